/*
 * Binds the SystemPermissionOne View and Model into Dagger under SystemPermissionOneContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPermissionOneContract
import com.dortevel.uavproject.mvp.model.SystemPermissionOneModel

import dagger.Module
import dagger.Provides

@Module
//构建SystemPermissionOneModule时,将View的实现类作为参数传递进来
class SystemPermissionOneModule(private val view: SystemPermissionOneContract.View) {

    @ActivityScope
    @Provides
    fun provideSystemPermissionOneView(): SystemPermissionOneContract.View {
        return view
    }

    /**
     * Requests for SystemPermissionOneContract.Model resolve to this SystemPermissionOneModel,
     * which Dagger must build.
     */
    @ActivityScope
    @Provides
    fun provideSystemPermissionOneModel(model: SystemPermissionOneModel): SystemPermissionOneContract.Model {
        return model
    }

}
