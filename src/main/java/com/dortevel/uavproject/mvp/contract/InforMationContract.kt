/*
 * Declares a View and a Model that only inherit IView and IModel, with no callbacks added.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 资讯 契约类
 *
 */
interface InforMationContract {

    interface View : IView{
    }

    interface Model : IModel {

    }
}
