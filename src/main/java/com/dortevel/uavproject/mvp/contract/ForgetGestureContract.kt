/*
 * Defines a View for recovering a gesture: verification succeeds or fails, a countdown reports a
 * Long time, and an image code arrives as base64ImgData with a udid.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 忘记手势 契约类
 *
 */
interface ForgetGestureContract {

    interface View : IView{
        fun verifySuccess()
        fun verifyError()
        fun startCountDown()
        fun showSendCode(time: Long)
        fun endCountDown()
        fun imageCode(base64ImgData: String, udid: String)
    }

    interface Model : IModel {

    }
}
