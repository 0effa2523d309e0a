/*
 * Resolves the SubjectExaminationContract.Model binding: each get() fetches a
 * SubjectExaminationModel from its provider, passes it to
 * SubjectExaminationModule.provideSubjectExaminationModel and returns the non-null outcome. The
 * module and the provider stay the same for the factory's lifetime, since both fields are final.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SubjectExaminationContract;
import com.dortevel.uavproject.mvp.model.SubjectExaminationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectExaminationModule_ProvideSubjectExaminationModelFactory implements Factory<SubjectExaminationContract.Model> {
  private final SubjectExaminationModule module;

  /**
   * Consulted only inside get(); whether successive calls share one model depends on this
   * provider.
   */
  private final Provider<SubjectExaminationModel> modelProvider;

  public SubjectExaminationModule_ProvideSubjectExaminationModelFactory(
      SubjectExaminationModule module, Provider<SubjectExaminationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubjectExaminationContract.Model get() {
    return provideSubjectExaminationModel(module, modelProvider.get());
  }

  public static SubjectExaminationModule_ProvideSubjectExaminationModelFactory create(
      SubjectExaminationModule module, Provider<SubjectExaminationModel> modelProvider) {
    return new SubjectExaminationModule_ProvideSubjectExaminationModelFactory(module, modelProvider);
  }

  public static SubjectExaminationContract.Model provideSubjectExaminationModel(
      SubjectExaminationModule instance, SubjectExaminationModel model) {
    // The static form takes an already-built model, so it can run without any provider; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSubjectExaminationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
