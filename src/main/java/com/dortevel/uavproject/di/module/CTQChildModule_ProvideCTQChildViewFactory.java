/*
 * Supplies CTQChildContract.View by calling CTQChildModule's view method on each request and
 * refusing null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CTQChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CTQChildModule_ProvideCTQChildViewFactory implements Factory<CTQChildContract.View> {
    private final CTQChildModule module;

    public CTQChildModule_ProvideCTQChildViewFactory(CTQChildModule module) {
        this.module = module;
    }

    @Override
    public CTQChildContract.View get() {
        // No view is stored; each call asks the module again.
        return provideCTQChildView(module);
    }

    public static CTQChildModule_ProvideCTQChildViewFactory create(CTQChildModule module) {
        return new CTQChildModule_ProvideCTQChildViewFactory(module);
    }

    /**
     * A null view throws NullPointerException with this message.
     */
    public static CTQChildContract.View provideCTQChildView(CTQChildModule instance) {
        return Preconditions.checkNotNull(instance.provideCTQChildView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
