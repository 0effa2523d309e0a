/*
 * Binds the JsBradgeWebContract view from the constructor and an injected JsBradgeWebModel to the
 * contract interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.JsBradgeWebContract
import com.dortevel.uavproject.mvp.model.JsBradgeWebModel

import dagger.Module
import dagger.Provides

/**
 * jsBradgeWeb 的 Module ，用来提供 View 和 Model
 */
@Module
class JsBradgeWebModule(private val view: JsBradgeWebContract.View) {

    @ActivityScope
    @Provides
    fun provideJsBradgeWebView(): JsBradgeWebContract.View {
        return view
    }

    /**
     * Every injection in the same component shares one JsBradgeWebModel because the binding is
     * scoped.
     */
    @ActivityScope
    @Provides
    fun provideJsBradgeWebModel(model: JsBradgeWebModel): JsBradgeWebContract.Model {
        return model
    }
}
