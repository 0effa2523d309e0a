/*
 * Dagger component at activity scope that joins UnitRegisterModule with AppComponent's exposed
 * bindings for UnitRegisterActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.UnitRegisterModule
import com.dortevel.uavproject.mvp.ui.activity.UnitRegisterActivity

import dagger.Component

@ActivityScope
@Component(modules = [UnitRegisterModule::class], dependencies = [AppComponent::class])
interface UnitRegisterComponent {
    /**
     * Assigns the activity's injected fields, so it must run before they are used.
     */
    fun inject(activity: UnitRegisterActivity)
}
