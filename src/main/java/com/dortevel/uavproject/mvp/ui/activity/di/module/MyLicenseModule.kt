/*
 * Supplies the license screen's view and model bindings. The view comes in through the
 * constructor, so the module must be built with the activity before the component injects it.
 */
package com.dortevel.uavproject.mvp.ui.activity.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MyLicenseContract
import com.dortevel.uavproject.mvp.model.MyLicenseModel
import dagger.Module
import dagger.Provides

/**
 * @Description: 我的执照
 *
 */
@Module
class MyLicenseModule(private val view: MyLicenseContract.View) {

    @ActivityScope
    @Provides
    fun provideMyLicenseView(): MyLicenseContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMyLicenseModel(model: MyLicenseModel): MyLicenseContract.Model {
        return model
    }
}
