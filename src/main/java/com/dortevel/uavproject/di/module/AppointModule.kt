/*
 * Provides the view and model typed by AppointContact to an activity-scoped graph, where the view
 * comes from the constructor and the AppointModel comes from Dagger.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.AppointContact
import com.dortevel.uavproject.mvp.model.AppointModel

import dagger.Module
import dagger.Provides

@Module
//构建AppointModule时,将View的实现类作为参数传递进来
class AppointModule(private val view: AppointContact.View) {

    @ActivityScope
    @Provides
    fun provideAppointView(): AppointContact.View {
        return view
    }

    /**
     * Because of ActivityScope, one model instance is reused within each component.
     */
    @ActivityScope
    @Provides
    fun provideAppointModel(model: AppointModel): AppointContact.Model {
        return model
    }

}
