/*
 * Supplies Dagger with the WebActivity View and Model under WebActivityContract, each cached once
 * per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.WebActivityContract
import com.dortevel.uavproject.mvp.model.WebActivityModel

import dagger.Module
import dagger.Provides

@Module
//构建WebActivityModule时,将View的实现类作为参数传递进来
class WebActivityModule(private val view: WebActivityContract.View) {

    @ActivityScope
    @Provides
    fun provideWebActivityView(): WebActivityContract.View {
        return view
    }

    /**
     * WebActivityModel comes from Dagger, so Dagger must be able to build it.
     */
    @ActivityScope
    @Provides
    fun provideWebActivityModel(model: WebActivityModel): WebActivityContract.Model {
        return model
    }

}
