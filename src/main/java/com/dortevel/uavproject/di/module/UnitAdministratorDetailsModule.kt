/*
 * Supplies Dagger with the UnitAdministratorDetails View and Model under
 * UnitAdministratorDetailsContract, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdministratorDetailsContract
import com.dortevel.uavproject.mvp.model.UnitAdministratorDetailsModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdministratorDetailsModule时,将View的实现类作为参数传递进来
class UnitAdministratorDetailsModule(private val view: UnitAdministratorDetailsContract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdministratorDetailsView(): UnitAdministratorDetailsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUnitAdministratorDetailsModel(model: UnitAdministratorDetailsModel): UnitAdministratorDetailsContract.Model {
        return model
    }

}
