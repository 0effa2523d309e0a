/*
 * Provides an activity-scoped Dagger component with the LogoutRegisterContract view from the
 * constructor and a LogoutRegisterModel under the contract's Model type.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.LogoutRegisterContract
import com.dortevel.uavproject.mvp.model.LogoutRegisterModel

import dagger.Module
import dagger.Provides

/**
 * logoutRegister 的 Module ，用来提供 View 和 Model
 */
@Module
class LogoutRegisterModule(private val view: LogoutRegisterContract.View) {

    @ActivityScope
    @Provides
    fun provideLogoutRegisterView(): LogoutRegisterContract.View {
        return view
    }

    /**
     * The scope ties one model instance to the component, so all injections from that component
     * share that object.
     */
    @ActivityScope
    @Provides
    fun provideLogoutRegisterModel(model: LogoutRegisterModel): LogoutRegisterContract.Model {
        return model
    }
}
