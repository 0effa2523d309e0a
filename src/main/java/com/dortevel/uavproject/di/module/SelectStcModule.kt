/*
 * Provides Dagger with the SelectStc View and Model as SelectStcContract types, each kept once per
 * activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SelectStcContract
import com.dortevel.uavproject.mvp.model.SelectStcModel

import dagger.Module
import dagger.Provides

@Module
//构建SelectStcModule时,将View的实现类作为参数传递进来
class SelectStcModule(private val view: SelectStcContract.View) {

    @ActivityScope
    @Provides
    fun provideSelectStcView(): SelectStcContract.View {
        return view
    }

    /**
     * Dagger builds SelectStcModel and passes it in here before it is bound to the contract.
     */
    @ActivityScope
    @Provides
    fun provideSelectStcModel(model: SelectStcModel): SelectStcContract.Model {
        return model
    }

}
