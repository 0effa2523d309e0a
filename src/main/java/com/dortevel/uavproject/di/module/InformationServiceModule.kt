/*
 * Supplies an activity-scoped Dagger component with the InformationServiceListContract view passed
 * in at construction and an InformationServiceModel as that contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.InformationServiceListContract
import com.dortevel.uavproject.mvp.model.InformationServiceModel

import dagger.Module
import dagger.Provides

/**
 * informationServiceList 的 Module ，用来提供 View 和 Model
 */
@Module
class InformationServiceModule(private val view: InformationServiceListContract.View) {

    @ActivityScope
    @Provides
    fun provideInformationServiceListView(): InformationServiceListContract.View {
        return view
    }

    /**
     * The model class and the contract differ in name, so code that asks for
     * InformationServiceListContract.Model receives an InformationServiceModel.
     */
    @ActivityScope
    @Provides
    fun provideInformationServiceListModel(model: InformationServiceModel): InformationServiceListContract.Model {
        return model
    }
}
