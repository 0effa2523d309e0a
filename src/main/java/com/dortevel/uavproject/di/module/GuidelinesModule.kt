/*
 * Provides the GuidelinesContract view from the constructor, and a GuidelinesModel as the
 * contract's Model, to an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.GuidelinesContract
import com.dortevel.uavproject.mvp.model.GuidelinesModel

import dagger.Module
import dagger.Provides

/**
 * guidlines 的 Module ，用来提供 View 和 Model
 */
@Module
class GuidelinesModule(private val view: GuidelinesContract.View) {

    @ActivityScope
    @Provides
    fun provideGuidelinesView(): GuidelinesContract.View {
        return view
    }

    /**
     * Within one component, every request for GuidelinesContract.Model gets the same cached model
     * because of the scope.
     */
    @ActivityScope
    @Provides
    fun provideGuidlinesModel(model: GuidelinesModel): GuidelinesContract.Model {
        return model
    }
}
