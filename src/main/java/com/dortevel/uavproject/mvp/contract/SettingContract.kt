/*
 * The View gets a single onLogout callback; Model adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface SettingContract {

    interface View : IView {
        fun onLogout()
    }

    interface Model : IModel
}
