/*
 * Supplies the LicenseSearchContract view given at construction, and a LicenseSearchModel as the
 * contract's Model, to an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.LicenseSearchContract
import com.dortevel.uavproject.mvp.model.LicenseSearchModel

import dagger.Module
import dagger.Provides

/**
 * licenseSearch 的 Module ，用来提供 View 和 Model
 */
@Module
class LicenseSearchModule(private val view: LicenseSearchContract.View) {

    @ActivityScope
    @Provides
    fun provideLicenseSearchView(): LicenseSearchContract.View {
        return view
    }

    /**
     * Every request for LicenseSearchContract.Model within one component receives the same scoped
     * model.
     */
    @ActivityScope
    @Provides
    fun provideLicenseSearchModel(model: LicenseSearchModel): LicenseSearchContract.Model {
        return model
    }
}
