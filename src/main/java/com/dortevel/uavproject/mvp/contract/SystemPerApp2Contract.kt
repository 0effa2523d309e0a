/*
 * View and Model declare no members beyond their base interfaces.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 系统权限申请
 */
interface SystemPerApp2Contract {

    interface View : IView {

    }

    interface Model : IModel
}
