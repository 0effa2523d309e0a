/*
 * Supplies Dagger with the UnitRegister View and Model under UnitRegisterContract, each cached
 * once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.UnitRegisterContract
import com.dortevel.uavproject.mvp.model.UnitRegisterModel

import dagger.Module
import dagger.Provides

@Module
//构建UnitRegisterModule时,将View的实现类作为参数传递进来
class UnitRegisterModule(private val view: UnitRegisterContract.View) {

    /**
     * Returns the constructor's object, so the whole component shares that one view.
     */
    @ActivityScope
    @Provides
    fun provideUnitRegisterView(): UnitRegisterContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUnitRegisterModel(model: UnitRegisterModel): UnitRegisterContract.Model {
        return model
    }

}
