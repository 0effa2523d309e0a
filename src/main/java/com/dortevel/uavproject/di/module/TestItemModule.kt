/*
 * Registers the TestItem View and Model with Dagger as TestItemContract types, each cached once
 * per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.TestItemContract
import com.dortevel.uavproject.mvp.model.TestItemModel

import dagger.Module
import dagger.Provides

@Module
//构建TestItemModule时,将View的实现类作为参数传递进来
class TestItemModule(private val view: TestItemContract.View) {

    @ActivityScope
    @Provides
    fun provideTestItemView(): TestItemContract.View {
        return view
    }

    /**
     * TestItemModel is built by Dagger and handed in here.
     */
    @ActivityScope
    @Provides
    fun provideTestItemModel(model: TestItemModel): TestItemContract.Model {
        return model
    }

}
