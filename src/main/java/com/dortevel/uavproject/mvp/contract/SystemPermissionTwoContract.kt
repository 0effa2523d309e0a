/*
 * Declares the callbacks for loading UnitDataInfoBean and for submitting, where failure passes a
 * message that may be null.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.UnitDataInfoBean

interface SystemPermissionTwoContract {

    interface View : IView {
        fun onUnitInfo(gsonToBean: UnitDataInfoBean)
        fun onSubmitSuccess()
        fun onSubmitError(msg: String?)
    }

    interface Model : IModel
}
