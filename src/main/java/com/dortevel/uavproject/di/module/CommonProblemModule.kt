/*
 * Binds CommonProblemContract's View and Model in an ActivityScope Dagger graph.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CommonProblemContract
import com.dortevel.uavproject.mvp.model.CommonProblemModel

import dagger.Module
import dagger.Provides

@Module
//构建CommonProblemModule时,将View的实现类作为参数传递进来
class CommonProblemModule(private val view: CommonProblemContract.View) {

    /**
     * The view comes only from the constructor argument.
     */
    @ActivityScope
    @Provides
    fun provideCommonProblemView(): CommonProblemContract.View {
        return view
    }

    /**
     * Requests for CommonProblemContract.Model receive a single CommonProblemModel per component.
     */
    @ActivityScope
    @Provides
    fun provideCommonProblemModel(model: CommonProblemModel): CommonProblemContract.Model {
        return model
    }

}
