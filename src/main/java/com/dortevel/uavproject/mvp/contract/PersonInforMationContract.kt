/*
 * Declares the callbacks for loading user details: a UserDataBean.DataBean on success, onUserError
 * on failure, and an address together with its code.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.entity.user.UserDataBean

interface PersonInforMationContract {

    interface View : IView {
        fun onUserInfo(data: UserDataBean.DataBean)
        fun onUserError()
        fun onAddress(address: String, addressCode: String)
    }

    interface Model : IModel

}
