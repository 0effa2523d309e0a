/*
 * Binds the InformationListContract view given at construction and an injected
 * InformationListModel to the contract interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.InformationListContract
import com.dortevel.uavproject.mvp.model.InformationListModel

import dagger.Module
import dagger.Provides

/**
 * informationList 的 Module ，用来提供 View 和 Model
 */
@Module
class InformationListModule(private val view: InformationListContract.View) {

    @ActivityScope
    @Provides
    fun provideInformationListView(): InformationListContract.View {
        return view
    }

    /**
     * The scope makes the component keep the first InformationListModel it gets and return it for
     * later requests.
     */
    @ActivityScope
    @Provides
    fun provideInformationListModel(model: InformationListModel): InformationListContract.Model {
        return model
    }
}
