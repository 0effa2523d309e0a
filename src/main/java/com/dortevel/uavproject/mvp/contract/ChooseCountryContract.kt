/*
 * The nationality picker receives its country rows as a read-only List of RowsBean; there is no
 * failure callback.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CountryDataBean

/**
 * 选择国籍
 */
interface ChooseCountryContract {
    interface View : IView {
        fun onCountryData(data: List<CountryDataBean.RowsBean>)
    }

    interface Model : IModel {

    }
}
