/*
 * Binds the PracticalScoreEntryListContract View passed to the constructor and
 * PracticalScoreEntryListModel as its Model. FragmentScope caches both, so they last only as long
 * as the fragment's component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryListContract
import com.dortevel.uavproject.mvp.model.PracticalScoreEntryListModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:实操成绩录入
 * 类名： PracticalScoreEntryListModule
 *
 * ================================================
 */
@Module
//构建PracticalScoreEntryListModule的时候,传入PracticalScoreEntryListContract.View
class PracticalScoreEntryListModule(private val view: PracticalScoreEntryListContract.View) {

    /**
     * Because this uses FragmentScope rather than ActivityScope, the module has to be installed in
     * a fragment-scoped component, and each new fragment component gets its own instances.
     */
    @FragmentScope
    @Provides
    fun providePracticalScoreEntryListView(): PracticalScoreEntryListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePracticalScoreEntryListModel(model: PracticalScoreEntryListModel): PracticalScoreEntryListContract.Model {
        return model
    }
}
