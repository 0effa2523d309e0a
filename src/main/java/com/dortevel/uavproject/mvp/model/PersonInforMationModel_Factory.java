/*
 * Turns three providers into PersonInforMationModel objects with both fields injected. get builds
 * the model from the repository manager, then calls PersonInforMationModel_MembersInjector's
 * static setters to fill mGson and mApplication, fetching every value anew on each call. create
 * returns a factory over the given providers, while newInstance only runs the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInforMationModel_Factory implements Factory<PersonInforMationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInforMationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonInforMationModel get() {
    // Construction comes first because the setters below need the instance. The repository manager
    // is the only value passed to the constructor; the other two go into fields.
    PersonInforMationModel instance = new PersonInforMationModel(repositoryManagerProvider.get());
    PersonInforMationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonInforMationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonInforMationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonInforMationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonInforMationModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonInforMationModel(repositoryManager);
  }
}
