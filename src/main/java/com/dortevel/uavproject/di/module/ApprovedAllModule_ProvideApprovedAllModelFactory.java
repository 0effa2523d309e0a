/*
 * Produces ApprovedAllContract.Model by first getting a concrete ApprovedAllModel from its
 * provider and then passing it to ApprovedAllModule, whose provide method returns the
 * contract-typed model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovedAllContract;
import com.dortevel.uavproject.mvp.model.ApprovedAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovedAllModule_ProvideApprovedAllModelFactory implements Factory<ApprovedAllContract.Model> {
    private final ApprovedAllModule module;
    /**
     * Called on every get(), so a new or shared model depends on this provider's scope.
     */
    private final Provider<ApprovedAllModel> modelProvider;

    public ApprovedAllModule_ProvideApprovedAllModelFactory(ApprovedAllModule module, Provider<ApprovedAllModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApprovedAllContract.Model get() {
        // Order matters: the provider must build the model before the module can receive it as an
        // argument.
        return provideApprovedAllModel(module, modelProvider.get());
    }

    public static ApprovedAllModule_ProvideApprovedAllModelFactory create(ApprovedAllModule module, Provider<ApprovedAllModel> modelProvider) {
        return new ApprovedAllModule_ProvideApprovedAllModelFactory(module, modelProvider);
    }

    /**
     * Static entry point for callers that already hold a module and a model; a null result throws
     * NullPointerException.
     */
    public static ApprovedAllContract.Model provideApprovedAllModel(ApprovedAllModule instance, ApprovedAllModel model) {
        return Preconditions.checkNotNull(instance.provideApprovedAllModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
