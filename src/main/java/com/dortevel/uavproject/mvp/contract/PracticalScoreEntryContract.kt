/*
 * View and Model declare no members beyond IView and IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface PracticalScoreEntryContract {

    interface View : IView {

    }

    interface Model : IModel
}
