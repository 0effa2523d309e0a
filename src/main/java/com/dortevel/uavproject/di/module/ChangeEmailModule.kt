/*
 * Feeds ChangeEmailContract's View and Model into an ActivityScope Dagger graph.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChangeEmailContract
import com.dortevel.uavproject.mvp.model.ChangeEmailModel

import dagger.Module
import dagger.Provides

@Module
//构建ChangeEmailModule时,将View的实现类作为参数传递进来
class ChangeEmailModule(private val view: ChangeEmailContract.View) {

    /**
     * A module built with a different view yields a graph bound to that view.
     */
    @ActivityScope
    @Provides
    fun provideChangeEmailView(): ChangeEmailContract.View {
        return view
    }

    /**
     * Requests for the Model interface resolve to ChangeEmailModel.
     */
    @ActivityScope
    @Provides
    fun provideChangeEmailModel(model: ChangeEmailModel): ChangeEmailContract.Model {
        return model
    }

}
