/*
 * Feeds a fragment-scoped graph three bindings: the ApprovalPending view from the constructor, the
 * Dagger-built ApprovalPendingModel as its contract Model, and a list adapter, each held once per
 * component instance.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.ApprovalPendingContract
import com.dortevel.uavproject.mvp.model.ApprovalPendingModel
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter

import dagger.Module
import dagger.Provides

@Module
//构建ApprovalPendingModule时,将View的实现类作为参数传递进来
class ApprovalPendingModule(private val view: ApprovalPendingContract.View) {

    @FragmentScope
    @Provides
    fun provideApprovalPendingView(): ApprovalPendingContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideApprovalPendingModel(model: ApprovalPendingModel): ApprovalPendingContract.Model {
        return model
    }

    /**
     * A fresh adapter is created for each component, and within that component the scope makes
     * every injection point share it.
     */
    @FragmentScope
    @Provides
    fun provideApprovalPendingUavAdapter(): ApprovalPendingUavAdapter {
        return ApprovalPendingUavAdapter()
    }

}
