package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.SubjectExaminationModule
import com.dortevel.uavproject.mvp.ui.activity.SubjectExaminationActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * Built by SubjectExaminationActivity.
 */
@ActivityScope
@Component(modules = [SubjectExaminationModule::class], dependencies = [AppComponent::class])
interface SubjectExaminationComponent {
    /**
     * Field values come only from SubjectExaminationModule or from bindings that AppComponent
     * exposes; nothing else can satisfy them.
     */
    fun inject(activity: SubjectExaminationActivity)
}
