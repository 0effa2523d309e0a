/*
 * Supplies an activity-scoped Dagger component with the ManagementApprovalContract view passed at
 * construction and a ManagementApprovalModel typed as the contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ManagementApprovalContract
import com.dortevel.uavproject.mvp.model.ManagementApprovalModel

import dagger.Module
import dagger.Provides

/**
 * managementApproval 的 Module ，用来提供 View 和 Model
 */
@Module
class ManagementApprovalModule(private val view: ManagementApprovalContract.View) {

    /**
     * The view exists only as the constructor argument, so the component builder must receive this
     * module before anything is injected.
     */
    @ActivityScope
    @Provides
    fun provideManagementApprovalView(): ManagementApprovalContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideManagementApprovalModel(model: ManagementApprovalModel): ManagementApprovalContract.Model {
        return model
    }
}
