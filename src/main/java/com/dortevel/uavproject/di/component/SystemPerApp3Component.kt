package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.SystemPerApp3Module
import com.dortevel.uavproject.mvp.ui.activity.SystemPerApp3Activity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [SystemPerApp3Module::class], dependencies = [AppComponent::class])
interface SystemPerApp3Component {
    fun inject(activity: SystemPerApp3Activity)
}
