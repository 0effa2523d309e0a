/*
 * Registers the ThePracticeTest View and Model with Dagger as ThePracticeTestContract types, each
 * cached once per fragment-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.ThePracticeTestContract
import com.dortevel.uavproject.mvp.model.ThePracticeTestModel

import dagger.Module
import dagger.Provides

@Module
//构建ThePracticeTestModule时,将View的实现类作为参数传递进来
class ThePracticeTestModule(private val view: ThePracticeTestContract.View) {

    /**
     * FragmentScope here means the component that installs this module must carry that same scope.
     */
    @FragmentScope
    @Provides
    fun provideThePracticeTestView(): ThePracticeTestContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideThePracticeTestModel(model: ThePracticeTestModel): ThePracticeTestContract.Model {
        return model
    }

}
