/*
 * Puts the SafetyManagement View and Model into the Dagger graph under SafetyManagementContract,
 * one instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SafetyManagementContract
import com.dortevel.uavproject.mvp.model.SafetyManagementModel

import dagger.Module
import dagger.Provides

@Module
//构建SafetyManagementModule时,将View的实现类作为参数传递进来
class SafetyManagementModule(private val view: SafetyManagementContract.View) {

    @ActivityScope
    @Provides
    fun provideSafetyManagementView(): SafetyManagementContract.View {
        return view
    }

    /**
     * Dagger must be able to build SafetyManagementModel to pass it here.
     */
    @ActivityScope
    @Provides
    fun provideSafetyManagementModel(model: SafetyManagementModel): SafetyManagementContract.Model {
        return model
    }

}
