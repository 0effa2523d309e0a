/*
 * Declares the view callbacks for an administrator detail screen: success or failure of a further
 * operation, the user record, two lookup names and certificate images. The model adds no members.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.PersonDataBean

import java.util.ArrayList

interface UnitAdministratorDetailsContract {
    interface View : IView {
        fun onMoreOperateSuccess()
        fun onMoreOperateError()
        fun onUser(data: PersonDataBean.UomUserinfoBean)
        fun onSystem(name: String)
        fun onUnitType(name: String)
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)
    }

    interface Model : IModel {

    }
}
