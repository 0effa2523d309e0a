/*
 * Supplies an activity component with the PracticalScoreEntryContract View given at construction
 * and PracticalScoreEntryModel behind the contract's Model interface, each cached by
 * ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryContract
import com.dortevel.uavproject.mvp.model.PracticalScoreEntryModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： PracticalScoreEntryModule
 *
 * ================================================
 */
@Module
//构建PracticalScoreEntryModule的时候,传入PracticalScoreEntryContract.View
class PracticalScoreEntryModule(private val view: PracticalScoreEntryContract.View) {

    @ActivityScope
    @Provides
    fun providePracticalScoreEntryView(): PracticalScoreEntryContract.View {
        return view
    }

    /**
     * Unlike PracticalScoreEntryListModule, which uses FragmentScope, this binding is tied to an
     * activity component and lives as long as it does.
     */
    @ActivityScope
    @Provides
    fun providePracticalScoreEntryModel(model: PracticalScoreEntryModel): PracticalScoreEntryContract.Model {
        return model
    }
}
