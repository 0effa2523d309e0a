/*
 * Registers the ForgetPasswordCode View and Model with Dagger as ForgetPasswordCodeContract types,
 * each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ForgetPasswordCodeContract
import com.dortevel.uavproject.mvp.model.ForgetPasswordCodeModel

import dagger.Module
import dagger.Provides

@Module
//构建ForgetPasswordCodeModule时,将View的实现类作为参数传递进来
class ForgetPasswordCodeModule(private val view: ForgetPasswordCodeContract.View) {

    @ActivityScope
    @Provides
    fun provideForgetPasswordCodeView(): ForgetPasswordCodeContract.View {
        return view
    }

    /**
     * Requests for ForgetPasswordCodeContract.Model resolve to this ForgetPasswordCodeModel, which
     * Dagger must build.
     */
    @ActivityScope
    @Provides
    fun provideForgetPasswordCodeModel(model: ForgetPasswordCodeModel): ForgetPasswordCodeContract.Model {
        return model
    }

}
