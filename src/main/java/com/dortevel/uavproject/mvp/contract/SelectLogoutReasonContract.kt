/*
 * Declares the callbacks for loading CertificateBean reasons: an error message, or a list with
 * isRefresh and an optional type.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean

interface SelectLogoutReasonContract {
    interface View : IView {
        fun requestListFailed(errorMsg: String)
        /**
         * type defaults to false, and Kotlin does not let overriding implementations declare their
         * own defaults.
         */
        fun requestListSuccess(data: ArrayList<CertificateBean>, isRefresh: Boolean, type: Boolean? = false)
    }

    interface Model : IModel
}
