/*
 * Provides the AircraftMes contract pair for an activity-scoped graph, returning the view given at
 * construction and the Dagger-built AircraftMesModel as its contract Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AircraftMesContract
import com.dortevel.uavproject.mvp.model.AircraftMesModel

import dagger.Module
import dagger.Provides

@Module
//构建AircraftMesModule时,将View的实现类作为参数传递进来
class AircraftMesModule(private val view: AircraftMesContract.View) {

    @ActivityScope
    @Provides
    fun provideAircraftMesView(): AircraftMesContract.View {
        return view
    }

    /**
     * One model instance per component, because the binding is ActivityScope.
     */
    @ActivityScope
    @Provides
    fun provideAircraftMesModel(model: AircraftMesModel): AircraftMesContract.Model {
        return model
    }

}
