/*
 * Registers the TheoryTest View and Model with Dagger as TheoryTestContract types, each cached
 * once per fragment-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.TheoryTestContract
import com.dortevel.uavproject.mvp.model.TheoryTestModel

import dagger.Module
import dagger.Provides

@Module
//构建TheoryTestModule时,将View的实现类作为参数传递进来
class TheoryTestModule(private val view: TheoryTestContract.View) {

    @FragmentScope
    @Provides
    fun provideTheoryTestView(): TheoryTestContract.View {
        return view
    }

    /**
     * TheoryTestModel comes from Dagger, so Dagger must be able to build it.
     */
    @FragmentScope
    @Provides
    fun provideTheoryTestModel(model: TheoryTestModel): TheoryTestContract.Model {
        return model
    }

}
