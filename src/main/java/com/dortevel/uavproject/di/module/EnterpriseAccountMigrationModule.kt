/*
 * Binds the EnterpriseAccountMigration View and Model into Dagger under
 * EnterpriseAccountMigrationContact, one instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.EnterpriseAccountMigrationContact
import com.dortevel.uavproject.mvp.model.EnterpriseAccountMigrationModel

import dagger.Module
import dagger.Provides

@Module
//构建EnterpriseAccountMigrationModule时,将View的实现类作为参数传递进来
class EnterpriseAccountMigrationModule(private val view: EnterpriseAccountMigrationContact.View) {

    /**
     * Returns the constructor's object, so each injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideEnterpriseAccountMigrationView(): EnterpriseAccountMigrationContact.View {
        return view
    }

    /**
     * Dagger must be able to build EnterpriseAccountMigrationModel to pass it here.
     */
    @ActivityScope
    @Provides
    fun provideEnterpriseAccountMigrationModel(model: EnterpriseAccountMigrationModel): EnterpriseAccountMigrationContact.Model {
        return model
    }

}
