package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.WebActivityModule
import com.dortevel.uavproject.mvp.ui.activity.TbsWebActivity

import dagger.Component

/**
 * Reuses WebActivityModule, so its scope must match that module's provider annotations.
 */
@ActivityScope
@Component(modules = [WebActivityModule::class], dependencies = [AppComponent::class])
interface TbsWebActivityComponent {
    /**
     * TbsWebActivity's fields must be satisfiable from WebActivityModule's bindings plus whatever
     * AppComponent exposes.
     */
    fun inject(activity: TbsWebActivity)
}
