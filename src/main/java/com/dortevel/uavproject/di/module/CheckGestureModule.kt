/*
 * Binds CheckGestureContract's View and Model for an ActivityScope Dagger graph.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CheckGestureContract
import com.dortevel.uavproject.mvp.model.CheckGestureModel

import dagger.Module
import dagger.Provides

@Module
//构建CheckGestureModule时,将View的实现类作为参数传递进来
class CheckGestureModule(private val view: CheckGestureContract.View) {

    /**
     * Dagger never creates this view; it is the constructor argument.
     */
    @ActivityScope
    @Provides
    fun provideCheckGestureView(): CheckGestureContract.View {
        return view
    }

    /**
     * Exposes the injected CheckGestureModel only through the contract's Model type.
     */
    @ActivityScope
    @Provides
    fun provideCheckGestureModel(model: CheckGestureModel): CheckGestureContract.Model {
        return model
    }

}
