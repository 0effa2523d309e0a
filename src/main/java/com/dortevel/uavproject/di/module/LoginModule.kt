/*
 * Binds the LoginContract view passed to the constructor and an injected LoginModel to the
 * contract interfaces for an activity-scoped Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.LoginContract
import com.dortevel.uavproject.mvp.model.LoginModel

import dagger.Module
import dagger.Provides

/**
 * login 的 Module ，用来提供 View 和 Model
 */
@Module
class LoginModule(private val view: LoginContract.View) {

    /**
     * Returns the view the module holds, since Dagger has no other binding for it.
     */
    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model {
        return model
    }
}
