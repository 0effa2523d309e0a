/*
 * Supplies an ApprovalPendingUavAdapter to Dagger by calling ApprovalPendingModule's adapter
 * method, which takes no inputs.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalPendingModule_ProvideApprovalPendingUavAdapterFactory implements Factory<ApprovalPendingUavAdapter> {
    private final ApprovalPendingModule module;

    public ApprovalPendingModule_ProvideApprovalPendingUavAdapterFactory(ApprovalPendingModule module) {
        this.module = module;
    }

    @Override
    public ApprovalPendingUavAdapter get() {
        // Each request goes back to the module, so the adapter is shared only if the module's
        // method returns the same object every time.
        return provideApprovalPendingUavAdapter(module);
    }

    public static ApprovalPendingModule_ProvideApprovalPendingUavAdapterFactory create(ApprovalPendingModule module) {
        return new ApprovalPendingModule_ProvideApprovalPendingUavAdapterFactory(module);
    }

    /**
     * A null adapter from the module fails at once with NullPointerException carrying this
     * message, rather than when a list is later bound to it.
     */
    public static ApprovalPendingUavAdapter provideApprovalPendingUavAdapter(ApprovalPendingModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovalPendingUavAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
