/*
 * Puts the SelectLogoutReason View and Model into the Dagger graph as SelectLogoutReasonContract
 * types, one instance each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SelectLogoutReasonContract
import com.dortevel.uavproject.mvp.model.SelectLogoutReasonModel

import dagger.Module
import dagger.Provides

@Module
//构建SelectLogoutReasonModule时,将View的实现类作为参数传递进来
class SelectLogoutReasonModule(private val view: SelectLogoutReasonContract.View) {

    @ActivityScope
    @Provides
    fun provideSelectLogoutReasonView(): SelectLogoutReasonContract.View {
        return view
    }

    /**
     * Asking for SelectLogoutReasonContract.Model yields this SelectLogoutReasonModel, which
     * Dagger must build.
     */
    @ActivityScope
    @Provides
    fun provideSelectLogoutReasonModel(model: SelectLogoutReasonModel): SelectLogoutReasonContract.Model {
        return model
    }

}
