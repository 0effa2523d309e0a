package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.MySignModule
import com.dortevel.uavproject.mvp.ui.activity.MySignActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 */
@ActivityScope
@Component(modules = [MySignModule::class], dependencies = [AppComponent::class])
interface MySignComponent {
    /**
     * Activity-scoped bindings are shared only within one built component; a new component gives
     * new instances.
     */
    fun inject(activity: MySignActivity)
}
