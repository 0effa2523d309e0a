/*
 * Dagger component at fragment scope that joins UnitAdministratorModule with AppComponent's
 * exposed bindings for UnitAdministratorFragment.
 */
package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.di.module.UnitAdministratorModule
import com.dortevel.uavproject.mvp.ui.fragment.UnitAdministratorFragment

import dagger.Component

/**
 * Any scoped binding that reaches this component must use FragmentScope to match this annotation.
 */
@FragmentScope
@Component(modules = [UnitAdministratorModule::class], dependencies = [AppComponent::class])
interface UnitAdministratorComponent {
    fun inject(fragment: UnitAdministratorFragment)
}
