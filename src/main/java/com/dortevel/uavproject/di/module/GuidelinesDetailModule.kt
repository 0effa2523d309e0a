/*
 * Supplies an activity-scoped Dagger component with the GuidelinesDetailContract view received at
 * construction and a GuidelinesDetailModel typed as the contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.GuidelinesDetailContract
import com.dortevel.uavproject.mvp.model.GuidelinesDetailModel

import dagger.Module
import dagger.Provides

/**
 * guidelinesDetail 的 Module ，用来提供 View 和 Model
 */
@Module
class GuidelinesDetailModule(private val view: GuidelinesDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideGuidelinesDetailView(): GuidelinesDetailContract.View {
        return view
    }

    /**
     * Dagger fills the parameter by building GuidelinesDetailModel from its own bindings, and this
     * method then exposes it under the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideGuidlinesDetailModel(model: GuidelinesDetailModel): GuidelinesDetailContract.Model {
        return model
    }
}
