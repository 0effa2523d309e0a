/*
 * Gives an activity-scoped graph the AppealDetails view supplied at construction and the
 * AppealDetailsModel Dagger creates, each exposed through the AppealDetails contract interfaces.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AppealDetailsContract
import com.dortevel.uavproject.mvp.model.AppealDetailsModel

import dagger.Module
import dagger.Provides

@Module
//构建AppealDetailsModule时,将View的实现类作为参数传递进来
class AppealDetailsModule(private val view: AppealDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideAppealDetailsView(): AppealDetailsContract.View {
        return view
    }

    /**
     * Scoped, so every consumer within one component shares the same model instance.
     */
    @ActivityScope
    @Provides
    fun provideAppealDetailsModel(model: AppealDetailsModel): AppealDetailsContract.Model {
        return model
    }

}
