/*
 * Supplies Dagger with the UnitInformation View and Model under UnitInformationContract, each
 * cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitInformationContract
import com.dortevel.uavproject.mvp.model.UnitInformationModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitInformationModule时,将View的实现类作为参数传递进来
class UnitInformationModule(private val view: UnitInformationContract.View) {

    @ActivityScope
    @Provides
    fun provideUnitInformationView(): UnitInformationContract.View {
        return view
    }

    /**
     * UnitInformationModel comes from Dagger, so Dagger must be able to build it.
     */
    @ActivityScope
    @Provides
    fun provideUnitInformationModel(model: UnitInformationModel): UnitInformationContract.Model {
        return model
    }

}
