/*
 * Provides the GuidanceDetailsContract view and model to an activity-scoped Dagger component, with
 * the view coming from the constructor.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.GuidanceDetailsContract
import com.dortevel.uavproject.mvp.model.GuidanceDetailsModel

import dagger.Module
import dagger.Provides

/**
 * guidanceDetails 的 Module ，用来提供 View 和 Model
 */
@Module
class GuidanceDetailsModule(private val view: GuidanceDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideGuidanceDetailsView(): GuidanceDetailsContract.View {
        return view
    }

    /**
     * The scope annotation makes Dagger reuse one GuidanceDetailsModel for every injection within
     * the same component, rather than build one per request.
     */
    @ActivityScope
    @Provides
    fun provideGuidanceDetailsModel(model: GuidanceDetailsModel): GuidanceDetailsContract.Model {
        return model
    }
}
