/*
 * Both nested interfaces only inherit from IView and IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface RegisteredComplaintContract {

    interface View : IView {

    }

    interface Model : IModel
}
