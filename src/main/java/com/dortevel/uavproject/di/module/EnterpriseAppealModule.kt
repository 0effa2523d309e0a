/*
 * Gives Dagger the EnterpriseAppeal View and Model as EnterpriseAppealContract types, each held
 * once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.EnterpriseAppealContract
import com.dortevel.uavproject.mvp.model.EnterpriseAppealModel

import dagger.Module
import dagger.Provides

@Module
//构建EnterpriseAppealModule时,将View的实现类作为参数传递进来
class EnterpriseAppealModule(private val view: EnterpriseAppealContract.View) {

    @ActivityScope
    @Provides
    fun provideEnterpriseAppealView(): EnterpriseAppealContract.View {
        return view
    }

    /**
     * The concrete EnterpriseAppealModel comes from Dagger, so it must be buildable by Dagger.
     */
    @ActivityScope
    @Provides
    fun provideEnterpriseAppealModel(model: EnterpriseAppealModel): EnterpriseAppealContract.Model {
        return model
    }

}
