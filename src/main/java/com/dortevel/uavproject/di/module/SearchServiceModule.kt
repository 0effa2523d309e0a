/*
 * Puts the SearchService View and Model into the Dagger graph under SearchServiceContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SearchServiceContract
import com.dortevel.uavproject.mvp.model.SearchServiceModel

import dagger.Module
import dagger.Provides

@Module
//构建SearchServiceModule时,将View的实现类作为参数传递进来
class SearchServiceModule(private val view: SearchServiceContract.View) {

    /**
     * Returns the constructor's object, so the whole component shares that one view.
     */
    @ActivityScope
    @Provides
    fun provideSearchServiceView(): SearchServiceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSearchServiceModel(model: SearchServiceModel): SearchServiceContract.Model {
        return model
    }

}
