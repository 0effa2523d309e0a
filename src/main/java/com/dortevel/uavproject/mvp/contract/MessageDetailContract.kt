/*
 * Declares only the outcome of deleting a message, as a success and a failure callback that carry
 * no data.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 个人消息 契约类
 *
 */
interface MessageDetailContract {

    interface View : IView{

        fun delMsgSuccess()
        fun delMsgFailed()
    }

    interface Model : IModel {

    }
}
