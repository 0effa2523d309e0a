/*
 * Pairs empty view and model interfaces for a web screen.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface WebActivityContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
