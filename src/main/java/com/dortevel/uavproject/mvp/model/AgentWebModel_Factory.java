/*
 * Makes AgentWebModel instances for injection through Dagger's Factory interface. The providers
 * are stored untouched and resolved on each get(). That method constructs the model from a
 * repository manager, then hands the Gson and Application values to the static setters of
 * AgentWebModel_MembersInjector. A model obtained here has therefore received its constructor
 * argument and values for both fields.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentWebModel_Factory implements Factory<AgentWebModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AgentWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentWebModel get() {
    // A new model is built on every call, so state set on one instance is not shared with the
    // next.
    AgentWebModel instance = newInstance(repositoryManagerProvider.get());
    AgentWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgentWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves field injection to the caller.
   */
  public static AgentWebModel newInstance(IRepositoryManager repositoryManager) {
    return new AgentWebModel(repositoryManager);
  }
}
