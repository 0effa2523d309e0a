/*
 * Writes a Gson and an Application, each from its provider, into the fields of a
 * CertificateTheoreticalQualificationModel after it has been built. injectMembers makes both
 * assignments, Gson first, and create returns an injector over the same two providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateTheoreticalQualificationModel_MembersInjector implements MembersInjector<CertificateTheoreticalQualificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificateTheoreticalQualificationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CertificateTheoreticalQualificationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CertificateTheoreticalQualificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CertificateTheoreticalQualificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so CertificateTheoreticalQualificationModel_Factory can set the field without
   * an injector instance. The direct write means the field is reachable from this package, and any
   * previous value is replaced.
   */
  public static void injectMGson(CertificateTheoreticalQualificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CertificateTheoreticalQualificationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
