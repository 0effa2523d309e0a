/*
 * Provides Dagger with the SysJurisdictionSure View and Model as SysJurisdictionSureContract
 * types, each kept once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SysJurisdictionSureContract
import com.dortevel.uavproject.mvp.model.SysJurisdictionSureModel

import dagger.Module
import dagger.Provides

@Module
//构建SysJurisdictionSureModule时,将View的实现类作为参数传递进来
class SysJurisdictionSureModule(private val view: SysJurisdictionSureContract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideSysJurisdictionSureView(): SysJurisdictionSureContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSysJurisdictionSureModel(model: SysJurisdictionSureModel): SysJurisdictionSureContract.Model {
        return model
    }

}
