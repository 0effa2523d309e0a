/*
 * Declares only getListSuccess, which hands the view a mutable list of strings; there is no
 * failure callback.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 提供的信息服务 列表 契约类
 *
 */
interface InformationServiceListContract {

    interface View : IView{
        /**
         * 获取信息列表成功
         */
        fun getListSuccess(list: MutableList<String>)
    }

    interface Model : IModel {

    }
}
