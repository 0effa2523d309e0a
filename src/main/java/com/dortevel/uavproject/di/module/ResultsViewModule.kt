/*
 * Binds the ResultsViewContract View passed to the constructor and the ResultsViewModel class as
 * that contract's Model, both cached per activity component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ResultsViewContract
import com.dortevel.uavproject.mvp.model.ResultsViewModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： ResultsViewModule
 *
 * ================================================
 */
@Module
//构建ResultsViewModule的时候,传入ResultsViewContract.View
class ResultsViewModule (private val view: ResultsViewContract.View){

    @ActivityScope
    @Provides
    fun provideResultsViewView(): ResultsViewContract.View {
        return view
    }

    /**
     * The parameter is the ResultsViewModel class from the mvp.model package, returned here under
     * ResultsViewContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideResultsViewModel(model: ResultsViewModel): ResultsViewContract.Model {
        return model
    }
}
