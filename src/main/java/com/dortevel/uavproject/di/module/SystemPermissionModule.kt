/*
 * Binds the SystemPermission View and Model into Dagger under SystemPermissionContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPermissionContract
import com.dortevel.uavproject.mvp.model.SystemPermissionModel

import dagger.Module
import dagger.Provides

@Module
//构建SystemPermissionModule时,将View的实现类作为参数传递进来
class SystemPermissionModule(private val view: SystemPermissionContract.View) {

    /**
     * Returns the constructor's object, so the whole component shares that one view.
     */
    @ActivityScope
    @Provides
    fun provideSystemPermissionView(): SystemPermissionContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSystemPermissionModel(model: SystemPermissionModel): SystemPermissionContract.Model {
        return model
    }

}
