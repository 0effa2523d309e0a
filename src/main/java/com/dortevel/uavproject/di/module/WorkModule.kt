/*
 * Supplies Dagger with the Work View and Model under WorkContract, each cached once per
 * fragment-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.WorkContract
import com.dortevel.uavproject.mvp.model.WorkModel

import dagger.Module
import dagger.Provides

@Module
//构建WorkModule时,将View的实现类作为参数传递进来
class WorkModule(private val view: WorkContract.View) {

    @FragmentScope
    @Provides
    fun provideWorkView(): WorkContract.View {
        return view
    }

    /**
     * WorkModel is built by Dagger and handed in here.
     */
    @FragmentScope
    @Provides
    fun provideWorkModel(model: WorkModel): WorkContract.Model {
        return model
    }

}
