/*
 * Resolves SubjectExaminationContract.View by asking the stored SubjectExaminationModule for it on
 * every get(); no provider is involved.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SubjectExaminationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectExaminationModule_ProvideSubjectExaminationViewFactory implements Factory<SubjectExaminationContract.View> {
  private final SubjectExaminationModule module;

  public SubjectExaminationModule_ProvideSubjectExaminationViewFactory(
      SubjectExaminationModule module) {
    this.module = module;
  }

  @Override
  public SubjectExaminationContract.View get() {
    // Not cached: two get() calls mean two calls into the module.
    return provideSubjectExaminationView(module);
  }

  public static SubjectExaminationModule_ProvideSubjectExaminationViewFactory create(
      SubjectExaminationModule module) {
    // Builds a factory that only holds the module; nothing is provided until get() is called.
    return new SubjectExaminationModule_ProvideSubjectExaminationViewFactory(module);
  }

  public static SubjectExaminationContract.View provideSubjectExaminationView(
      SubjectExaminationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSubjectExaminationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
