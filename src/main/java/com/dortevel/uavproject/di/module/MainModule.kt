/*
 * Binds the MainContract view from the constructor and an injected MainModel to the contract
 * interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MainContract
import com.dortevel.uavproject.mvp.model.MainModel

import dagger.Module
import dagger.Provides

/**
 * main 的 Module ，用来提供 View 和 Model
 */
@Module
class MainModule(private val view: MainContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return view
    }

    /**
     * Dagger constructs MainModel for the parameter and exposes it only as MainContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }
}
