/*
 * Gives an activity-scoped Dagger component the LevelOfDetailsContract view passed at construction
 * and a LevelOfDetailsModel typed as the contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.LevelOfDetailsContract
import com.dortevel.uavproject.mvp.model.LevelOfDetailsModel

import dagger.Module
import dagger.Provides

/**
 * levelOfDetails 的 Module ，用来提供 View 和 Model
 */
@Module
class LevelOfDetailsModule(private val view: LevelOfDetailsContract.View) {

    /**
     * Dagger cannot build the view, so this module has to be created with it and passed in when
     * the component is built.
     */
    @ActivityScope
    @Provides
    fun provideLevelOfDetailsView(): LevelOfDetailsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLevelOfDetailsModel(model: LevelOfDetailsModel): LevelOfDetailsContract.Model {
        return model
    }
}
