/*
 * Answer-screen callbacks: loading a paper's info and submitting it, each with a success and a
 * parameterless failure.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.PaperInfoBean

/**
 * 答题界面
 */
interface AnswerContract {
    interface View : IView {
        /*
        获取答题信息
        */
        fun onPaperInfoSuccess(data: PaperInfoBean.DataBea.DataBean)
        /**
         * Has no argument, so the view cannot tell why loading failed.
         */
        fun onPaperInfoError()
        /*
        交卷，失败
        */
        fun onSubmitError()
        /*
        交卷，成功
        */
        fun onSubmitSuccess()
    }

    interface Model : IModel {

    }
}
