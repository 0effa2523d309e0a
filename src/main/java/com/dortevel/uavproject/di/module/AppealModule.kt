/*
 * Provides the Appeal contract pair for a fragment-scoped graph, returning the view given at
 * construction and the Dagger-built AppealModel as its contract Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.AppealContract
import com.dortevel.uavproject.mvp.model.AppealModel

import dagger.Module
import dagger.Provides

@Module
//构建AppealModule时,将View的实现类作为参数传递进来
class AppealModule(private val view: AppealContract.View) {

    @FragmentScope
    @Provides
    fun provideAppealView(): AppealContract.View {
        return view
    }

    /**
     * Its scope has to match the scope of the component that installs this module, so it is
     * FragmentScope here.
     */
    @FragmentScope
    @Provides
    fun provideAppealModel(model: AppealModel): AppealContract.Model {
        return model
    }

}
