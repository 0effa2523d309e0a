/*
 * Wires ChangePassWordContract's View and Model for an ActivityScope Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChangePassWordContract
import com.dortevel.uavproject.mvp.model.ChangePassWordModel

import dagger.Module
import dagger.Provides

@Module
//构建ChangePassWordModule时,将View的实现类作为参数传递进来
class ChangePassWordModule(private val view: ChangePassWordContract.View) {

    /**
     * The view is whatever object was passed when this module was constructed.
     */
    @ActivityScope
    @Provides
    fun provideChangePassWordView(): ChangePassWordContract.View {
        return view
    }

    /**
     * Injecting ChangePassWordContract.Model yields the ChangePassWordModel Dagger created for
     * this scope.
     */
    @ActivityScope
    @Provides
    fun provideChangePassWordModel(model: ChangePassWordModel): ChangePassWordContract.Model {
        return model
    }

}
