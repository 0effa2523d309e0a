/*
 * Supplies Dagger with the UnitAdminPreChangeApproval View and Model under
 * UnitAdminPreChangeApprovalContract, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdminPreChangeApprovalContract
import com.dortevel.uavproject.mvp.model.UnitAdminPreChangeApprovalModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdminPreChangeApprovalModule时,将View的实现类作为参数传递进来
class UnitAdminPreChangeApprovalModule(private val view: UnitAdminPreChangeApprovalContract.View) {

    @ActivityScope
    @Provides
    fun provideUnitAdminPreChangeApprovalView(): UnitAdminPreChangeApprovalContract.View {
        return view
    }

    /**
     * Requests for UnitAdminPreChangeApprovalContract.Model resolve to this
     * UnitAdminPreChangeApprovalModel, which Dagger must be able to build.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdminPreChangeApprovalModel(model: UnitAdminPreChangeApprovalModel): UnitAdminPreChangeApprovalContract.Model {
        return model
    }

}
