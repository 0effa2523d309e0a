/*
 * Binds, for one activity scope, the MyQrCodeContract View passed to the constructor and
 * MyQrCodeModel as that contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MyQrCodeContract
import com.dortevel.uavproject.mvp.model.MyQrCodeModel

import dagger.Module
import dagger.Provides

@Module
//构建MyQrCodeModule的时候,传入MyQrCodeContract.View
class MyQrCodeModule(private val view: MyQrCodeContract.View) {

    @ActivityScope
    @Provides
    fun provideMyQrCodeView(): MyQrCodeContract.View {
        return view
    }

    /**
     * Dagger must be able to construct MyQrCodeModel itself, since it arrives as a parameter
     * rather than being built here.
     */
    @ActivityScope
    @Provides
    fun provideMyQrCodeModel(model: MyQrCodeModel): MyQrCodeContract.Model {
        return model
    }
}
