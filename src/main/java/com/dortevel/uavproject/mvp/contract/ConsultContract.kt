/*
 * Declares an empty View over IView and an empty Model over IModel, with no callbacks of their
 * own.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 意见咨询 契约类
 *
 */
interface ConsultContract {

    interface View : IView{
    }

    interface Model : IModel {

    }
}
