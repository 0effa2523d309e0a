/*
 * Binds the HomeContract view from the constructor and an injected HomeModel to the contract
 * interfaces, using the fragment scope rather than the activity scope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.HomeContract
import com.dortevel.uavproject.mvp.model.HomeModel

import dagger.Module
import dagger.Provides

/**
 * home 的 Module ，用来提供 View 和 Model
 */
@Module
class HomeModule(private val view: HomeContract.View) {

    /**
     * Both bindings must match the scope of the component that includes this module, or Dagger
     * reports an error at compile time.
     */
    @FragmentScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }
}
