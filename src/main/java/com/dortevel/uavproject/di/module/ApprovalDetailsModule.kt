/*
 * Supplies the ApprovalDetails view passed at construction and the AppointalDetailsModel-free
 * binding of ApprovalDetailsModel to an activity-scoped graph, exposing each as its
 * ApprovalDetails contract interface.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ApprovalDetailsContract
import com.dortevel.uavproject.mvp.model.ApprovalDetailsModel

import dagger.Module
import dagger.Provides

@Module
//构建ApprovalDetailsModule时,将View的实现类作为参数传递进来
class ApprovalDetailsModule(private val view: ApprovalDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideApprovalDetailsView(): ApprovalDetailsContract.View {
        return view
    }

    /**
     * Scoped, so within one component every request for the contract Model gets this single
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideApprovalDetailsModel(model: ApprovalDetailsModel): ApprovalDetailsContract.Model {
        return model
    }

}
