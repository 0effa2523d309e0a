/*
 * Supplies an activity's Dagger component with the MyUavContract View and Model and a single
 * MyUavAdapter, each scoped to that component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.MyUavContract
import com.dortevel.uavproject.mvp.model.MyUavModel
import com.dortevel.uavproject.mvp.ui.adapter.MyUavAdapter

import dagger.Module
import dagger.Provides

@Module
//构建MyUavModule的时候,传入MyUavContract.View
class MyUavModule(private val view: MyUavContract.View) {
    @ActivityScope
    @Provides
    fun provideMyUavView(): MyUavContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMyUavModel(model: MyUavModel): MyUavContract.Model {
        return model
    }

    /**
     * Built with no arguments on first request; ActivityScope then returns this same instance to
     * every consumer in the component.
     */
    @ActivityScope
    @Provides
    fun provideMyUavAdapter(): MyUavAdapter {
        return MyUavAdapter();
    }
}
