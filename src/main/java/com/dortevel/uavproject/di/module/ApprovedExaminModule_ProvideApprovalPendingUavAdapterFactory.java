/*
 * Supplies ApprovalPendingUavAdapter through ApprovedExaminModule, the third module shown that
 * provides this adapter type, each with its own factory.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovedExaminModule_ProvideApprovalPendingUavAdapterFactory implements Factory<ApprovalPendingUavAdapter> {
    private final ApprovedExaminModule module;

    public ApprovedExaminModule_ProvideApprovalPendingUavAdapterFactory(ApprovedExaminModule module) {
        this.module = module;
    }

    @Override
    public ApprovalPendingUavAdapter get() {
        // Each call delegates to the module, so sharing one adapter depends only on the module's
        // method.
        return provideApprovalPendingUavAdapter(module);
    }

    public static ApprovedExaminModule_ProvideApprovalPendingUavAdapterFactory create(ApprovedExaminModule module) {
        return new ApprovedExaminModule_ProvideApprovalPendingUavAdapterFactory(module);
    }

    /**
     * Static so callers with a module need no factory; a null adapter throws NullPointerException
     * carrying this message.
     */
    public static ApprovalPendingUavAdapter provideApprovalPendingUavAdapter(ApprovedExaminModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovalPendingUavAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
