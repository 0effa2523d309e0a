/*
 * The grades view receives a DataBean through onData and a content string through showAvatar; the
 * model adds nothing.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.BasicInformationGradesBean

/**
 * 基础资料-等级资料
 */
interface BasicInformationGradesContract {
    interface View : IView {
        fun onData(data: BasicInformationGradesBean.DataBean)
        fun showAvatar(content: String)

    }

    interface Model : IModel {

    }
}
