/*
 * Provides the Answer contract pair for an activity-scoped graph: the view comes from the
 * constructor, and the model is an AnswerModel built by Dagger and bound to its interface.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AnswerContract
import com.dortevel.uavproject.mvp.model.AnswerModel

import dagger.Module
import dagger.Provides

@Module
//构建AnswerModule时,将View的实现类作为参数传递进来
class AnswerModule(private val view: AnswerContract.View) {

    @ActivityScope
    @Provides
    fun provideAnswerView(): AnswerContract.View {
        return view
    }

    /**
     * Scoped, so repeated requests within one component return the same model.
     */
    @ActivityScope
    @Provides
    fun provideAnswerModel(model: AnswerModel): AnswerContract.Model {
        return model
    }

}
