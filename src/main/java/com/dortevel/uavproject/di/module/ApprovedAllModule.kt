/*
 * Feeds a fragment-scoped graph the ApprovedAll view from the constructor, the Dagger-built
 * ApprovedAllModel as its contract Model, and an ApprovalPendingUavAdapter, each shared within one
 * component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.ApprovedAllContract
import com.dortevel.uavproject.mvp.model.ApprovedAllModel
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter

import dagger.Module
import dagger.Provides

@Module
//构建ApprovedAllModule时,将View的实现类作为参数传递进来
class ApprovedAllModule(private val view: ApprovedAllContract.View) {

    @FragmentScope
    @Provides
    fun provideApprovedAllView(): ApprovedAllContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideApprovedAllModel(model: ApprovedAllModel): ApprovedAllContract.Model {
        return model
    }

    /**
     * This is the same adapter type the pending and examine modules provide, but each component
     * gets its own separate instance.
     */
    @FragmentScope
    @Provides
    fun provideApprovalPendingUavAdapter(): ApprovalPendingUavAdapter {
        return ApprovalPendingUavAdapter()
    }

}
