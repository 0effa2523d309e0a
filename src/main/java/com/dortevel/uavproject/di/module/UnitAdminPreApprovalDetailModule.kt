/*
 * Supplies Dagger with the UnitAdminPreApprovalDetail View and Model under
 * UnitAdminPreApprovalDetailContract, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetailContract
import com.dortevel.uavproject.mvp.model.UnitAdminPreApprovalDetailModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdminPreApprovalDetailModule时,将View的实现类作为参数传递进来
class UnitAdminPreApprovalDetailModule(private val view: UnitAdminPreApprovalDetailContract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdminPreApprovalDetailView(): UnitAdminPreApprovalDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUnitAdminPreApprovalDetailModel(model: UnitAdminPreApprovalDetailModel): UnitAdminPreApprovalDetailContract.Model {
        return model
    }

}
