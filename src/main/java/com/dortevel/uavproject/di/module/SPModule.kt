/*
 * Binds, for one fragment component, the SPContract View given at construction and SPModel as that
 * contract's Model.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.FragmentScope
import com.dortevel.uavproject.mvp.contract.SPContract
import com.dortevel.uavproject.mvp.model.SPModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： SPModule
 *
 * ================================================
 */
@Module
//构建SPModule的时候,传入SPContract.View
class SPModule(private val view: SPContract.View) {

    @FragmentScope
    @Provides
    fun provideSPView(): SPContract.View {
        return view
    }

    /**
     * FragmentScope keeps this model for the fragment component's lifetime, separate from the
     * activity-scoped bindings in SPDetailsModule.
     */
    @FragmentScope
    @Provides
    fun provideSPModel(model: SPModel): SPContract.Model {
        return model
    }
}
