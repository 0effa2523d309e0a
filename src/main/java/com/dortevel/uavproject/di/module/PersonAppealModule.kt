/*
 * Supplies an activity component with the PersonAppealContract View given to the constructor and
 * PersonAppealModel under the contract's Model type, each cached by ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.PersonAppealContract
import com.dortevel.uavproject.mvp.model.PersonAppealModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： PersonAppealModule
 *
 * ================================================
 */
@Module
//构建PersonAppealModule的时候,传入PersonAppealContract.View
class PersonAppealModule(private val view: PersonAppealContract.View) {

    /**
     * Dagger cannot instantiate this module on its own because of its constructor argument, so it
     * must be passed in when the component is built.
     */
    @ActivityScope
    @Provides
    fun providePersonAppealView(): PersonAppealContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePersonAppealModel(model: PersonAppealModel): PersonAppealContract.Model {
        return model
    }
}
