/*
 * Approval-detail callbacks deliver user info, unit type, system name and an image with its title,
 * then a bare success.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.PersonDataBean

/**
 * 审批详情
 */
interface ApprovalDetailsContract {
    interface View : IView {
        fun onSuccess()
        fun onUser(data: PersonDataBean.UomUserinfoBean)
        fun onUnitType(name: String)
        fun onSystem(name: String)
        fun onImage(image: String, title: String)
        /**
         * Unlike the bare onSuccess, failure brings a text for the view.
         */
        fun onError(text: String)

    }

    interface Model : IModel {

    }
}
