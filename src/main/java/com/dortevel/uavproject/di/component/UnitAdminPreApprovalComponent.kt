/*
 * Dagger component at activity scope that merges UnitAdminPreApprovalModule with AppComponent's
 * exposed bindings for UnitAdminPreApprovalActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdminPreApprovalModule
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalActivity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdminPreApprovalModule::class], dependencies = [AppComponent::class])
interface UnitAdminPreApprovalComponent {
    /**
     * Call this before the activity reads any field that is marked for injection.
     */
    fun inject(activity: UnitAdminPreApprovalActivity)
}
