/*
 * Supplies the same ApprovalPendingUavAdapter type that ApprovalPendingModule offers, but obtained
 * from ApprovedAllModule, so this screen's module decides its own adapter instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovedAllModule_ProvideApprovalPendingUavAdapterFactory implements Factory<ApprovalPendingUavAdapter> {
    private final ApprovedAllModule module;

    public ApprovedAllModule_ProvideApprovalPendingUavAdapterFactory(ApprovedAllModule module) {
        this.module = module;
    }

    @Override
    public ApprovalPendingUavAdapter get() {
        // Every call reaches the module again; this factory does no caching of the adapter.
        return provideApprovalPendingUavAdapter(module);
    }

    public static ApprovedAllModule_ProvideApprovalPendingUavAdapterFactory create(ApprovedAllModule module) {
        return new ApprovedAllModule_ProvideApprovalPendingUavAdapterFactory(module);
    }

    /**
     * A null adapter from ApprovedAllModule throws NullPointerException with this message instead
     * of being returned.
     */
    public static ApprovalPendingUavAdapter provideApprovalPendingUavAdapter(ApprovedAllModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovalPendingUavAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
