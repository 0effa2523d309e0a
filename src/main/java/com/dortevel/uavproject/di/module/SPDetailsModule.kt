/*
 * Supplies an activity component with the SPDetailsContract View handed to the constructor and
 * SPDetailsModel as that contract's Model, each cached by ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SPDetailsContract
import com.dortevel.uavproject.mvp.model.SPDetailsModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： SPDetailsModule
 *
 * ================================================
 */
@Module
//构建SPDetailsModule的时候,传入SPDetailsContract.View
class SPDetailsModule(private val view: SPDetailsContract.View) {

    /**
     * Dagger cannot instantiate this module because of its constructor argument, so the caller
     * passes an instance when building the component.
     */
    @ActivityScope
    @Provides
    fun provideSPDetailsView(): SPDetailsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSPDetailsModel(model: SPDetailsModel): SPDetailsContract.Model {
        return model
    }
}
