/*
 * Binds the MeContract view from the constructor and an injected MeModel to the contract
 * interfaces for a fragment-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.MeContract
import com.dortevel.uavproject.mvp.model.MeModel

import dagger.Module
import dagger.Provides

/**
 * me 的 Module ，用来提供 View 和 Model
 */
@Module
class MeModule(private val view: MeContract.View) {

    @FragmentScope
    @Provides
    fun provideMeView(): MeContract.View {
        return view
    }

    /**
     * The fragment scope means there is one MeModel per component that includes this module.
     */
    @FragmentScope
    @Provides
    fun provideMeModel(model: MeModel): MeContract.Model {
        return model
    }
}
