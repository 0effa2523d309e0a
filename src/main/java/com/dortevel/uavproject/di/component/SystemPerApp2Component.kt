package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.SystemPerApp2Module
import com.dortevel.uavproject.mvp.ui.activity.SystemPerApp2Activity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [SystemPerApp2Module::class], dependencies = [AppComponent::class])
interface SystemPerApp2Component {
    /**
     * Injects the fields of SystemPerApp2Activity using the view held by the module and
     * AppComponent's exported bindings.
     */
    fun inject(activity: SystemPerApp2Activity)
}
