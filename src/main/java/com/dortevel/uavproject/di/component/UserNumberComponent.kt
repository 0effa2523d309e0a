/*
 * Dagger component at fragment scope that joins UserNumberModule with AppComponent's exposed
 * bindings for UserNumberFragment.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.di.module.UserNumberModule
import com.dortevel.uavproject.mvp.ui.fragment.UserNumberFragment

import dagger.Component

@FragmentScope
@Component(modules = [UserNumberModule::class], dependencies = [AppComponent::class])
interface UserNumberComponent {
    /**
     * Assigns the fragment's injected fields before they are read.
     */
    fun inject(fragment: UserNumberFragment)
}
