/*
 * Delivers one ExamLocation to the View, which may be null, so implementations must check before
 * use.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ExamLocation

interface ResultsViewContract {
    interface View : IView {
        fun getLocationSuccess(bean: ExamLocation?)
    }

    interface Model : IModel
}
