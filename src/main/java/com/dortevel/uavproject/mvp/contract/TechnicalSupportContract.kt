/*
 * Declares the callbacks for loading a TechnicalSupportBean, with a separate failure callback that
 * carries an error message.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.TechnicalSupportBean

interface TechnicalSupportContract {

    interface View : IView {

        fun requestTechnicalSupportSuccess(bean: TechnicalSupportBean)

        fun requestTechnicalSupportFailed(errorMsg: String)

    }

    interface Model : IModel
}
