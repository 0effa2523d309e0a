package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.GestureModule
import com.dortevel.uavproject.mvp.ui.activity.GestureActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [GestureModule::class], dependencies = [AppComponent::class])
interface GestureComponent {
    fun inject(activity: GestureActivity)
}
