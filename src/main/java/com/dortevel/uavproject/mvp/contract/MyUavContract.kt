/*
 * Follows the paged list shape of the content contracts, but its success delivers a MyDroneBean
 * with the refresh flag; failure passes a message.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.MyDroneBean

/**
 * ================================================
 * 我的无人机 契约类
 *
 */
interface MyUavContract {

    interface View : IView{
        //请求数据成功
        fun requestListSuccess(bean: MyDroneBean, isRefresh: Boolean)

        //请求数据失败
        fun requestListFailed(errorMsg: String)
    }

    interface Model : IModel {

    }
}
