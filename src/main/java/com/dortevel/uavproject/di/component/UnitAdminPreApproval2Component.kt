/*
 * Dagger component at activity scope that joins UnitAdminPreApproval2Module with the bindings
 * AppComponent exposes, so it can serve UnitAdminPreApproval2Activity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdminPreApproval2Module
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApproval2Activity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdminPreApproval2Module::class], dependencies = [AppComponent::class])
interface UnitAdminPreApproval2Component {
    /**
     * Fills the activity's injected fields, which stay unset until this runs.
     */
    fun inject(activity: UnitAdminPreApproval2Activity)
}
