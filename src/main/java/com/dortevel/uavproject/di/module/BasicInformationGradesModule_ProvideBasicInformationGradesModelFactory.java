/*
 * Produces BasicInformationGradesContract.Model by taking a concrete BasicInformationGradesModel
 * from the injected provider and handing it to BasicInformationGradesModule, whose provide method
 * returns it as the contract type; the factory itself keeps no model between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.BasicInformationGradesContract;
import com.dortevel.uavproject.mvp.model.BasicInformationGradesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicInformationGradesModule_ProvideBasicInformationGradesModelFactory implements Factory<BasicInformationGradesContract.Model> {
    private final BasicInformationGradesModule module;

    /**
     * Invoked once per get(), so two get() calls make two provider requests; whether they yield
     * the same model depends on the provider.
     */
    private final Provider<BasicInformationGradesModel> modelProvider;

    public BasicInformationGradesModule_ProvideBasicInformationGradesModelFactory(BasicInformationGradesModule module, Provider<BasicInformationGradesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BasicInformationGradesContract.Model get() {
        // The provider must run first because the module method needs a finished model as its
        // argument.
        return provideBasicInformationGradesModel(module, modelProvider.get());
    }

    public static BasicInformationGradesModule_ProvideBasicInformationGradesModelFactory create(BasicInformationGradesModule module, Provider<BasicInformationGradesModel> modelProvider) {
        return new BasicInformationGradesModule_ProvideBasicInformationGradesModelFactory(module, modelProvider);
    }

    /**
     * Static so code with a module and model can skip the factory; a null result throws
     * NullPointerException rather than letting null reach the graph.
     */
    public static BasicInformationGradesContract.Model provideBasicInformationGradesModel(BasicInformationGradesModule instance, BasicInformationGradesModel model) {
        return Preconditions.checkNotNull(instance.provideBasicInformationGradesModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
