/*
 * Produces ApprovedExaminContract.Model: a concrete ApprovedExaminModel comes from the provider,
 * then ApprovedExaminModule's provide method receives it and returns the contract-typed model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovedExaminContract;
import com.dortevel.uavproject.mvp.model.ApprovedExaminModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovedExaminModule_ProvideApprovedExaminModelFactory implements Factory<ApprovedExaminContract.Model> {
    private final ApprovedExaminModule module;
    /**
     * Asked for a model on every get(), so this provider's scoping, not this factory, decides
     * whether models are reused.
     */
    private final Provider<ApprovedExaminModel> modelProvider;

    public ApprovedExaminModule_ProvideApprovedExaminModelFactory(ApprovedExaminModule module, Provider<ApprovedExaminModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApprovedExaminContract.Model get() {
        // The provider call runs before the module call because the module method takes the built
        // model as its argument.
        return provideApprovedExaminModel(module, modelProvider.get());
    }

    public static ApprovedExaminModule_ProvideApprovedExaminModelFactory create(ApprovedExaminModule module, Provider<ApprovedExaminModel> modelProvider) {
        return new ApprovedExaminModule_ProvideApprovedExaminModelFactory(module, modelProvider);
    }

    /**
     * Usable without a factory instance; if the module returns null, NullPointerException is
     * thrown with the message below instead of returning null.
     */
    public static ApprovedExaminContract.Model provideApprovedExaminModel(ApprovedExaminModule instance, ApprovedExaminModel model) {
        return Preconditions.checkNotNull(instance.provideApprovedExaminModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
