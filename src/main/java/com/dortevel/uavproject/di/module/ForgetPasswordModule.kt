/*
 * Registers the ForgetPassword View and Model with Dagger as ForgetPasswordContract types, each
 * cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ForgetPasswordContract
import com.dortevel.uavproject.mvp.model.ForgetPasswordModel

import dagger.Module
import dagger.Provides

@Module
//构建ForgetPasswordModule时,将View的实现类作为参数传递进来
class ForgetPasswordModule(private val view: ForgetPasswordContract.View) {

    @ActivityScope
    @Provides
    fun provideForgetPasswordView(): ForgetPasswordContract.View {
        return view
    }

    /**
     * ForgetPasswordModel is built by Dagger and handed in here, then exposed through the contract
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideForgetPasswordModel(model: ForgetPasswordModel): ForgetPasswordContract.Model {
        return model
    }

}
