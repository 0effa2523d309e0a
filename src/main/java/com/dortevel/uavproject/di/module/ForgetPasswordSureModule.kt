/*
 * Hands a Dagger component the ForgetPasswordSureContract view given to the constructor, and a
 * ForgetPasswordSureModel bound to the contract's Model type.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ForgetPasswordSureContract
import com.dortevel.uavproject.mvp.model.ForgetPasswordSureModel

import dagger.Module
import dagger.Provides

/**
 * forgetPassSure 的 Module ，用来提供 View 和 Model
 */
@Module
class ForgetPasswordSureModule(private val view: ForgetPasswordSureContract.View) {

    @ActivityScope
    @Provides
    fun provideForgetPasswordSureView(): ForgetPasswordSureContract.View {
        return this.view
    }

    /**
     * Dagger builds the concrete model itself, and this method only narrows its type. Because of
     * the scope, each component keeps one model.
     */
    @ActivityScope
    @Provides
    fun provideForgetPasswordSureModel(model: ForgetPasswordSureModel): ForgetPasswordSureContract.Model {
        return model
    }
}
