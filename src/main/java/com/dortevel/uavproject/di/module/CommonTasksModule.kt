/*
 * Supplies Dagger with the CommonTasks View and Model under their contract interfaces, each cached
 * once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.CommonTasksContract
import com.dortevel.uavproject.mvp.model.CommonTasksModel

import dagger.Module
import dagger.Provides

@Module
//构建CommonTasksModule时,将View的实现类作为参数传递进来
class CommonTasksModule(private val view: CommonTasksContract.View) {

    @ActivityScope
    @Provides
    fun provideCommonTasksView(): CommonTasksContract.View {
        return view
    }

    /**
     * CommonTasksModel arrives from Dagger, so Dagger must be able to build it.
     */
    @ActivityScope
    @Provides
    fun provideCommonTasksModel(model: CommonTasksModel): CommonTasksContract.Model {
        return model
    }

}
