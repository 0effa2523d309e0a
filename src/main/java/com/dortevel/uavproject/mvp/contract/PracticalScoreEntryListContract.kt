/*
 * Declares the callbacks for a PracticalScoreEntryBean list with an isRefresh flag, the current
 * AccessLevelBean, and the error or success of confirming results.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.PracticalScoreEntryBean

interface PracticalScoreEntryListContract {
    interface View : IView {
        fun requestListFailed(errorMsg: String)
        fun requestListSuccess(bean: PracticalScoreEntryBean, isRefresh: Boolean)
        /**
         * level is nullable, so the View must handle an absent access level.
         */
        fun onLevel(level: AccessLevelBean?)
        fun onResultsConfirmError()
        fun onResultsConfirmSuccess()
    }

    interface Model : IModel
}
