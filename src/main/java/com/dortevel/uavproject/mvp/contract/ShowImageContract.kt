/*
 * Both nested interfaces only inherit IView and IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface ShowImageContract {
    interface View : IView

    interface Model : IModel
}
