/*
 * Supplies Dagger with the UnitAdminPreApprovalDetail2 View and Model under
 * UnitAdminPreApprovalDetail2Contract, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetail2Contract
import com.dortevel.uavproject.mvp.model.UnitAdminPreApprovalDetail2Model

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdminPreApprovalDetail2Module时,将View的实现类作为参数传递进来
class UnitAdminPreApprovalDetail2Module(private val view: UnitAdminPreApprovalDetail2Contract.View) {

    @ActivityScope
    @Provides
    fun provideUnitAdminPreApprovalDetail2View(): UnitAdminPreApprovalDetail2Contract.View {
        return view
    }

    /**
     * Requests for UnitAdminPreApprovalDetail2Contract.Model resolve to this
     * UnitAdminPreApprovalDetail2Model, which Dagger must be able to build.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdminPreApprovalDetail2Model(model: UnitAdminPreApprovalDetail2Model): UnitAdminPreApprovalDetail2Contract.Model {
        return model
    }

}
