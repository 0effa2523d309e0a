/*
 * Declares one view callback that takes the statistics rows for a user-count screen.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.StatisticsDataBean

interface UserNumberContract {
    interface View : IView {
        fun onStatisticData(statisticData: List<StatisticsDataBean.RowsBean>)

    }

    interface Model : IModel {

    }
}
