/*
 * Phone-change callbacks: the change result, an image code with its uuid, the send-code timing,
 * and countdown start and end.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 更改手机号
 */
interface ChangeTelContract {
    interface View : IView {
        fun onChangeSuccess()
        fun onChangeError()
        fun showSendCode(time: Long)
        fun imageCode(img: String, uuid: String)
        fun startCountDown()
        fun endCountDown()
    }

    interface Model : IModel {

    }
}
