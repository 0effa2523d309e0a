/*
 * Provides ChangeTelContract's View and Model bindings to an ActivityScope component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChangeTelContract
import com.dortevel.uavproject.mvp.model.ChangeTelModel

import dagger.Module
import dagger.Provides

@Module
//构建ChangeTelModule时,将View的实现类作为参数传递进来
class ChangeTelModule(private val view: ChangeTelContract.View) {

    /**
     * Hands back the stored constructor view; scoping keeps it one per component.
     */
    @ActivityScope
    @Provides
    fun provideChangeTelView(): ChangeTelContract.View {
        return view
    }

    /**
     * Upcasts the Dagger-built ChangeTelModel to the contract's Model type.
     */
    @ActivityScope
    @Provides
    fun provideChangeTelModel(model: ChangeTelModel): ChangeTelContract.Model {
        return model
    }

}
