/*
 * Registers the TechnicalSupport View and Model with Dagger as TechnicalSupportContract types,
 * each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.TechnicalSupportContract
import com.dortevel.uavproject.mvp.model.TechnicalSupportModel

import dagger.Module
import dagger.Provides

@Module
//构建TechnicalSupportModule时,将View的实现类作为参数传递进来
class TechnicalSupportModule(private val view: TechnicalSupportContract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideTechnicalSupportView(): TechnicalSupportContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTechnicalSupportModel(model: TechnicalSupportModel): TechnicalSupportContract.Model {
        return model
    }

}
