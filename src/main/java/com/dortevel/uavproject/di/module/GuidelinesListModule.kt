/*
 * Binds the GuidelinesListContract view passed in at construction and an injected
 * GuidelinesListModel to the contract types for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.GuidelinesListContract
import com.dortevel.uavproject.mvp.model.GuidelinesListModel

import dagger.Module
import dagger.Provides

/**
 * guidlinesList 的 Module ，用来提供 View 和 Model
 */
@Module
class GuidelinesListModule(private val view: GuidelinesListContract.View) {

    /**
     * The module must be created with the view and given to the component builder, since Dagger
     * has no other way to obtain it.
     */
    @ActivityScope
    @Provides
    fun provideGuidelinesListView(): GuidelinesListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideGuidlinesListModel(model: GuidelinesListModel): GuidelinesListContract.Model {
        return model
    }
}
