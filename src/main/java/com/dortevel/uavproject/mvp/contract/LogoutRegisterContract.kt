/*
 * Defines a View that receives a unit type, a certificate number type and value, unit information,
 * a CpLx title and value with fatherId, and logout success or failure.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.UnitInformationBean

/**
 * ================================================
 * 注销注册 类
 *
 */
interface LogoutRegisterContract {

    interface View : IView{
        fun onUnitType(name: String)
        fun onCertificate(numType: String, numVal: String)
        fun onLogoutSuccess()
        fun onUnitInfo(bean: UnitInformationBean.UomCompanyInfoBean)
        fun onCpLx(title: String, value: String,fatherId:String)
        fun onLogoutError()

    }

    interface Model : IModel {

    }
}
