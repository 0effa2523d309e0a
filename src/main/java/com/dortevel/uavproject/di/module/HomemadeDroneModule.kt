/*
 * Supplies the HomemadeDroneContract view given at construction, and a HomemadeDroneModel as the
 * contract's Model, to an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.HomemadeDroneContract
import com.dortevel.uavproject.mvp.model.HomemadeDroneModel

import dagger.Module
import dagger.Provides

/**
 * homemadeDrone 的 Module ，用来提供 View 和 Model
 */
@Module
class HomemadeDroneModule(private val view: HomemadeDroneContract.View) {

    @ActivityScope
    @Provides
    fun provideHomemadeDroneView(): HomemadeDroneContract.View {
        return view
    }

    /**
     * Dagger creates the model and this method only upcasts it. The scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideHomemadeDroneModel(model: HomemadeDroneModel): HomemadeDroneContract.Model {
        return model
    }
}
