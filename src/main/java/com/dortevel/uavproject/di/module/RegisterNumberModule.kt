/*
 * Binds, for one fragment component, the RegisterNumberContract View supplied at construction and
 * RegisterNumberModel as that contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.RegisterNumberContract
import com.dortevel.uavproject.mvp.model.RegisterNumberModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： RegisterNumberModule
 *
 * ================================================
 */
@Module
//构建RegisterNumberModule的时候,传入RegisterNumberContract.View
class RegisterNumberModule(private val view: RegisterNumberContract.View) {

    @FragmentScope
    @Provides
    fun provideRegisterNumberView(): RegisterNumberContract.View {
        return view
    }

    /**
     * FragmentScope caches the model for that fragment component only, so a newly built fragment
     * component gets a fresh one.
     */
    @FragmentScope
    @Provides
    fun provideRegisterNumberModel(model: RegisterNumberModel): RegisterNumberContract.Model {
        return model
    }
}
