/*
 * Defines a View that takes a nullable uav type with a flag, two parallel tool callbacks with a
 * nullable title and index, and level rows or an error. LevelDataBean comes from the event
 * package.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.event.LevelDataBean

/**
 * ================================================
 * 三无人机 契约类
 *
 */
interface LevelOfDetailsContract {

    interface View : IView{
        fun onData(uavType: String?, flag: Int)
        fun onTools(title: String?, index: Int)
        fun onTools1(title: String?, index: Int)
        fun onLevelSuccess(rows: List<LevelDataBean.LevelData>)
        fun onLevelError()


    }

    interface Model : IModel {

    }
}
