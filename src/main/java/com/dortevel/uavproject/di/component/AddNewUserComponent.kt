package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.AddNewUserModule
import com.dortevel.uavproject.mvp.ui.activity.AddNewUserActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [AddNewUserModule::class], dependencies = [AppComponent::class])
interface AddNewUserComponent {
    /**
     * Injects AddNewUserActivity from AddNewUserModule plus whatever AppComponent exposes.
     */
    fun inject(activity: AddNewUserActivity)
}
