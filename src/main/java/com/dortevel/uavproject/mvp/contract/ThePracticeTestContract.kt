/*
 * Declares the callbacks for a ThePracticeTestBean list with an isRefresh flag, test point rows,
 * and the current access level, plus a failure message.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.ThePracticeTestBean
import com.dortevel.uavproject.entity.TheTestPointBean

interface ThePracticeTestContract {
    interface View : IView {
        fun requestListFailed(errorMsg: String)
        fun requestListSuccess(bean: ThePracticeTestBean, isRefresh: Boolean)
        fun onTestPoint(rows: List<TheTestPointBean.RowsBean>)
        /**
         * level is nullable, so the View must handle an absent AccessLevelBean.
         */
        fun onLevel(level: AccessLevelBean?)
    }

    interface Model : IModel
}
