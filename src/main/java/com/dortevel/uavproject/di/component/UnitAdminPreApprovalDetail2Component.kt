/*
 * Dagger component at activity scope that merges UnitAdminPreApprovalDetail2Module with
 * AppComponent's exposed bindings for UnitAdminPreApprovalDetail2Activity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdminPreApprovalDetail2Module
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalDetail2Activity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdminPreApprovalDetail2Module::class], dependencies = [AppComponent::class])
interface UnitAdminPreApprovalDetail2Component {
    /**
     * Call this before the activity reads any field that is marked for injection.
     */
    fun inject(activity: UnitAdminPreApprovalDetail2Activity)
}
