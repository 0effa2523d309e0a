/*
 * Puts the SeeTheLicense View and Model into the Dagger graph under SeeTheLicenseContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SeeTheLicenseContract
import com.dortevel.uavproject.mvp.model.SeeTheLicenseModel

import dagger.Module
import dagger.Provides

@Module
//构建SeeTheLicenseModule时,将View的实现类作为参数传递进来
class SeeTheLicenseModule(private val view: SeeTheLicenseContract.View) {

    @ActivityScope
    @Provides
    fun provideSeeTheLicenseView(): SeeTheLicenseContract.View {
        return view
    }

    /**
     * SeeTheLicenseModel comes from Dagger, so Dagger must know how to build it.
     */
    @ActivityScope
    @Provides
    fun provideSeeTheLicenseModel(model: SeeTheLicenseModel): SeeTheLicenseContract.Model {
        return model
    }

}
