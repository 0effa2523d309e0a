package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.ComprehensiveAssessmentModule
import com.dortevel.uavproject.mvp.ui.activity.ComprehensiveAssessmentActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [ComprehensiveAssessmentModule::class], dependencies = [AppComponent::class])
interface ComprehensiveAssessmentComponent {
    /**
     * The component must be built with an AppComponent first, or its generated builder throws
     * IllegalStateException at build.
     */
    fun inject(activity: ComprehensiveAssessmentActivity)
}
