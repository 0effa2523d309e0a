/*
 * Binds the constructor's GuidanceContract view and an injected GuidanceModel to the
 * GuidanceContract interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.GuidanceContract
import com.dortevel.uavproject.mvp.model.GuidanceModel

import dagger.Module
import dagger.Provides

/**
 * guidance 的 Module ，用来提供 View 和 Model
 */
@Module
class GuidanceModule(private val view: GuidanceContract.View) {

    /**
     * Returns the instance the module was constructed with, so Dagger never creates a view here.
     */
    @ActivityScope
    @Provides
    fun provideGuidanceView(): GuidanceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideGuidanceModel(model: GuidanceModel): GuidanceContract.Model {
        return model
    }
}
