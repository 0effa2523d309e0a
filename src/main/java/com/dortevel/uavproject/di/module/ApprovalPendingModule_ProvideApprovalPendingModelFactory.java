/*
 * Builds ApprovalPendingContract.Model in two steps: the provider produces a concrete
 * ApprovalPendingModel, then ApprovalPendingModule's provide method turns it into the contract
 * type the graph hands out.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovalPendingContract;
import com.dortevel.uavproject.mvp.model.ApprovalPendingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalPendingModule_ProvideApprovalPendingModelFactory implements Factory<ApprovalPendingContract.Model> {
    private final ApprovalPendingModule module;
    /**
     * Queried afresh on every get(), so the model's lifetime follows how this provider is scoped,
     * not anything in this factory.
     */
    private final Provider<ApprovalPendingModel> modelProvider;

    public ApprovalPendingModule_ProvideApprovalPendingModelFactory(ApprovalPendingModule module, Provider<ApprovalPendingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApprovalPendingContract.Model get() {
        // The provider runs first; the module only ever sees a model the provider has already
        // built.
        return provideApprovalPendingModel(module, modelProvider.get());
    }

    public static ApprovalPendingModule_ProvideApprovalPendingModelFactory create(ApprovalPendingModule module, Provider<ApprovalPendingModel> modelProvider) {
        return new ApprovalPendingModule_ProvideApprovalPendingModelFactory(module, modelProvider);
    }

    /**
     * A null result from the module throws NullPointerException here instead of passing null into
     * the graph.
     */
    public static ApprovalPendingContract.Model provideApprovalPendingModel(ApprovalPendingModule instance, ApprovalPendingModel model) {
        return Preconditions.checkNotNull(instance.provideApprovalPendingModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
