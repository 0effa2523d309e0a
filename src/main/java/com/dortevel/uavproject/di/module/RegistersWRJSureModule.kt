/*
 * Gives an activity component the RegistersWRJSureContract View supplied at construction and
 * RegistersWRJSureModel as the contract's Model, both cached by ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.RegistersWRJSureContract
import com.dortevel.uavproject.mvp.model.RegistersWRJSureModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： RegistersWRJSureModule
 *
 * ================================================
 */
@Module
//构建RegistersWRJSureModule的时候,传入RegistersWRJSureContract.View
class RegistersWRJSureModule(private val view: RegistersWRJSureContract.View) {

    /**
     * This scope must match the installing component's scope, or Dagger stops the build with a
     * scope error.
     */
    @ActivityScope
    @Provides
    fun provideRegistersWRJSureView(): RegistersWRJSureContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRegistersWRJSureModel(model: RegistersWRJSureModel): RegistersWRJSureContract.Model {
        return model
    }
}
