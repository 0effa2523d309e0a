/*
 * Supplies ApprovalPendingContract.View by calling ApprovalPendingModule's view method and
 * refusing null; the factory holds the module and nothing else.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovalPendingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalPendingModule_ProvideApprovalPendingViewFactory implements Factory<ApprovalPendingContract.View> {
    private final ApprovalPendingModule module;

    public ApprovalPendingModule_ProvideApprovalPendingViewFactory(ApprovalPendingModule module) {
        this.module = module;
    }

    @Override
    public ApprovalPendingContract.View get() {
        // No instance is stored, so repeated calls return whatever the module returns each time.
        return provideApprovalPendingView(module);
    }

    public static ApprovalPendingModule_ProvideApprovalPendingViewFactory create(ApprovalPendingModule module) {
        return new ApprovalPendingModule_ProvideApprovalPendingViewFactory(module);
    }

    /**
     * Static so a module can be asked directly without a factory; a null view throws
     * NullPointerException with the message given.
     */
    public static ApprovalPendingContract.View provideApprovalPendingView(ApprovalPendingModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovalPendingView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
