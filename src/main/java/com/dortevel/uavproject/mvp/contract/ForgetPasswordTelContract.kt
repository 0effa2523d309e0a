/*
 * Defines countdown callbacks, a check success signal and an image code with udid; there is no
 * callback for a failed check.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 忘记密码接收验证码 契约类
 *
 */
interface ForgetPasswordTelContract {

    interface View : IView{
        fun startCountDown()
        fun showSendCode(time: Long)
        fun endCountDown()
        fun onCheckSuccess()
        fun imageCode(base64ImgData: String, udid: String)
    }

    interface Model : IModel {

    }
}
