/*
 * Provides the CTQChild contract pair for an activity-scoped graph, returning the view handed to
 * the constructor and the Dagger-built CTQChildModel as the contract Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CTQChildContract
import com.dortevel.uavproject.mvp.model.CTQChildModel

import dagger.Module
import dagger.Provides

@Module
//构建CTQChildModule时,将View的实现类作为参数传递进来
class CTQChildModule(private val view: CTQChildContract.View) {

    @ActivityScope
    @Provides
    fun provideCTQChildView(): CTQChildContract.View {
        return view
    }

    /**
     * Scoped, so one model instance is shared within each component.
     */
    @ActivityScope
    @Provides
    fun provideCTQChildModel(model: CTQChildModel): CTQChildContract.Model {
        return model
    }

}
