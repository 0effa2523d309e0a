/*
 * Gives an activity-scoped Dagger component the ForgetPasswordTelContract view from its
 * constructor and the ForgetPasswordTelModel as the contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ForgetPasswordTelContract
import com.dortevel.uavproject.mvp.model.ForgetPasswordTelModel

import dagger.Module
import dagger.Provides

/**
 * forgetPassUser 的 Module ，用来提供 View 和 Model
 */
@Module
class ForgetPasswordTelModule(private val view: ForgetPasswordTelContract.View) {

    /**
     * Dagger cannot create the view, so this module must be constructed with it and passed to the
     * component when the component is built.
     */
    @ActivityScope
    @Provides
    fun provideForgetPasswordTelView(): ForgetPasswordTelContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideForgetPasswordTelModel(model: ForgetPasswordTelModel): ForgetPasswordTelContract.Model {
        return model
    }
}
