/*
 * Supplies Dagger with the UnitAdministrator View and Model under UnitAdministratorContract, each
 * cached once per fragment-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.UnitAdministratorContract
import com.dortevel.uavproject.mvp.model.UnitAdministratorModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdministratorModule时,将View的实现类作为参数传递进来
class UnitAdministratorModule(private val view: UnitAdministratorContract.View) {

    /**
     * FragmentScope here means the component that installs this module must carry that same scope.
     */
    @FragmentScope
    @Provides
    fun provideUnitAdministratorView(): UnitAdministratorContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideUnitAdministratorModel(model: UnitAdministratorModel): UnitAdministratorContract.Model {
        return model
    }

}
