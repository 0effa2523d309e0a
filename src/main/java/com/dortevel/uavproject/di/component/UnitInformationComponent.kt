/*
 * Dagger component at activity scope that joins UnitInformationModule with AppComponent's exposed
 * bindings for UnitInformationActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitInformationModule
import com.dortevel.uavproject.mvp.ui.activity.UnitInformationActivity

import dagger.Component

@ActivityScope
@Component(modules = [UnitInformationModule::class], dependencies = [AppComponent::class])
interface UnitInformationComponent {
    /**
     * Assigns the activity's injected fields, so it must run before they are used.
     */
    fun inject(activity: UnitInformationActivity)
}
