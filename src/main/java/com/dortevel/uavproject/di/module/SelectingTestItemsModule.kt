/*
 * Provides Dagger with the SelectingTestItems View and Model as SelectingTestItemsContract types,
 * each kept once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SelectingTestItemsContract
import com.dortevel.uavproject.mvp.model.SelectingTestItemsModel

import dagger.Module
import dagger.Provides

@Module
//构建SelectingTestItemsModule时,将View的实现类作为参数传递进来
class SelectingTestItemsModule(private val view: SelectingTestItemsContract.View) {

    /**
     * Returns the constructor's object, so every injection in the component sees that same view.
     */
    @ActivityScope
    @Provides
    fun provideSelectingTestItemsView(): SelectingTestItemsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSelectingTestItemsModel(model: SelectingTestItemsModel): SelectingTestItemsContract.Model {
        return model
    }

}
