/*
 * Supplies ApprovalDetailsContract.View to a Dagger graph by asking ApprovalDetailsModule for it
 * each time get() runs and rejecting a null answer.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovalDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalDetailsModule_ProvideApprovalDetailsViewFactory implements Factory<ApprovalDetailsContract.View> {
    private final ApprovalDetailsModule module;

    /**
     * Only the module reference is kept, so no view exists until the first get() call.
     */
    public ApprovalDetailsModule_ProvideApprovalDetailsViewFactory(ApprovalDetailsModule module) {
        this.module = module;
    }

    @Override
    public ApprovalDetailsContract.View get() {
        // Nothing is cached here; whether callers share one view depends on what the module's
        // method returns.
        return provideApprovalDetailsView(module);
    }

    public static ApprovalDetailsModule_ProvideApprovalDetailsViewFactory create(ApprovalDetailsModule module) {
        return new ApprovalDetailsModule_ProvideApprovalDetailsViewFactory(module);
    }

    /**
     * Static, so code holding a module can get the view without a factory; a null result throws
     * NullPointerException with this message.
     */
    public static ApprovalDetailsContract.View provideApprovalDetailsView(ApprovalDetailsModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovalDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
