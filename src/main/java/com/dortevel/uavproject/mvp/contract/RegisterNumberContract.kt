/*
 * Delivers statistics to the View as a list of StatisticsDataBean.RowsBean; there is no failure
 * callback.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.StatisticsDataBean

interface RegisterNumberContract {

    interface View : IView {
        fun onStatisticData(statisticData: List<StatisticsDataBean.RowsBean>)
    }

    interface Model : IModel
}
