/*
 * Dagger component at activity scope that joins WebActivityModule with AppComponent's exposed
 * bindings for WebActivityActivity.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.WebActivityModule
import com.dortevel.uavproject.mvp.ui.activity.WebActivityActivity

import dagger.Component

@ActivityScope
@Component(modules = [WebActivityModule::class], dependencies = [AppComponent::class])
interface WebActivityComponent {
    /**
     * Assigns the activity's injected fields before they are read.
     */
    fun inject(activity: WebActivityActivity)
}
