/*
 * Supplies ApprovedExaminContract.View by calling ApprovedExaminModule's view method each time and
 * failing on a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovedExaminContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovedExaminModule_ProvideApprovedExaminViewFactory implements Factory<ApprovedExaminContract.View> {
    private final ApprovedExaminModule module;

    /**
     * Keeps only the module, so no view is obtained until get() is called.
     */
    public ApprovedExaminModule_ProvideApprovedExaminViewFactory(ApprovedExaminModule module) {
        this.module = module;
    }

    @Override
    public ApprovedExaminContract.View get() {
        // Repeated calls return whatever the module gives each time; nothing is stored here.
        return provideApprovedExaminView(module);
    }

    public static ApprovedExaminModule_ProvideApprovedExaminViewFactory create(ApprovedExaminModule module) {
        return new ApprovedExaminModule_ProvideApprovedExaminViewFactory(module);
    }

    /**
     * A null view throws NullPointerException with this message.
     */
    public static ApprovedExaminContract.View provideApprovedExaminView(ApprovedExaminModule instance) {
        return Preconditions.checkNotNull(instance.provideApprovedExaminView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
