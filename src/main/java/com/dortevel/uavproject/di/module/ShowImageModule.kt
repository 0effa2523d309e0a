/*
 * Provides Dagger with the ShowImage View and Model as ShowImageContract types, each kept once per
 * activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ShowImageContract
import com.dortevel.uavproject.mvp.model.ShowImageModel

import dagger.Module
import dagger.Provides

@Module
//构建ShowImageModule时,将View的实现类作为参数传递进来
class ShowImageModule(private val view: ShowImageContract.View) {

    /**
     * Returns the object given at construction unchanged, shared across the component.
     */
    @ActivityScope
    @Provides
    fun provideShowImageView(): ShowImageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideShowImageModel(model: ShowImageModel): ShowImageContract.Model {
        return model
    }

}
