/*
 * Dagger component for the license screen at activity scope; it combines MyLicenseModule with the
 * bindings exported by AppComponent, and inject fills the activity's injected fields.
 */
package com.dortevel.uavproject.mvp.ui.activity.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.ui.activity.MyLicenseActivity
import com.dortevel.uavproject.mvp.ui.activity.di.module.MyLicenseModule
import dagger.Component

/**
 * @Description: 我的执照
 *
 */
@ActivityScope
@Component(modules = arrayOf(MyLicenseModule::class), dependencies = arrayOf(AppComponent::class))
interface MyLicenseComponent {
    fun inject(activity: MyLicenseActivity)
}
