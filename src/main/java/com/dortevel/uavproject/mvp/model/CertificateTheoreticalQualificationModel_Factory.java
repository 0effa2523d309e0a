/*
 * Builds CertificateTheoreticalQualificationModel instances. get constructs one around an
 * IRepositoryManager from the first provider, then passes it to
 * CertificateTheoreticalQualificationModel_MembersInjector's static setters for its Gson and
 * Application fields. The providers are captured once and asked again on every get. Each call
 * therefore yields a separate model whose collaborators depend on how those bindings are scoped.
 * create mirrors the constructor, and newInstance gives the bare construction step.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateTheoreticalQualificationModel_Factory implements Factory<CertificateTheoreticalQualificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificateTheoreticalQualificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CertificateTheoreticalQualificationModel get() {
    // The repository manager is the only constructor argument. Gson and Application can be set
    // only after the object exists, which is why these calls come after it.
    CertificateTheoreticalQualificationModel instance = newInstance(repositoryManagerProvider.get());
    CertificateTheoreticalQualificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CertificateTheoreticalQualificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CertificateTheoreticalQualificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertificateTheoreticalQualificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CertificateTheoreticalQualificationModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CertificateTheoreticalQualificationModel(repositoryManager);
  }
}
