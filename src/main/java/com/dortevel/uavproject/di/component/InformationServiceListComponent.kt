package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.InformationServiceModule
import com.dortevel.uavproject.mvp.ui.activity.InformationServiceListActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * The list screen is built with InformationServiceModule, whose name has no "List".
 */
@ActivityScope
@Component(modules = [InformationServiceModule::class], dependencies = [AppComponent::class])
interface InformationServiceListComponent {
    fun inject(activity: InformationServiceListActivity)
}
