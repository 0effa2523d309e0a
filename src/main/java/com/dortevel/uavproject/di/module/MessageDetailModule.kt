/*
 * Gives an activity-scoped Dagger component the MessageDetailContract view from the constructor
 * and a MessageDetailModel as the contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MessageDetailContract
import com.dortevel.uavproject.mvp.model.MessageDetailModel

import dagger.Module
import dagger.Provides

/**
 * messageDetail 的 Module ，用来提供 View 和 Model
 */
@Module
class MessageDetailModule(private val view: MessageDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideMessageDetailView(): MessageDetailContract.View {
        return view
    }

    /**
     * The model comes from Dagger's own bindings and is cached per component by the scope
     * annotation.
     */
    @ActivityScope
    @Provides
    fun provideMessageDetailModel(model: MessageDetailModel): MessageDetailContract.Model {
        return model
    }
}
