/*
 * Feeds a fragment-scoped graph with the AdministratorApproval view passed at construction and the
 * AdministratorApprovalModel Dagger creates, each typed as the matching contract interface, so
 * that a presenter can depend on the contract alone.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.AdministratorApprovalContract
import com.dortevel.uavproject.mvp.model.AdministratorApprovalModel

import dagger.Module
import dagger.Provides

@Module
//构建AdministratorApprovalModule时,将View的实现类作为参数传递进来
class AdministratorApprovalModule(private val view: AdministratorApprovalContract.View) {

    @FragmentScope
    @Provides
    fun provideAdministratorApprovalView(): AdministratorApprovalContract.View {
        return view
    }

    /**
     * FragmentScope here must match the scope of the component that installs this module, or
     * Dagger compilation fails.
     */
    @FragmentScope
    @Provides
    fun provideAdministratorApprovalModel(model: AdministratorApprovalModel): AdministratorApprovalContract.Model {
        return model
    }

}
