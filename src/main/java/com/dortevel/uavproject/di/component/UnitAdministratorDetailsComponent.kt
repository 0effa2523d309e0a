/*
 * Dagger component at activity scope that merges UnitAdministratorDetailsModule with
 * AppComponent's exposed bindings for UnitAdministratorDetailsActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitAdministratorDetailsModule
import com.dortevel.uavproject.mvp.ui.activity.UnitAdministratorDetailsActivity

import dagger.Component

@ActivityScope
@Component(modules = [UnitAdministratorDetailsModule::class], dependencies = [AppComponent::class])
interface UnitAdministratorDetailsComponent {
    /**
     * Assigns the activity's injected fields, so it must run before they are used.
     */
    fun inject(activity: UnitAdministratorDetailsActivity)
}
