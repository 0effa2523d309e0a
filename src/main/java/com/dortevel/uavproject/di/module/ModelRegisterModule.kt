/*
 * Lets Dagger hand an activity-scoped graph two bindings: the View given to this module's
 * constructor, and the concrete model behind ModelRegisterContract.Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ModelRegisterContract
import com.dortevel.uavproject.mvp.model.ModelRegisterModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： ModelRegisterModule
 *
 * ================================================
 */
@Module
//构建ModelRegisterModule的时候,传入ModelRegisterContract.View
class ModelRegisterModule(private val view: ModelRegisterContract.View) {

    /**
     * Returns the constructor's view unchanged, and ActivityScope caches that first result for the
     * whole component.
     */
    @ActivityScope
    @Provides
    fun provideModelRegisterView(): ModelRegisterContract.View {
        return view
    }

    /**
     * Dagger builds ModelRegisterModel from its own binding first, then exposes it under the
     * interface so callers depend only on the contract type.
     */
    @ActivityScope
    @Provides
    fun provideModelRegisterModel(model: ModelRegisterModel): ModelRegisterContract.Model {
        return model
    }
}
