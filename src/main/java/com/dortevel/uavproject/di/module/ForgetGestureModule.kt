/*
 * Gives Dagger the ForgetGesture View and Model as ForgetGestureContract types, each held once per
 * activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ForgetGestureContract
import com.dortevel.uavproject.mvp.model.ForgetGestureModel

import dagger.Module
import dagger.Provides

@Module
//构建ForgetGestureModule时,将View的实现类作为参数传递进来
class ForgetGestureModule(private val view: ForgetGestureContract.View) {

    /**
     * Hands back the constructor's object unchanged; no new view is created here, so the component
     * shares it.
     */
    @ActivityScope
    @Provides
    fun provideForgetGestureView(): ForgetGestureContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideForgetGestureModel(model: ForgetGestureModel): ForgetGestureContract.Model {
        return model
    }

}
