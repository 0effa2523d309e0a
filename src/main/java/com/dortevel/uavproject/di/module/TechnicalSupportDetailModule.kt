/*
 * Registers the TechnicalSupportDetail View and Model with Dagger as
 * TechnicalSupportDetailContract types, each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.TechnicalSupportDetailContract
import com.dortevel.uavproject.mvp.model.TechnicalSupportDetailModel

import dagger.Module
import dagger.Provides

@Module
//构建TechnicalSupportDetailModule时,将View的实现类作为参数传递进来
class TechnicalSupportDetailModule(private val view: TechnicalSupportDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideTechnicalSupportDetailView(): TechnicalSupportDetailContract.View {
        return view
    }

    /**
     * Requests for TechnicalSupportDetailContract.Model resolve to this
     * TechnicalSupportDetailModel, which Dagger must be able to build.
     */
    @ActivityScope
    @Provides
    fun provideTechnicalSupportDetailModel(model: TechnicalSupportDetailModel): TechnicalSupportDetailContract.Model {
        return model
    }

}
