/*
 * Defines login callbacks: a choice among several PhoneLoginBean accounts, login and code request
 * results, two countdowns, an image code with uuid and type, and version check and update prompts.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.PhoneLoginBean

/**
 * ================================================
 * 登录 契约类
 *
 */
interface LoginContract {

    interface View : IView{
        fun loginChoose(list: MutableList<PhoneLoginBean.DataBean>)
        fun loginSuccess()
        fun loginError()
        fun getCodeSuccess()
        fun getCodeError()
        fun startCountDown()
        fun showSendCode(time: Long)
        fun endCountDown()
        /**
         * Mirrors the first countdown trio as a separate set, so two countdowns can be reported
         * without sharing callbacks.
         */
        fun startCountDown2()
        fun showSendCode2(time: Long)
        fun endCountDown2()
        fun imageCode(base64ImgData: String, uuid: String, type: Int)
        //检查更新
        fun hasVersion(appversion: String)
        //更新软件
        fun updateDialog(appversion: String, updateUrl: String)

    }

    interface Model : IModel {

    }
}
