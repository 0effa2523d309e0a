package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.EnterpriseAccountMigrationModule
import com.dortevel.uavproject.mvp.ui.activity.EnterpriseAccountMigrationActivity

import dagger.Component

/**
 * Activity scope must match the module's provider annotations for the graph to compile.
 * Built by EnterpriseAccountMigrationActivity.
 */
@ActivityScope
@Component(modules = [EnterpriseAccountMigrationModule::class], dependencies = [AppComponent::class])
interface EnterpriseAccountMigrationComponent {
    /**
     * Only bindings exposed by AppComponent's provision methods are visible here, besides those
     * that EnterpriseAccountMigrationModule provides.
     */
    fun inject(activity: EnterpriseAccountMigrationActivity)
}
