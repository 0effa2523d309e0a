/*
 * Binds the LicenseDetailsContract view from the constructor and an injected LicenseDetailsModel
 * to the contract interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.LicenseDetailsContract
import com.dortevel.uavproject.mvp.model.LicenseDetailsModel

import dagger.Module
import dagger.Provides

/**
 * licenseDetails 的 Module ，用来提供 View 和 Model
 */
@Module
class LicenseDetailsModule(private val view: LicenseDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideLicenseDetailsView(): LicenseDetailsContract.View {
        return view
    }

    /**
     * Dagger builds LicenseDetailsModel for the parameter, and the method returns it unchanged
     * under the interface type, cached once per component.
     */
    @ActivityScope
    @Provides
    fun provideLicenseDetailsModel(model: LicenseDetailsModel): LicenseDetailsContract.Model {
        return model
    }
}
