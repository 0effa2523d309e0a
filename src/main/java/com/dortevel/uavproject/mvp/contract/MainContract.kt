/*
 * Declares only the update callbacks hasVersion and updateDialog, with the same signatures that
 * LoginContract also declares.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 主页 契约类
 *
 */
interface MainContract {

    interface View : IView{
        //检查更新
        fun hasVersion(appversion: String)
        //更新软件
        fun updateDialog(appversion: String, updateUrl: String)
    }

    interface Model : IModel {

    }
}
