package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.CommonProblemDetailsModule
import com.dortevel.uavproject.mvp.ui.activity.CommonProblemDetailsActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [CommonProblemDetailsModule::class], dependencies = [AppComponent::class])
interface CommonProblemDetailsComponent {
    /**
     * The parameter type must be CommonProblemDetailsActivity exactly; a subclass passed here gets
     * only this class's members injected.
     */
    fun inject(activity: CommonProblemDetailsActivity)
}
