/*
 * Binds the EditCommonServices View and Model into Dagger under EditCommonServicesContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.EditCommonServicesContract
import com.dortevel.uavproject.mvp.model.EditCommonServicesModel

import dagger.Module
import dagger.Provides

@Module
//构建EditCommonServicesModule时,将View的实现类作为参数传递进来
class EditCommonServicesModule(private val view: EditCommonServicesContract.View) {

    @ActivityScope
    @Provides
    fun provideEditCommonServicesView(): EditCommonServicesContract.View {
        return view
    }

    /**
     * Consumers of EditCommonServicesContract.Model receive this EditCommonServicesModel, which
     * Dagger itself must be able to build.
     */
    @ActivityScope
    @Provides
    fun provideEditCommonServicesModel(model: EditCommonServicesModel): EditCommonServicesContract.Model {
        return model
    }

}
