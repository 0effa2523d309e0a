/*
 * Provides a fragment's Dagger component with three bindings: the NotificationContract View handed
 * to the constructor, NotificationModel behind the contract's Model interface, and one
 * NotificationAdapter. FragmentScope caches each, so they live as long as that fragment's
 * component, not an activity's.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.NotificationContract
import com.dortevel.uavproject.mvp.model.NotificationModel
import com.dortevel.uavproject.mvp.ui.adapter.NotificationAdapter

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： NotificationModule
 *
 * ================================================
 */
@Module
//构建NotificationModule的时候,传入NotificationContract.View
class NotificationModule(private val view: NotificationContract.View) {

    @FragmentScope
    @Provides
    fun provideNotificationView(): NotificationContract.View {
        return view
    }


    @FragmentScope
    @Provides
    fun provideNotificationModel(model: NotificationModel): NotificationContract.Model {
        return model
    }

    /**
     * A plain no-argument adapter, made once per fragment component and then shared by all of that
     * component's injection points.
     */
    @FragmentScope
    @Provides
    fun provideNotificationAdapter(): NotificationAdapter {
        return NotificationAdapter()
    }
}
