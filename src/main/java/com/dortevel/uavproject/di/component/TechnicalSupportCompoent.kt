package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.TechnicalSupportModule
import com.dortevel.uavproject.mvp.ui.activity.TechnicalSupportActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * The name keeps the spelling ("Compoent") that TechnicalSupportActivity imports.
 */
@ActivityScope
@Component(modules = [TechnicalSupportModule::class], dependencies = [AppComponent::class])
interface TechnicalSupportCompoent {
    fun inject(activity: TechnicalSupportActivity)
}
