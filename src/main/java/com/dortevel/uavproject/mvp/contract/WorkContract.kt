/*
 * Declares the view callbacks for a work screen: a list of image strings, an age, a ticket string,
 * a first value and an available-list bean.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AvailableListBean

interface WorkContract {
    interface View : IView {
        fun getImgSuccess( imgs: List<String>)
        fun getAgeSuccess( age:Int)
        fun onTikectSuccess(tikect:String)
        fun onFirstSuccess(first: String)
        fun onViewSuccess(data: AvailableListBean)

    }

    interface Model : IModel {
    }
}
