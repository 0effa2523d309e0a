/*
 * Dagger component at activity scope that joins UnitAdminPreApproval3Module with the bindings
 * AppComponent exposes, so it can serve UnitAdminPreApproval3Activity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdminPreApproval3Module
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApproval3Activity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdminPreApproval3Module::class], dependencies = [AppComponent::class])
interface UnitAdminPreApproval3Component {
    /**
     * Fills the activity's injected fields, which stay unset until this runs.
     */
    fun inject(activity: UnitAdminPreApproval3Activity)
}
