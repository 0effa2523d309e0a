/*
 * Pairs a View that receives a ContentManageBean page with an isRefresh flag, or an error string,
 * with a Model that adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ContentManageBean

/**
 * ================================================
 * 常见问题 契约类
 *
 */
interface CommonProblemContract {

    interface View : IView{
        //请求数据成功
        fun requestListSuccess(bean: ContentManageBean, isRefresh: Boolean)

        //请求数据失败
        fun requestListFailed(errorMsg: String)
    }

    interface Model : IModel {

    }
}
