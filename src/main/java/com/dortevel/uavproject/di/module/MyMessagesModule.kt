/*
 * Supplies an activity's Dagger component with its MyMessagesContract View and Model plus one
 * MyMessagesAdapter. ActivityScope caches all three, so every injection point in that component
 * shares them.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MyMessagesContract
import com.dortevel.uavproject.mvp.model.MyMessagesModel
import com.dortevel.uavproject.mvp.ui.adapter.MyMessagesAdapter

import dagger.Module
import dagger.Provides

@Module
//构建MyMessagesModule的时候,传入MyMessagesContract.View
class MyMessagesModule(private val view: MyMessagesContract.View) {
    @ActivityScope
    @Provides
    fun provideMyMessagesView(): MyMessagesContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMyMessagesModel(model: MyMessagesModel): MyMessagesContract.Model {
        return model
    }

    /**
     * The adapter is built with no arguments on first request, and later requests in the same
     * component reuse it, so every consumer holds the same object.
     */
    @ActivityScope
    @Provides
    fun provideMyMessagesAdapter(): MyMessagesAdapter {
        return MyMessagesAdapter();
    }
}
