/*
 * Feeds a fragment-scoped graph the ApprovedExamin view from the constructor, the Dagger-built
 * ApprovedExaminModel as its contract Model, and an ApprovalPendingUavAdapter, each shared within
 * one component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.ApprovedExaminContract
import com.dortevel.uavproject.mvp.model.ApprovedExaminModel
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter

import dagger.Module
import dagger.Provides

@Module
//构建ApprovedExaminModule时,将View的实现类作为参数传递进来
class ApprovedExaminModule(private val view: ApprovedExaminContract.View) {

    @FragmentScope
    @Provides
    fun provideApprovedExaminView(): ApprovedExaminContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideApprovedExaminModel(model: ApprovedExaminModel): ApprovedExaminContract.Model {
        return model
    }

    /**
     * A new adapter is built for each component, so two screens using this module never share one
     * list adapter.
     */
    @FragmentScope
    @Provides
    fun provideApprovalPendingUavAdapter(): ApprovalPendingUavAdapter {
        return ApprovalPendingUavAdapter()
    }

}
