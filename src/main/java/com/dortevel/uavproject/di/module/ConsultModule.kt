/*
 * Exposes the Consult View and Model to Dagger as ConsultContract types, each kept once per
 * activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ConsultContract
import com.dortevel.uavproject.mvp.model.ConsultModel

import dagger.Module
import dagger.Provides

@Module
//构建ConsultModule时,将View的实现类作为参数传递进来
class ConsultModule(private val view: ConsultContract.View) {

    @ActivityScope
    @Provides
    fun provideConsultView(): ConsultContract.View {
        return view
    }

    /**
     * Dagger builds ConsultModel and hands it in here, then it is bound to the contract type.
     */
    @ActivityScope
    @Provides
    fun provideConsultModel(model: ConsultModel): ConsultContract.Model {
        return model
    }

}
