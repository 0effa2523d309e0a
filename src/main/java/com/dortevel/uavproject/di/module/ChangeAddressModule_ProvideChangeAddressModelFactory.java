/*
 * Produces ChangeAddressContract.Model by taking a concrete ChangeAddressModel from the provider
 * and passing it through ChangeAddressModule, which returns it as the contract type.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeAddressContract;
import com.dortevel.uavproject.mvp.model.ChangeAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeAddressModule_ProvideChangeAddressModelFactory implements Factory<ChangeAddressContract.Model> {

    private final ChangeAddressModule module;
    /**
     * Asked for a model on every get(), so reuse depends on this provider's scope.
     */
    private final Provider<ChangeAddressModel> modelProvider;

    public ChangeAddressModule_ProvideChangeAddressModelFactory(ChangeAddressModule module, Provider<ChangeAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChangeAddressContract.Model get() {
        // The provider runs first because the module method takes the built model as its argument.
        return provideChangeAddressModel(module, modelProvider.get());
    }

    public static ChangeAddressModule_ProvideChangeAddressModelFactory create(ChangeAddressModule module, Provider<ChangeAddressModel> modelProvider) {
        return new ChangeAddressModule_ProvideChangeAddressModelFactory(module, modelProvider);
    }

    /**
     * Static entry for callers with a module and a model; a null result throws
     * NullPointerException with this message.
     */
    public static ChangeAddressContract.Model provideChangeAddressModel(ChangeAddressModule instance, ChangeAddressModel model) {
        return Preconditions.checkNotNull(instance.provideChangeAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
