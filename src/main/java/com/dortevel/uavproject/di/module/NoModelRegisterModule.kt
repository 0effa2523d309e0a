/*
 * Binds the NoModelRegisterContract View given to the constructor and NoModelRegisterModel as that
 * contract's Model, both cached per activity component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.model.NoModelRegisterModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： NoModelRegisterModule
 *
 * ================================================
 */
@Module
//构建NoModelRegisterModule的时候,传入NoModelRegisterContract.View
class NoModelRegisterModule(private val view: NoModelRegisterContract.View) {

    /**
     * Dagger cannot create this module itself because of its constructor argument, so an instance
     * holding the View has to be passed in when the component is built.
     */
    @ActivityScope
    @Provides
    fun provideNoModelRegisterView(): NoModelRegisterContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideNoModelRegisterModel(model: NoModelRegisterModel): NoModelRegisterContract.Model {
        return model
    }
}
