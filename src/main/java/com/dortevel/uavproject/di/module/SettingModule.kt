/*
 * Provides Dagger with the Setting View and Model as SettingContract types, each kept once per
 * activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SettingContract
import com.dortevel.uavproject.mvp.model.SettingModel

import dagger.Module
import dagger.Provides

@Module
//构建SettingModule时,将View的实现类作为参数传递进来
class SettingModule(private val view: SettingContract.View) {

    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View {
        return view
    }

    /**
     * SettingModel is built by Dagger, then bound to the contract type.
     */
    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model {
        return model
    }

}
