/*
 * Declares the Dagger graph for ThePracticeTestFragment, built from ThePracticeTestModule and the
 * AppComponent dependency.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.di.module.ThePracticeTestModule
import com.dortevel.uavproject.mvp.ui.fragment.ThePracticeTestFragment

import dagger.Component

@FragmentScope
@Component(modules = [ThePracticeTestModule::class], dependencies = [AppComponent::class])
interface ThePracticeTestComponent {
    /**
     * Populates the fragment's injected members from this graph.
     */
    fun inject(fragment: ThePracticeTestFragment)
}
