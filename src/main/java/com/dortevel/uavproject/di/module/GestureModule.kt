/*
 * Binds the GestureContract view passed in at construction and an injected GestureModel to the
 * contract interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.GestureContract
import com.dortevel.uavproject.mvp.model.GestureModel

import dagger.Module
import dagger.Provides

/**
 * gesture 的 Module ，用来提供 View 和 Model
 */
@Module
class GestureModule(private val view: GestureContract.View) {

    @ActivityScope
    @Provides
    fun provideGestureView(): GestureContract.View {
        return view
    }

    /**
     * Anything that injects GestureContract.Model receives the GestureModel that Dagger built for
     * this parameter.
     */
    @ActivityScope
    @Provides
    fun provideGestureModel(model: GestureModel): GestureContract.Model {
        return model
    }
}
