package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.AgentWebModule
import com.dortevel.uavproject.mvp.ui.activity.TbsAgentWebActivity

import dagger.Component

/**
 * Reuses AgentWebModule, so its scope must match that module's provider annotations.
 */
@ActivityScope
@Component(modules = [AgentWebModule::class], dependencies = [AppComponent::class])
interface TbsAgentWebComponent {
    /**
     * TbsAgentWebActivity's fields must be satisfiable from AgentWebModule's bindings plus
     * whatever AppComponent exposes.
     */
    fun inject(activity: TbsAgentWebActivity)
}
