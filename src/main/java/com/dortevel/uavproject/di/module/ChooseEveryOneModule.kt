/*
 * Provides ChooseEveryOneContract's View and Model bindings for an ActivityScope Dagger graph.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChooseEveryOneContract
import com.dortevel.uavproject.mvp.model.ChooseEveryOneModel

import dagger.Module
import dagger.Provides

@Module
//构建ChooseEveryOneModule时,将View的实现类作为参数传递进来
class ChooseEveryOneModule(private val view: ChooseEveryOneContract.View) {

    /**
     * Each module instance fixes which view the graph sees.
     */
    @ActivityScope
    @Provides
    fun provideChooseEveryOneView(): ChooseEveryOneContract.View {
        return view
    }

    /**
     * Dagger supplies ChooseEveryOneModel and the graph hands it out as the Model.
     */
    @ActivityScope
    @Provides
    fun provideChooseEveryOneModel(model: ChooseEveryOneModel): ChooseEveryOneContract.Model {
        return model
    }

}
