package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.SysJurisdictionSureModule
import com.dortevel.uavproject.mvp.ui.activity.SysJurisdictionSureActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * Built by SysJurisdictionSureActivity.
 */
@ActivityScope
@Component(modules = [SysJurisdictionSureModule::class], dependencies = [AppComponent::class])
interface SysJurisdictionSureComponent {
    /**
     * Each built component holds its own scoped instances, so building it again for
     * SysJurisdictionSureActivity yields a fresh model.
     */
    fun inject(activity: SysJurisdictionSureActivity)
}
