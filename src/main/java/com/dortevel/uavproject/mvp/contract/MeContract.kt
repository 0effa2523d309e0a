/*
 * Defines a View for the personal page: a tikect string, an image list, available apps, and user
 * information from the commonsdk UserDataBean, or a bare error.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.uavproject.entity.AvailableListBean

/**
 * ================================================
 * 个人用户我的页面 契约类
 *
 */
interface MeContract {

    interface View : IView{
        fun onTikectSuccess(tikect: String)
        fun getImgSuccess(imgs: List<String>)
        fun onViewSuccess(appys: AvailableListBean)
        //获取个人信息
        fun onUserInfo(bean: UserDataBean.DataBean)
        fun onUserError()
    }

    interface Model : IModel {

    }
}
