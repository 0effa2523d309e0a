package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AvailableListBean

/**
 * View that receives the available service entries for search.
 */
interface SearchServiceContract {

    interface View : IView {
        fun onViewSuccess(appys: List<AvailableListBean.AppysBean>)
    }

    interface Model : IModel
}
