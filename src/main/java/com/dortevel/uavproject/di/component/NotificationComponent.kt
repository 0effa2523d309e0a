/*
 * Builds a Dagger graph from NotificationModule and the bindings AppComponent exposes, and uses it
 * to inject NotificationFragment.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.di.module.NotificationModule
import com.dortevel.uavproject.mvp.ui.fragment.NotificationFragment

import dagger.Component

/**
 * Each component instance keeps one copy of every FragmentScope binding from its module.
 */
@FragmentScope
@Component(modules = [NotificationModule::class], dependencies = [AppComponent::class])
interface NotificationComponent {
    fun inject(fragment: NotificationFragment)
}
