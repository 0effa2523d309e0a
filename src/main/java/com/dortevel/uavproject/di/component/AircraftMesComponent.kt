package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.AircraftMesModule
import com.dortevel.uavproject.mvp.ui.activity.AircraftMesActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * Built by AircraftMesActivity.
 */
@ActivityScope
@Component(modules = [AircraftMesModule::class], dependencies = [AppComponent::class])
interface AircraftMesComponent {
    /**
     * Each built component keeps its own ActivityScope instances for the activity it injects.
     */
    fun inject(activity: AircraftMesActivity)
}
