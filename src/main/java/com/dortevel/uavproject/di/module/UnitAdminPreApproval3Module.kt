/*
 * Supplies Dagger with the UnitAdminPreApproval3 View and Model under
 * UnitAdminPreApproval3Contract, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval3Contract
import com.dortevel.uavproject.mvp.model.UnitAdminPreApproval3Model

import dagger.Module
import dagger.Provides

@Module
//构建UnitAdminPreApproval3Module时,将View的实现类作为参数传递进来
class UnitAdminPreApproval3Module(private val view: UnitAdminPreApproval3Contract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideUnitAdminPreApproval3View(): UnitAdminPreApproval3Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUnitAdminPreApproval3Model(model: UnitAdminPreApproval3Model): UnitAdminPreApproval3Contract.Model {
        return model
    }

}
