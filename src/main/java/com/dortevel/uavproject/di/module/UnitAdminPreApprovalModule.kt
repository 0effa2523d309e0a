/*
 * Supplies Dagger with the UnitAdminPreApproval View and Model under UnitAdminPreApprovalContract,
 * each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalContract
import com.dortevel.uavproject.mvp.model.UnitAdminPreApprovalModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdminPreApprovalModule时,将View的实现类作为参数传递进来
class UnitAdminPreApprovalModule(private val view: UnitAdminPreApprovalContract.View) {

    @ActivityScope
    @Provides
    fun provideUnitAdminPreApprovalView(): UnitAdminPreApprovalContract.View {
        return view
    }

    /**
     * Requests for UnitAdminPreApprovalContract.Model resolve to this UnitAdminPreApprovalModel,
     * which Dagger must build.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdminPreApprovalModel(model: UnitAdminPreApprovalModel): UnitAdminPreApprovalContract.Model {
        return model
    }

}
