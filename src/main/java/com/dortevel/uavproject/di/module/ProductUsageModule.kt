/*
 * Gives an activity component the ProductUsageContract View handed to the constructor and
 * ProductUsageModel as the contract's Model, each cached by ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ProductUsageContract
import com.dortevel.uavproject.mvp.model.ProductUsageModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： ProductUsageModule
 *
 * ================================================
 */
@Module
//构建ProductUsageModule的时候,传入ProductUsageContract.View
class ProductUsageModule(private val view: ProductUsageContract.View) {

    /**
     * Dagger cannot build this module itself, since it takes a constructor argument, so an
     * instance must be passed to the component when it is created.
     */
    @ActivityScope
    @Provides
    fun provideProductUsageView(): ProductUsageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProductUsageModel(model: ProductUsageModel): ProductUsageContract.Model {
        return model
    }
}
