/*
 * Binds the ProductModelContract View passed to the constructor and ProductModelModel as that
 * contract's Model, both cached for one activity component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ProductModelContract
import com.dortevel.uavproject.mvp.model.ProductModelModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： ProductModelModule
 *
 * ================================================
 */
@Module
//构建ProductModelModule的时候,传入ProductModelContract.View
class ProductModelModule(private val view: ProductModelContract.View) {

    @ActivityScope
    @Provides
    fun provideProductModelView(): ProductModelContract.View {
        return view
    }

    /**
     * Dagger keys this binding on the return type, not the parameter type, so consumers requesting
     * ProductModelContract.Model receive this instance.
     */
    @ActivityScope
    @Provides
    fun provideProductModelModel(model: ProductModelModel): ProductModelContract.Model {
        return model
    }
}
