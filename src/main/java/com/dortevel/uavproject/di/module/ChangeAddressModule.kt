/*
 * Provides ChangeAddressContract's View and Model to an ActivityScope Dagger component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChangeAddressContract
import com.dortevel.uavproject.mvp.model.ChangeAddressModel

import dagger.Module
import dagger.Provides

@Module
//构建ChangeAddressModule时,将View的实现类作为参数传递进来
class ChangeAddressModule(private val view: ChangeAddressContract.View) {

    /**
     * Returns the constructor argument unchanged; Dagger never creates the view itself.
     */
    @ActivityScope
    @Provides
    fun provideChangeAddressView(): ChangeAddressContract.View {
        return view
    }

    /**
     * One model instance is cached per component because of the scope.
     */
    @ActivityScope
    @Provides
    fun provideChangeAddressModel(model: ChangeAddressModel): ChangeAddressContract.Model {
        return model
    }

}
