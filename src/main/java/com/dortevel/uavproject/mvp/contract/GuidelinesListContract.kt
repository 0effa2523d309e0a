/*
 * Combines list loading with file download reporting: progress as an Int, a success carrying two
 * strings, or a failure message, alongside a list result.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.GuidelinesListBean

/**
 * ================================================
 * 法规标准列表 契约类
 *
 */
interface GuidelinesListContract {

    interface View : IView{
        //下载文件
        fun downloadingFile(progress: Int)

        //下载文件成功
        fun downloadFileSuccess(bean: String,type:String)

        //下载文件失败
        fun downloadFileFailed(errorMsg: String)

        //请求数据成功
        fun requestListSuccess(bean: MutableList<GuidelinesListBean>)

        //请求数据失败
        fun requestListFailed(errorMsg: String)
    }

    interface Model : IModel {

    }
}
