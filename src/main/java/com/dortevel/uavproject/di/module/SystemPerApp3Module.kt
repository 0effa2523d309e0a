/*
 * Binds the SystemPerApp3 View and Model into Dagger under SystemPerApp3Contract, one instance
 * each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPerApp3Contract
import com.dortevel.uavproject.mvp.model.SystemPerApp3Model

import dagger.Module
import dagger.Provides

@Module
//构建SystemPerApp3Module时,将View的实现类作为参数传递进来
class SystemPerApp3Module(private val view: SystemPerApp3Contract.View) {

    /**
     * Returns the constructor's object, so the whole component shares that one view.
     */
    @ActivityScope
    @Provides
    fun provideSystemPerApp3View(): SystemPerApp3Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSystemPerApp3Model(model: SystemPerApp3Model): SystemPerApp3Contract.Model {
        return model
    }

}
