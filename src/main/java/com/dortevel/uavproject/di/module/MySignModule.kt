/*
 * Gives an activity component the MySignContract View supplied at construction, and maps
 * MySignModel onto the contract's Model interface.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MySignContract
import com.dortevel.uavproject.mvp.model.MySignModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： MySignModule
 *
 * ================================================
 */
@Module
//构建MySignModule的时候,传入MySignContract.View
class MySignModule(private val view: MySignContract.View) {

    @ActivityScope
    @Provides
    fun provideMySignView(): MySignContract.View {
        return view
    }

    /**
     * Because of ActivityScope, the model Dagger passes in is stored and returned again for every
     * later request in that component.
     */
    @ActivityScope
    @Provides
    fun provideMySignModel(model: MySignModel): MySignContract.Model {
        return model
    }
}
