/*
 * Defines a View that receives a GuidelinesTabBean, or an error text when the tab request fails,
 * with a Model that adds nothing.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.GuidelinesTabBean

/**
 * ================================================
 * 法规标准 契约类
 *
 */
interface GuidelinesContract {

    interface View : IView{
        //请求数据成功
        fun requestTabSuccess(bean: GuidelinesTabBean)

        //请求数据失败
        fun requestTabFailed(errorMsg: String)
    }

    interface Model : IModel {

    }
}
