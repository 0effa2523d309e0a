/*
 * Declares the new-user view's callbacks for checks on user, phone, password and image code, plus
 * the send-code timing and countdown start and end. The model interface adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 新增新用户
 */
interface AddNewUserContract {
    interface View : IView {
        fun verifyUserError(type: Int, msg: String)
        fun verifyCode()
        fun verifyPhoneExists()
        fun verifyPassword(type: Int)
        fun verifyPasswordError(type: Int, msg: String)
        fun verifyUserExists(type: Int)
        fun showSendCode(time: Long)
        fun imageCode(img: String, uuid: String)
        fun startCountDown()
        fun endCountDown()
        fun verifyImgCode()
    }

    interface Model : IModel {

    }
}
