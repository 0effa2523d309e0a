/*
 * Supplies the AgentWeb view and model to an activity-scoped graph: the view comes from the
 * constructor, and the AgentWebModel comes from Dagger, with both returned as their contract
 * types.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AgentWebContract
import com.dortevel.uavproject.mvp.model.AgentWebModel

import dagger.Module
import dagger.Provides

@Module
//构建AgentWebModule时,将View的实现类作为参数传递进来
class AgentWebModule(private val view: AgentWebContract.View) {

    @ActivityScope
    @Provides
    fun provideAgentWebView(): AgentWebContract.View {
        return view
    }

    /**
     * Scoped, so one model instance is shared within each component.
     */
    @ActivityScope
    @Provides
    fun provideAgentWebModel(model: AgentWebModel): AgentWebContract.Model {
        return model
    }

}
