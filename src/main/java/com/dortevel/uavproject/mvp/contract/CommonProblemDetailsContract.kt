/*
 * Pairs a View that receives the FilesBean list of a CommonProblemDetailsBean, or an error string,
 * with a Model that adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CommonProblemDetailsBean

/**
 * ================================================
 * 常见问题列表 契约类
 *
 */
interface CommonProblemDetailsContract {

    interface View : IView{
        //请求数据成功
        fun onDataSuccess(data: List<CommonProblemDetailsBean.FilesBean>)

        //请求数据失败
        fun onDataError(errorMsg: String)
    }

    interface Model : IModel {

    }
}
