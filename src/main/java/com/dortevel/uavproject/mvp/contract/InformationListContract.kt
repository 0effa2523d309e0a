/*
 * Defines list results as a raw Map of String to Any with a refresh flag, a failure message, an
 * image code with udid and type, and a code verification signal.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 资讯列表 契约类
 *
 */
interface InformationListContract {

    interface View : IView{

        /**
         * 获取信息列表成功
         */
        fun getListSuccess(list: Map<String,Any>,isRefresh:Boolean)

        /**
         * 获取信息列表失败
         */
        fun requestListFailed(errorMsg: String)

        /**
         * 图形验证码
         */
        fun imageCode(base64ImgData: String, udid: String,type:Int)

        /**
         * 验证验证码成功
         */
        fun verifyImgCode()
    }

    interface Model : IModel {

    }
}
