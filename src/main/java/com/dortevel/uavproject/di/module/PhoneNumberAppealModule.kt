/*
 * Gives an activity component the PhoneNumberAppealContract View supplied at construction and
 * PhoneNumberAppealModel as that contract's Model, both cached by ActivityScope.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.PhoneNumberAppealContract
import com.dortevel.uavproject.mvp.model.PhoneNumberAppealModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： PhoneNumberAppealModule
 *
 * ================================================
 */
@Module
//构建PhoneNumberAppealModule的时候,传入PhoneNumberAppealContract.View
class PhoneNumberAppealModule(private val view: PhoneNumberAppealContract.View) {

    /**
     * This scope annotation must match the scope of the component that installs the module, or
     * Dagger reports an error at compile time.
     */
    @ActivityScope
    @Provides
    fun providePhoneNumberAppealView(): PhoneNumberAppealContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePhoneNumberAppealModel(model: PhoneNumberAppealModel): PhoneNumberAppealContract.Model {
        return model
    }
}
