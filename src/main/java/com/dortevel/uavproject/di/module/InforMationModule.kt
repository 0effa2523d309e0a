/*
 * Gives a fragment-scoped Dagger component the InforMationContract view passed to the constructor
 * and the InforMationModel under the contract's Model type.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.InforMationContract
import com.dortevel.uavproject.mvp.model.InforMationModel

import dagger.Module
import dagger.Provides

/**
 * inforMation 的 Module ，用来提供 View 和 Model
 */
@Module
class InforMationModule(private val view: InforMationContract.View) {

    /**
     * Returns the constructor's view each time. It is the only source of this binding, so the
     * module must be supplied when the component is built.
     */
    @FragmentScope
    @Provides
    fun provideInforMationView(): InforMationContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideInforMationModel(model: InforMationModel): InforMationContract.Model {
        return model
    }
}
