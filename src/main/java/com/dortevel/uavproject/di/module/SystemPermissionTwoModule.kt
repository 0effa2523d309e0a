/*
 * Binds the SystemPermissionTwo View and Model into Dagger under SystemPermissionTwoContract, one
 * instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPermissionTwoContract
import com.dortevel.uavproject.mvp.model.SystemPermissionTwoModel

import dagger.Module
import dagger.Provides

@Module
//构建SystemPermissionTwoModule时,将View的实现类作为参数传递进来
class SystemPermissionTwoModule(private val view: SystemPermissionTwoContract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideSystemPermissionTwoView(): SystemPermissionTwoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSystemPermissionTwoModel(model: SystemPermissionTwoModel): SystemPermissionTwoContract.Model {
        return model
    }

}
