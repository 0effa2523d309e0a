/*
 * Supplies PersonInforMationContract.Model: each get pulls a PersonInforMationModel from the
 * provider held since construction and passes it to
 * PersonInforMationModule.providePersonInforMationModel through the static helper below.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersonInforMationContract;
import com.dortevel.uavproject.mvp.model.PersonInforMationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInforMationModule_ProvidePersonInforMationModelFactory implements Factory<PersonInforMationContract.Model> {
  private final PersonInforMationModule module;

  /**
   * Read on every get call rather than once at construction, so how this provider is scoped
   * decides whether one model instance is reused.
   */
  private final Provider<PersonInforMationModel> modelProvider;

  public PersonInforMationModule_ProvidePersonInforMationModelFactory(PersonInforMationModule module,
      Provider<PersonInforMationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonInforMationContract.Model get() {
    return providePersonInforMationModel(module, modelProvider.get());
  }

  public static PersonInforMationModule_ProvidePersonInforMationModelFactory create(
      PersonInforMationModule module, Provider<PersonInforMationModel> modelProvider) {
    return new PersonInforMationModule_ProvidePersonInforMationModelFactory(module, modelProvider);
  }

  /**
   * Also callable without a factory instance; if the module returns null, checkNotNull throws
   * NullPointerException carrying the message text instead of letting null reach the injection
   * site.
   */
  public static PersonInforMationContract.Model providePersonInforMationModel(
      PersonInforMationModule instance, PersonInforMationModel model) {
    return Preconditions.checkNotNull(instance.providePersonInforMationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
