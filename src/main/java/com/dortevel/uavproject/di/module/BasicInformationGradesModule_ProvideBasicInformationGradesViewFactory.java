/*
 * Supplies BasicInformationGradesContract.View by asking BasicInformationGradesModule for it on
 * every request and rejecting null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.BasicInformationGradesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicInformationGradesModule_ProvideBasicInformationGradesViewFactory implements Factory<BasicInformationGradesContract.View> {
    private final BasicInformationGradesModule module;

    /**
     * Only the module is stored, so building this factory does not yet create or fetch a view.
     */
    public BasicInformationGradesModule_ProvideBasicInformationGradesViewFactory(BasicInformationGradesModule module) {
        this.module = module;
    }

    @Override
    public BasicInformationGradesContract.View get() {
        // Without caching here, each call reaches the module again and returns whatever it gives.
        return provideBasicInformationGradesView(module);
    }

    public static BasicInformationGradesModule_ProvideBasicInformationGradesViewFactory create(BasicInformationGradesModule module) {
        return new BasicInformationGradesModule_ProvideBasicInformationGradesViewFactory(module);
    }

    /**
     * A null view throws NullPointerException carrying this message.
     */
    public static BasicInformationGradesContract.View provideBasicInformationGradesView(BasicInformationGradesModule instance) {
        return Preconditions.checkNotNull(instance.provideBasicInformationGradesView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
