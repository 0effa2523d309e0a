/*
 * Supplies an activity component with the RegisterSureContract View given to the constructor and
 * RegisterSureModel under the contract's Model type, both scoped to that component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.RegisterSureContract
import com.dortevel.uavproject.mvp.model.RegisterSureModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： RegisterSureModule
 *
 * ================================================
 */
@Module
//构建RegisterSureModule的时候,传入RegisterSureContract.View
class RegisterSureModule(private val view: RegisterSureContract.View) {

    /**
     * Returns the constructor's view, which the module keeps referenced for as long as the module
     * instance lives.
     */
    @ActivityScope
    @Provides
    fun provideRegisterSureView(): RegisterSureContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRegisterSureModel(model: RegisterSureModel): RegisterSureContract.Model {
        return model
    }
}
