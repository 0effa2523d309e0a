/*
 * Defines a View that receives either a single AuthenticationBean.DataBean through singUser or a
 * mutable list of them through doubleUser, and an image code with its udid.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AuthenticationBean

/**
 * ================================================
 * 忘记密码 输入账号 契约类
 *
 */
interface ForgetPasswordContract {

    interface View : IView{
        fun singUser(bean: AuthenticationBean.DataBean)
        fun imageCode(base64ImgData: String, udid: String)
        fun doubleUser(rows: MutableList<AuthenticationBean.DataBean>)
    }

    interface Model : IModel {

    }
}
