/*
 * Lets a presenter hand the view a nested list of strings, or an error text when the request
 * fails.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 数据统计 契约类
 *
 */
interface DataStatisticsContract {

    interface View : IView{
        fun onCallBackData(data: List<List<String>>)

        fun onCallBackError(error: String)
    }

    interface Model : IModel {

    }
}
