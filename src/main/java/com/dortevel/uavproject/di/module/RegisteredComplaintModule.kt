/*
 * Binds the RegisteredComplaintContract View passed in at construction and
 * RegisteredComplaintModel as that contract's Model, each cached once per activity component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.RegisteredComplaintContract
import com.dortevel.uavproject.mvp.model.RegisteredComplaintModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： RegisteredComplaintModule
 *
 * ================================================
 */
@Module
//构建RegisteredComplaintModule的时候,传入RegisteredComplaintContract.View
class RegisteredComplaintModule(private val view: RegisteredComplaintContract.View) {

    @ActivityScope
    @Provides
    fun provideRegisteredComplaintView(): RegisteredComplaintContract.View {
        return view
    }

    /**
     * Dagger creates RegisteredComplaintModel from its own binding before this runs, and
     * ActivityScope then keeps the returned object for later requests in the component.
     */
    @ActivityScope
    @Provides
    fun provideRegisteredComplaintModel(model: RegisteredComplaintModel): RegisteredComplaintContract.Model {
        return model
    }
}
