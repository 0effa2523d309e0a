/*
 * Binds the SystemPerSuccess View and Model into Dagger under SystemPerSuccessContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPerSuccessContract
import com.dortevel.uavproject.mvp.model.SystemPerSuccessModel

import dagger.Module
import dagger.Provides

@Module
//构建SystemPerSuccessModule时,将View的实现类作为参数传递进来
class SystemPerSuccessModule(private val view: SystemPerSuccessContract.View) {

    @ActivityScope
    @Provides
    fun provideSystemPerSuccessView(): SystemPerSuccessContract.View {
        return view
    }

    /**
     * SystemPerSuccessModel comes from Dagger, so Dagger must be able to build it.
     */
    @ActivityScope
    @Provides
    fun provideSystemPerSuccessModel(model: SystemPerSuccessModel): SystemPerSuccessContract.Model {
        return model
    }

}
