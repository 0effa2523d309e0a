/*
 * Supplies PersonAppealContract.Model: get asks the stored provider for a PersonAppealModel and
 * passes it to the module's providePersonAppealModel through the static helper, which rejects a
 * null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersonAppealContract;
import com.dortevel.uavproject.mvp.model.PersonAppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonAppealModule_ProvidePersonAppealModelFactory implements Factory<PersonAppealContract.Model> {
  private final PersonAppealModule module;

  /**
   * This provider is asked once on each get call, so whether repeated calls share one
   * PersonAppealModel depends on how the provider is scoped.
   */
  private final Provider<PersonAppealModel> modelProvider;

  public PersonAppealModule_ProvidePersonAppealModelFactory(PersonAppealModule module,
      Provider<PersonAppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonAppealContract.Model get() {
    return providePersonAppealModel(module, modelProvider.get());
  }

  public static PersonAppealModule_ProvidePersonAppealModelFactory create(PersonAppealModule module,
      Provider<PersonAppealModel> modelProvider) {
    return new PersonAppealModule_ProvidePersonAppealModelFactory(module, modelProvider);
  }

  /**
   * Static, so a caller that already holds the module and model can use it directly; a null from
   * the module raises NullPointerException with this message.
   */
  public static PersonAppealContract.Model providePersonAppealModel(PersonAppealModule instance,
      PersonAppealModel model) {
    return Preconditions.checkNotNull(instance.providePersonAppealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
