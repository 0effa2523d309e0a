/*
 * Builds the fragment-scoped Dagger graph for the statistics fragment from AppComponent and
 * DataStatisticsModule. Calling inject fills the fragment's @Inject fields.
 */
package com.dortevel.uavproject.mvp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.di.module.DataStatisticsModule
import com.dortevel.uavproject.mvp.ui.fragment.DataStatisticsFragment

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DataStatisticsModule::class])
interface DataStatisticsComponent {
    fun inject(fragment: DataStatisticsFragment)
}
