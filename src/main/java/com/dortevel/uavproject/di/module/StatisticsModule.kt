/*
 * Provides Dagger with the Statistics View and Model as StatisticsContract types, each kept once
 * per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.StatisticsContract
import com.dortevel.uavproject.mvp.model.StatisticsModel

import dagger.Module
import dagger.Provides

@Module
//构建StatisticsModule时,将View的实现类作为参数传递进来
class StatisticsModule(private val view: StatisticsContract.View) {

    @ActivityScope
    @Provides
    fun provideStatisticsView(): StatisticsContract.View {
        return view
    }

    /**
     * Dagger must be able to build StatisticsModel to satisfy this parameter.
     */
    @ActivityScope
    @Provides
    fun provideStatisticsModel(model: StatisticsModel): StatisticsContract.Model {
        return model
    }

}
