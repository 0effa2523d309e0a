/*
 * Supplies a MyLicenseContract.Model. It takes a MyLicenseModel from modelProvider and passes it
 * to MyLicenseModule.provideMyLicenseModel. get() delegates to the static provideMyLicenseModel,
 * which callers can also invoke directly with a model they already hold.
 */
package com.dortevel.uavproject.mvp.ui.activity.di.module;

import com.dortevel.uavproject.mvp.contract.MyLicenseContract;
import com.dortevel.uavproject.mvp.model.MyLicenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLicenseModule_ProvideMyLicenseModelFactory implements Factory<MyLicenseContract.Model> {
  private final MyLicenseModule module;

  private final Provider<MyLicenseModel> modelProvider;

  public MyLicenseModule_ProvideMyLicenseModelFactory(MyLicenseModule module,
      Provider<MyLicenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyLicenseContract.Model get() {
    // Each call pulls a value from modelProvider and calls the module again, because this factory
    // caches nothing.
    return provideMyLicenseModel(module, modelProvider.get());
  }

  public static MyLicenseModule_ProvideMyLicenseModelFactory create(MyLicenseModule module,
      Provider<MyLicenseModel> modelProvider) {
    return new MyLicenseModule_ProvideMyLicenseModelFactory(module, modelProvider);
  }

  public static MyLicenseContract.Model provideMyLicenseModel(MyLicenseModule module,
      MyLicenseModel model) {
    // If the module returns null, this throws an exception with this message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(module.provideMyLicenseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
