/*
 * Declares the view callbacks for a unit administrator list: an error message when loading fails,
 * a result bean with a refresh flag when it succeeds, and a list of certificate options. The model
 * adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.event.UnitAdministratorBean

import java.util.ArrayList

/**
 * @des 单位管理员
 */
interface UnitAdministratorContract {
    interface View : IView {
        /**
         * 获取列表失败
         */
        fun requestListFailed(errorMsg: String)

        /**
         * 获取列表成功
         */
        fun requestListSuccess(bean: UnitAdministratorBean, isRefresh: Boolean)
        fun onSystem(bean: ArrayList<CertificateBean>)
    }

    interface Model : IModel {

    }
}
