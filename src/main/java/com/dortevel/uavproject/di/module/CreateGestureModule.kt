/*
 * Exposes the CreateGesture View and Model to Dagger as CreateGestureContract types, each kept
 * once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CreateGestureContract
import com.dortevel.uavproject.mvp.model.CreateGestureModel

import dagger.Module
import dagger.Provides

@Module
//构建CreateGestureModule时,将View的实现类作为参数传递进来
class CreateGestureModule(private val view: CreateGestureContract.View) {

    /**
     * Returns the constructor's object, so each injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideCreateGestureView(): CreateGestureContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCreateGestureModel(model: CreateGestureModel): CreateGestureContract.Model {
        return model
    }

}
