/*
 * Binds the PersonageRegisterContract View passed to the constructor and PersonageRegisterModel as
 * the contract's Model for one activity component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.PersonageRegisterContract
import com.dortevel.uavproject.mvp.model.PersonageRegisterModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： PersonageRegisterModule
 *
 * ================================================
 */
@Module
//构建PersonageRegisterModule的时候,传入PersonageRegisterContract.View
class PersonageRegisterModule(private val view: PersonageRegisterContract.View) {

    @ActivityScope
    @Provides
    fun providePersonageRegisterView(): PersonageRegisterContract.View {
        return view
    }

    /**
     * Dagger resolves PersonageRegisterModel from its own binding before calling this; if no
     * binding exists, the component fails at compile time rather than at run time.
     */
    @ActivityScope
    @Provides
    fun providePersonageRegisterModel(model: PersonageRegisterModel): PersonageRegisterContract.Model {
        return model
    }
}
