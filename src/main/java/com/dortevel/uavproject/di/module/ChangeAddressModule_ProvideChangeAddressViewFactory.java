/*
 * Supplies ChangeAddressContract.View by calling ChangeAddressModule's view method on each request
 * and refusing a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddressModule_ProvideChangeAddressViewFactory implements Factory<ChangeAddressContract.View> {

    private final ChangeAddressModule module;

    /**
     * Only the module is stored, so no view exists until get() runs.
     */
    public ChangeAddressModule_ProvideChangeAddressViewFactory(ChangeAddressModule module) {
        this.module = module;
    }

    @Override
    public ChangeAddressContract.View get() {
        // Each call goes back to the module; this factory caches nothing.
        return provideChangeAddressView(module);
    }

    public static ChangeAddressModule_ProvideChangeAddressViewFactory create(ChangeAddressModule module) {
        return new ChangeAddressModule_ProvideChangeAddressViewFactory(module);
    }

    /**
     * A null view from the module throws NullPointerException with this message.
     */
    public static ChangeAddressContract.View provideChangeAddressView(ChangeAddressModule instance) {
        return Preconditions.checkNotNull(instance.provideChangeAddressView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
