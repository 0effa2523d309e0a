/*
 * Binds the SystemPerApp2 View and Model into Dagger under SystemPerApp2Contract, one instance
 * each per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPerApp2Contract
import com.dortevel.uavproject.mvp.model.SystemPerApp2Model

import dagger.Module
import dagger.Provides

@Module
//构建SystemPerApp2Module时,将View的实现类作为参数传递进来
class SystemPerApp2Module(private val view: SystemPerApp2Contract.View) {

    @ActivityScope
    @Provides
    fun provideSystemPerApp2View(): SystemPerApp2Contract.View {
        return view
    }

    /**
     * SystemPerApp2Model comes from Dagger, so Dagger must be able to build it.
     */
    @ActivityScope
    @Provides
    fun provideSystemPerApp2Model(model: SystemPerApp2Model): SystemPerApp2Contract.Model {
        return model
    }

}
