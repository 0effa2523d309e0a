/*
 * Lists what the home page view receives: a tikect string, system and home notice rows, the
 * AvailableListBean apps, signature and physical condition tips, an age, token results and image
 * lists.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.entity.ContentManageBean

/**
 * ================================================
 * 个人用户首页 契约类
 *
 */
interface HomeContract {

    interface View : IView{
        fun onTikectSuccess(tikect: String)
        fun getSystemNoticeListSuccess(bean: ContentManageBean.RowsBean)
        fun getHomeNoticeListSuccess(bean: ContentManageBean.RowsBean)
        fun onViewSuccess(appys: AvailableListBean)
        fun openUserSignTip(msg: String)
        fun onUpSignSuccess()
        fun openPhysicalConditionFileTip(msg: String)
        fun getAgeSuccess(year:Int)
        fun onTokenSuccess()
        fun onTokenError()
        /**
         * The flag Int travels with the image list; MeContract's getImgSuccess has no such flag.
         */
        fun getImgSuccess(imgs: List<String>,flag:Int)
    }

    interface Model : IModel {

    }
}
