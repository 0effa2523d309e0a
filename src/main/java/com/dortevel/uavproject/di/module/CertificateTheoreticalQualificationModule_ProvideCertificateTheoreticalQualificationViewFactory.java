/*
 * Supplies CertificateTheoreticalQualificationContract.View by calling
 * CertificateTheoreticalQualificationModule's view method each time it is requested and rejecting
 * a null result; the module is the only state held.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CertificateTheoreticalQualificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationViewFactory implements Factory<CertificateTheoreticalQualificationContract.View> {
    private final CertificateTheoreticalQualificationModule module;

    /**
     * Keeps just the module, so creating the factory does not fetch a view.
     */
    public CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationViewFactory(CertificateTheoreticalQualificationModule module) {
        this.module = module;
    }

    @Override
    public CertificateTheoreticalQualificationContract.View get() {
        // Nothing is cached here, so two calls return whatever the module gives on each, which may
        // or may not be the same view.
        return provideCertificateTheoreticalQualificationView(module);
    }

    public static CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationViewFactory create(CertificateTheoreticalQualificationModule module) {
        return new CertificateTheoreticalQualificationModule_ProvideCertificateTheoreticalQualificationViewFactory(module);
    }

    /**
     * Static so code with a module can skip the factory; a null view throws NullPointerException
     * carrying this message.
     */
    public static CertificateTheoreticalQualificationContract.View provideCertificateTheoreticalQualificationView(CertificateTheoreticalQualificationModule instance) {
        return Preconditions.checkNotNull(instance.provideCertificateTheoreticalQualificationView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
