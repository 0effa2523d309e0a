/*
 * Supplies ChangeUnitAdministratorContract's View and Model to a Dagger component scoped with
 * ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ChangeUnitAdministratorContract
import com.dortevel.uavproject.mvp.model.ChangeUnitAdministratorModel

import dagger.Module
import dagger.Provides

@Module
//构建ChangeUnitAdministratorModule时,将View的实现类作为参数传递进来
class ChangeUnitAdministratorModule(private val view: ChangeUnitAdministratorContract.View) {

    /**
     * Scoped binding: an unscoped or differently scoped component cannot install this module.
     */
    @ActivityScope
    @Provides
    fun provideChangeUnitAdministratorView(): ChangeUnitAdministratorContract.View {
        return view
    }

    /**
     * Dagger constructs ChangeUnitAdministratorModel and returns it as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeUnitAdministratorModel(model: ChangeUnitAdministratorModel): ChangeUnitAdministratorContract.Model {
        return model
    }

}
