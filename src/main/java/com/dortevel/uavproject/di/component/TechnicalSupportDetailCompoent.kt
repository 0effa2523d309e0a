package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.TechnicalSupportDetailModule
import com.dortevel.uavproject.mvp.ui.activity.TechnicalSupportDetailActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * The name keeps the spelling ("Compoent") that TechnicalSupportDetailActivity imports.
 */
@ActivityScope
@Component(modules = [TechnicalSupportDetailModule::class], dependencies = [AppComponent::class])
interface TechnicalSupportDetailCompoent {
    /**
     * Field values come from TechnicalSupportDetailModule or from AppComponent's exposed bindings;
     * each build creates fresh scoped instances.
     */
    fun inject(activity: TechnicalSupportDetailActivity)
}
