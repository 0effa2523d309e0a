/*
 * Binds the SystemPerApp View and Model into Dagger under SystemPerAppContract, one instance each
 * per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SystemPerAppContract
import com.dortevel.uavproject.mvp.model.SystemPerAppModel

import dagger.Module
import dagger.Provides

@Module
//构建SystemPerAppModule时,将View的实现类作为参数传递进来
class SystemPerAppModule(private val view: SystemPerAppContract.View) {

    @ActivityScope
    @Provides
    fun provideSystemPerAppView(): SystemPerAppContract.View {
        return view
    }

    /**
     * SystemPerAppModel comes from Dagger, so Dagger must be able to build it.
     */
    @ActivityScope
    @Provides
    fun provideSystemPerAppModel(model: SystemPerAppModel): SystemPerAppContract.Model {
        return model
    }

}
