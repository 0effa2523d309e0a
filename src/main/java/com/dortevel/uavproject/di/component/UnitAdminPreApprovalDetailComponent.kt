/*
 * Dagger component at activity scope that merges UnitAdminPreApprovalDetailModule with
 * AppComponent's exposed bindings for UnitAdminPreApprovalDetailActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdminPreApprovalDetailModule
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalDetailActivity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdminPreApprovalDetailModule::class], dependencies = [AppComponent::class])
interface UnitAdminPreApprovalDetailComponent {
    /**
     * Call this before the activity reads any field that is marked for injection.
     */
    fun inject(activity: UnitAdminPreApprovalDetailActivity)
}
