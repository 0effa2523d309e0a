/*
 * Supplies the statistics view and model to the fragment-scoped graph. The view is the instance
 * passed to the constructor. The model binding lets Dagger hand out DataStatisticsModel wherever
 * the contract type is requested.
 */
package com.dortevel.uavproject.mvp.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.DataStatisticsContract
import com.dortevel.uavproject.mvp.model.DataStatisticsModel

import dagger.Module
import dagger.Provides

@Module
class DataStatisticsModule(private val view: DataStatisticsContract.View) {

    @FragmentScope
    @Provides
    fun provideDataStatisticsView() = view

    @FragmentScope
    @Provides
    fun provideDataStatisticsModel(model: DataStatisticsModel): DataStatisticsContract.Model {
        return model
    }
}
