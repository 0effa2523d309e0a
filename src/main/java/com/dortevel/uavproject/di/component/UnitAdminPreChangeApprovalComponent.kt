/*
 * Dagger component at activity scope that merges UnitAdminPreChangeApprovalModule with
 * AppComponent's exposed bindings for UnitAdminPreChangeApprovalActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdminPreChangeApprovalModule
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreChangeApprovalActivity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdminPreChangeApprovalModule::class], dependencies = [AppComponent::class])
interface UnitAdminPreChangeApprovalComponent {
    /**
     * Call this before the activity reads any field that is marked for injection.
     */
    fun inject(activity: UnitAdminPreChangeApprovalActivity)
}
