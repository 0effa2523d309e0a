/*
 * The pilot picker gets a mutable list of EveryOneBean rows, or a bare onError with no detail.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.EveryOneBean

/**
 * 选择飞手
 */
interface ChooseEveryOneContract {
    interface View : IView {
        fun onSuccess(rows: MutableList<EveryOneBean.RowsBean>)
        fun onError()

    }

    interface Model : IModel {

    }
}
