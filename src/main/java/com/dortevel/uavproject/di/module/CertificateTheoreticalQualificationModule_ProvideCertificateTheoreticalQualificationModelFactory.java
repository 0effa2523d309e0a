/*
 * Produces CertificateTheoreticalQualificationContract.Model in two steps: the injected provider
 * builds a concrete CertificateTheoreticalQualificationModel, then
 * CertificateTheoreticalQualificationModule's provide method takes that model and returns the
 * contract type the graph exposes.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CertificateTheoreticalQualificationContract;
import com.dortevel.uavproject.mvp.model.CertificateTheoreticalQualificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationModelFactory implements Factory<CertificateTheoreticalQualificationContract.Model> {
    private final CertificateTheoreticalQualificationModule module;

    /**
     * Called afresh on every get(), so whether one model is shared across requests is decided by
     * this provider's scope, not by this factory.
     */
    private final Provider<CertificateTheoreticalQualificationModel> modelProvider;

    /**
     * Stores both collaborators without calling either, so no model is built until get() runs.
     */
    public CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationModelFactory(CertificateTheoreticalQualificationModule module, Provider<CertificateTheoreticalQualificationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CertificateTheoreticalQualificationContract.Model get() {
        // Order matters: the provider must produce the model first because the module method
        // receives it as its argument.
        return provideCertificateTheoreticalQualificationModel(module, modelProvider.get());
    }

    public static CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationModelFactory create(CertificateTheoreticalQualificationModule module, Provider<CertificateTheoreticalQualificationModel> modelProvider) {
        return new CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationModelFactory(module, modelProvider);
    }

    /**
     * Static so callers already holding a module and a model can use it without a factory; a null
     * result throws NullPointerException with this message instead of returning null.
     */
    public static CertificateTheoreticalQualificationContract.Model provideCertificateTheoreticalQualificationModel(CertificateTheoreticalQualificationModule instance, CertificateTheoreticalQualificationModel model) {
        return Preconditions.checkNotNull(instance.provideCertificateTheoreticalQualificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
