/*
 * Supplies the agent-web contract Model for injection: get() takes an AgentWebModel from the
 * injected provider, passes it to the module's provideAgentWebModel, and returns the null-checked
 * result. The module and provider set at construction are the only state.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AgentWebContract;
import com.dortevel.uavproject.mvp.model.AgentWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgentWebModule_ProvideAgentWebModelFactory implements Factory<AgentWebContract.Model> {
  private final AgentWebModule module;

  private final Provider<AgentWebModel> modelProvider;

  public AgentWebModule_ProvideAgentWebModelFactory(AgentWebModule module,
      Provider<AgentWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgentWebContract.Model get() {
    // The provider is asked on each call, so the model's sharing follows the provider's scope.
    return provideAgentWebModel(module, modelProvider.get());
  }

  public static AgentWebModule_ProvideAgentWebModelFactory create(AgentWebModule module,
      Provider<AgentWebModel> modelProvider) {
    return new AgentWebModule_ProvideAgentWebModelFactory(module, modelProvider);
  }

  public static AgentWebContract.Model provideAgentWebModel(AgentWebModule instance,
      AgentWebModel model) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAgentWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
