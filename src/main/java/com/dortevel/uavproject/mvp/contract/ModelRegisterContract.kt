/*
 * Defines organisation registration callbacks: certificate name and type, a unit with its
 * UnitTypeDataBean, company info, natural check and face verification results, and an applet id.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.entity.UnitTypeDataBean

/**
 * ================================================
 * 机构用户注册 注册流程 契约类
 *
 */
interface ModelRegisterContract {

    interface View : IView{
        //设置证件名称
        fun onCertificate(titleName: String, typeVal: String)
        //设置所属单位
        fun onUnitType(certDanw: String, unitInfo: UnitTypeDataBean)
        //设置联系方式
        fun onUnitInfo(uomCompanyInfo: UnitInformationBean.UomCompanyInfoBean)
        fun checkNaturalSuccess()
        /**
         * checkNaturalError carries a message while verifyFaceError does not, so only the first
         * can show a reason.
         */
        fun checkNaturalError(msg: String)
        fun verifyFaceSuccess()
        fun verifyFaceError()
        fun onAppletId(appletId: String)

    }

    interface Model : IModel {

    }
}
