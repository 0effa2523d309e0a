/*
 * Builds a Dagger graph from HomeModule and the bindings AppComponent exposes, and uses it to fill
 * HomeFragment's injected fields.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.di.module.HomeModule
import com.dortevel.uavproject.mvp.ui.fragment.HomeFragment

import dagger.Component

@FragmentScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    /**
     * Call this before the fragment reads any injected field.
     */
    fun inject(fragment: HomeFragment)
}
