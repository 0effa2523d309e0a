/*
 * Supplies Dagger with the UserNumber View and Model under UserNumberContract, each cached once
 * per fragment-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.UserNumberContract
import com.dortevel.uavproject.mvp.model.UserNumberModel

import dagger.Module
import dagger.Provides

@Module
//构建UserNumberModule时,将View的实现类作为参数传递进来
class UserNumberModule(private val view: UserNumberContract.View) {

    @FragmentScope
    @Provides
    fun provideUserNumberView(): UserNumberContract.View {
        return view
    }

    /**
     * UserNumberModel comes from Dagger, so Dagger must be able to build it.
     */
    @FragmentScope
    @Provides
    fun provideUserNumberModel(model: UserNumberModel): UserNumberContract.Model {
        return model
    }

}
