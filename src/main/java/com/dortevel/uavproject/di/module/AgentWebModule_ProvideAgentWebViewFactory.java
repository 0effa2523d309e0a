/*
 * Supplies the agent-web contract View for injection by calling the module's provideAgentWebView
 * with no arguments and null-checking the result. The factory keeps only the module given at
 * construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AgentWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentWebModule_ProvideAgentWebViewFactory implements Factory<AgentWebContract.View> {
  private final AgentWebModule module;

  public AgentWebModule_ProvideAgentWebViewFactory(AgentWebModule module) {
    this.module = module;
  }

  @Override
  public AgentWebContract.View get() {
    return provideAgentWebView(module);
  }

  public static AgentWebModule_ProvideAgentWebViewFactory create(AgentWebModule module) {
    return new AgentWebModule_ProvideAgentWebViewFactory(module);
  }

  public static AgentWebContract.View provideAgentWebView(AgentWebModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAgentWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
