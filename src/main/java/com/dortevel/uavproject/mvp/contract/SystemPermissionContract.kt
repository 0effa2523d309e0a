/*
 * Declares the callbacks for loading UnitDataInfoBean, then reporting a first step as a success
 * with a string value or as an error.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.UnitDataInfoBean

interface SystemPermissionContract {

    interface View : IView {
        fun onUnitInfo(gsonToBean: UnitDataInfoBean)

        fun onFirstSuccess(first: String)

        fun onFirstErroor()
    }

    interface Model : IModel
}
