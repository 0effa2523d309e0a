/*
 * Gives an ActivityScope Dagger component the View and Model of ChooseCountryContract.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChooseCountryContract
import com.dortevel.uavproject.mvp.model.ChooseCountryModel

import dagger.Module
import dagger.Provides

@Module
//构建ChooseCountryModule时,将View的实现类作为参数传递进来
class ChooseCountryModule(private val view: ChooseCountryContract.View) {

    /**
     * Returns the view passed in at construction, cached for the component's lifetime.
     */
    @ActivityScope
    @Provides
    fun provideChooseCountryView(): ChooseCountryContract.View {
        return view
    }

    /**
     * Maps the Model interface onto ChooseCountryModel.
     */
    @ActivityScope
    @Provides
    fun provideChooseCountryModel(model: ChooseCountryModel): ChooseCountryContract.Model {
        return model
    }

}
