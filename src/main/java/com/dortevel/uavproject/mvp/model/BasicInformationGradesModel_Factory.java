/*
 * Produces BasicInformationGradesModel objects in two steps on each get. First it constructs the
 * model with an IRepositoryManager from its provider. Then it sets the Gson and Application fields
 * through the static methods of BasicInformationGradesModel_MembersInjector. The providers, not
 * their results, are kept, so every get makes three lookups and returns a separate model. create
 * and the constructor take the same three providers in the same order.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInformationGradesModel_Factory implements Factory<BasicInformationGradesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicInformationGradesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicInformationGradesModel get() {
    // Construction comes before field injection because the setters need the instance. Until both
    // setters run, the model holds only its repository manager.
    BasicInformationGradesModel instance = newInstance(repositoryManagerProvider.get());
    BasicInformationGradesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicInformationGradesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicInformationGradesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicInformationGradesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BasicInformationGradesModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicInformationGradesModel(repositoryManager);
  }
}
