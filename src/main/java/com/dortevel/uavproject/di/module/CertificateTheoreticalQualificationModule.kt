/*
 * Binds the certificate theoretical qualification contract's View and Model for a Dagger graph;
 * the View comes from the constructor, the Model from Dagger.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CertificateTheoreticalQualificationContract
import com.dortevel.uavproject.mvp.model.CertificateTheoreticalQualificationModel

import dagger.Module
import dagger.Provides

@Module
//构建CertificateTheoreticalQualificationModule时,将View的实现类作为参数传递进来
class CertificateTheoreticalQualificationModule(private val view: CertificateTheoreticalQualificationContract.View) {

    /**
     * Scoped binding, so only an ActivityScope component can install this module.
     */
    @ActivityScope
    @Provides
    fun provideCertificateTheoreticalQualificationView(): CertificateTheoreticalQualificationContract.View {
        return view
    }

    /**
     * Dagger builds the concrete model and exposes it under the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideCertificateTheoreticalQualificationModel(model: CertificateTheoreticalQualificationModel): CertificateTheoreticalQualificationContract.Model {
        return model
    }

}
