/*
 * Produces CTQChildContract.Model by getting a concrete CTQChildModel from its provider and
 * passing it into CTQChildModule, which returns the contract-typed model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CTQChildContract;
import com.dortevel.uavproject.mvp.model.CTQChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CTQChildModule_ProvideCTQChildModelFactory implements Factory<CTQChildContract.Model> {
    private final CTQChildModule module;
    /**
     * Queried on each get(); reuse of a model depends on this provider's scope.
     */
    private final Provider<CTQChildModel> modelProvider;

    public CTQChildModule_ProvideCTQChildModelFactory(CTQChildModule module, Provider<CTQChildModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CTQChildContract.Model get() {
        // The provider runs before the module because the module method takes the built model as
        // input.
        return provideCTQChildModel(module, modelProvider.get());
    }

    public static CTQChildModule_ProvideCTQChildModelFactory create(CTQChildModule module, Provider<CTQChildModel> modelProvider) {
        return new CTQChildModule_ProvideCTQChildModelFactory(module, modelProvider);
    }

    /**
     * Static entry for callers holding a module and model; a null result throws
     * NullPointerException with the message given.
     */
    public static CTQChildContract.Model provideCTQChildModel(CTQChildModule instance, CTQChildModel model) {
        return Preconditions.checkNotNull(instance.provideCTQChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
