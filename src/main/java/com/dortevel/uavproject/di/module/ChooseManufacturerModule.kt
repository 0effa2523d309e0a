/*
 * Supplies ChooseManufacturerContract's View and Model to a Dagger component declared with
 * ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChooseManufacturerContract
import com.dortevel.uavproject.mvp.model.ChooseManufacturerModel

import dagger.Module
import dagger.Provides

@Module
//构建ChooseManufacturerModule时,将View的实现类作为参数传递进来
class ChooseManufacturerModule(private val view: ChooseManufacturerContract.View) {

    /**
     * The view binding is the constructor argument, returned as is.
     */
    @ActivityScope
    @Provides
    fun provideChooseManufacturerView(): ChooseManufacturerContract.View {
        return view
    }

    /**
     * With ActivityScope, repeated Model requests in one component get the same
     * ChooseManufacturerModel.
     */
    @ActivityScope
    @Provides
    fun provideChooseManufacturerModel(model: ChooseManufacturerModel): ChooseManufacturerContract.Model {
        return model
    }

}
