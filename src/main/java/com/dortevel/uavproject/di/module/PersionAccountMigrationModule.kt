/*
 * Binds the PersionAccountMigrationContact View passed in at construction and
 * PersionAccountMigrationModel as its Model for one activity component. Both bindings are scoped,
 * so repeated injections get the same objects.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.PersionAccountMigrationContact
import com.dortevel.uavproject.mvp.model.PersionAccountMigrationModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： PersionAccountMigrationModule
 *
 * ================================================
 */
@Module
//构建PersionAccountMigrationModule的时候,传入PersionAccountMigrationContact.View
class PersionAccountMigrationModule(private val view: PersionAccountMigrationContact.View) {

    @ActivityScope
    @Provides
    fun providePersionAccountMigrationView(): PersionAccountMigrationContact.View {
        return view
    }

    /**
     * The parameter is the concrete class and the return type is the interface, which lets
     * injection points ask for PersionAccountMigrationContact.Model alone.
     */
    @ActivityScope
    @Provides
    fun providePersionAccountMigrationModel(model: PersionAccountMigrationModel): PersionAccountMigrationContact.Model {
        return model
    }
}
