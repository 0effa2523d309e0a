/*
 * Supplies Dagger with the UnitAdminPreApproval2 View and Model under
 * UnitAdminPreApproval2Contract, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval2Contract
import com.dortevel.uavproject.mvp.model.UnitAdminPreApproval2Model

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdminPreApproval2Module时,将View的实现类作为参数传递进来
class UnitAdminPreApproval2Module(private val view: UnitAdminPreApproval2Contract.View) {

    @ActivityScope
    @Provides
    fun provideUnitAdminPreApproval2View(): UnitAdminPreApproval2Contract.View {
        return view
    }

    /**
     * Requests for UnitAdminPreApproval2Contract.Model resolve to this UnitAdminPreApproval2Model,
     * which Dagger must be able to build.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdminPreApproval2Model(model: UnitAdminPreApproval2Model): UnitAdminPreApproval2Contract.Model {
        return model
    }

}
