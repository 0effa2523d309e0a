/*
 * Provides CommonProblemDetailsContract's View and Model to an ActivityScope Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CommonProblemDetailsContract
import com.dortevel.uavproject.mvp.model.CommonProblemDetailsModel

import dagger.Module
import dagger.Provides

@Module
//构建CommonProblemDetailsModule时,将View的实现类作为参数传递进来
class CommonProblemDetailsModule(private val view: CommonProblemDetailsContract.View) {

    /**
     * Returns the view the module was constructed with; Dagger adds no instance of its own.
     */
    @ActivityScope
    @Provides
    fun provideCommonProblemDetailsView(): CommonProblemDetailsContract.View {
        return view
    }

    /**
     * Dagger-built CommonProblemDetailsModel, exposed under the contract's Model interface.
     */
    @ActivityScope
    @Provides
    fun provideCommonProblemDetailsModel(model: CommonProblemDetailsModel): CommonProblemDetailsContract.Model {
        return model
    }

}
