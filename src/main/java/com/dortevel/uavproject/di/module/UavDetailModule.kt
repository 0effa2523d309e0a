/*
 * Registers the UavDetail View and Model with Dagger as UavDetailContract types, each cached once
 * per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UavDetailContract
import com.dortevel.uavproject.mvp.model.UavDetailModel

import dagger.Module
import dagger.Provides

@Module
//构建UavDetailModule时,将View的实现类作为参数传递进来
class UavDetailModule(private val view: UavDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideUavDetailView(): UavDetailContract.View {
        return view
    }

    /**
     * UavDetailModel is built by Dagger and handed in here.
     */
    @ActivityScope
    @Provides
    fun provideUavDetailModel(model: UavDetailModel): UavDetailContract.Model {
        return model
    }

}
