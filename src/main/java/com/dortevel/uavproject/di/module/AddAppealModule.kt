/*
 * Supplies the AddAppeal view and model to an activity-scoped graph: the view is the one handed in
 * at construction, and the model is whichever AddAppealModel instance Dagger builds, with each
 * exposed as its contract interface.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AddAppealContract
import com.dortevel.uavproject.mvp.model.AddAppealModel

import dagger.Module
import dagger.Provides

@Module
//构建AddAppealModule时,将View的实现类作为参数传递进来
class AddAppealModule(private val view: AddAppealContract.View) {

    @ActivityScope
    @Provides
    fun provideAddAppealView(): AddAppealContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAddAppealModel(model: AddAppealModel): AddAppealContract.Model {
        return model
    }

}
