/*
 * Declares a View and a Model that add nothing to IView and IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface PhoneNumberAppealContract {
    interface View : IView

    interface Model : IModel
}
