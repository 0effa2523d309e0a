/*
 * Supplies ApprovedAllContract.View by calling ApprovedAllModule's view method on each request and
 * rejecting null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovedAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovedAllModule_ProvideApprovedAllViewFactory implements Factory<ApprovedAllContract.View> {
    private final ApprovedAllModule module;

    public ApprovedAllModule_ProvideApprovedAllViewFactory(ApprovedAllModule module) {
        this.module = module;
    }

    @Override
    public ApprovedAllContract.View get() {
        // Nothing is cached; each call asks the module anew.
        return provideApprovedAllView(module);
    }

    public static ApprovedAllModule_ProvideApprovedAllViewFactory create(ApprovedAllModule module) {
        return new ApprovedAllModule_ProvideApprovedAllViewFactory(module);
    }

    /**
     * A null view from the module throws NullPointerException with this message.
     */
    public static ApprovedAllContract.View provideApprovedAllView(ApprovedAllModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovedAllView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
