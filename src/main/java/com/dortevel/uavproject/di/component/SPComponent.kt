/*
 * Declares the Dagger graph that injects SPFragment using SPModule and AppComponent's exposed
 * bindings.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.di.module.SPModule
import com.dortevel.uavproject.mvp.ui.fragment.SPFragment

import dagger.Component

/**
 * Any scoped SPModule provider must be FragmentScope.
 */
@FragmentScope
@Component(modules = [SPModule::class], dependencies = [AppComponent::class])
interface SPComponent {
    fun inject(fragment: SPFragment)
}
