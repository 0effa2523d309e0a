/*
 * Supplies the AddNewUser view and model to an activity-scoped graph, exposing both the
 * constructor-supplied view and the Dagger-built AddNewUserModel as their contract types.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AddNewUserContract
import com.dortevel.uavproject.mvp.model.AddNewUserModel

import dagger.Module
import dagger.Provides

@Module
//构建AddNewUserModule时,将View的实现类作为参数传递进来
class AddNewUserModule(private val view: AddNewUserContract.View) {

    /**
     * Because this is scoped, every request inside one component receives this single view.
     */
    @ActivityScope
    @Provides
    fun provideAddNewUserView(): AddNewUserContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAddNewUserModel(model: AddNewUserModel): AddNewUserContract.Model {
        return model
    }

}
