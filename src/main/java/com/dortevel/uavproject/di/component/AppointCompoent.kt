package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.AppointModule
import com.dortevel.uavproject.mvp.ui.activity.AppointActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * The name keeps the spelling ("Compoent") that AppointActivity imports.
 */
@ActivityScope
@Component(modules = [AppointModule::class], dependencies = [AppComponent::class])
interface AppointCompoent {
    /**
     * Injects AppointActivity. ActivityScope bindings are created once per built component.
     */
    fun inject(activity: AppointActivity)
}
