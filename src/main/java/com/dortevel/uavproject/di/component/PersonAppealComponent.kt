package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.PersonAppealModule
import com.dortevel.uavproject.mvp.ui.activity.PersonAppealActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [PersonAppealModule::class], dependencies = [AppComponent::class])
interface PersonAppealComponent {
    fun inject(activity: PersonAppealActivity)
}
