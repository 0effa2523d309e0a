/*
 * Supplies a fragment-scoped Dagger component with the LawsContract view from the constructor, a
 * LawsModel as the contract's Model, and a LawsAdapter created in this module.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.LawsContract
import com.dortevel.uavproject.mvp.model.LawsModel
import com.dortevel.uavproject.mvp.ui.adapter.LawsAdapter

import dagger.Module
import dagger.Provides

/**
 * laws 的 Module ，用来提供 View 、Model 和 Adapter
 */
@Module
class LawsModule(private val view: LawsContract.View) {

    @FragmentScope
    @Provides
    fun provideLawsView(): LawsContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLawsModel(model: LawsModel): LawsContract.Model {
        return model
    }

    /**
     * The binding is scoped, so one LawsAdapter is made per component and the same object reaches
     * every class that injects it.
     */
    @FragmentScope
    @Provides
    fun provideLawsAdapter(): LawsAdapter {
        return LawsAdapter()
    }
}
