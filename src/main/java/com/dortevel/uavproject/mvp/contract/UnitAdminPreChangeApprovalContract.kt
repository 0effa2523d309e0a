/*
 * Declares the callbacks an approval view receives: the new and old user records, company details,
 * certificate images, lookup names, certificate and system lists, a uuid, and the outcomes of
 * submission and image upload. The model interface adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.NewSystemBean
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.entity.SystemUserBean
import com.dortevel.uavproject.entity.UnitInformationBean

import java.util.ArrayList

/**
 * 审批
 */
interface UnitAdminPreChangeApprovalContract {
    interface View : IView {
        fun onUser(data: PersonDataBean.UomUserinfoBean)
        fun onOldUser(data: SystemUserBean.UomAdminUserinfoBean)
        fun onUnitData(unitData: UnitInformationBean.UomCompanyInfoBean)
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)
        fun onSystemName(title: String)
        fun onUnitType(name: String)

        fun onSystem(certificateBeans: ArrayList<CertificateBean>)
        fun onNewSystem(data: List<NewSystemBean.UomDwUsersBean>)
        /**
         * Takes no arguments, so the view is given no reason for the failure.
         */
        fun onNewSystemError()
        fun onUuid(uuid: String)
        fun onSubmitSuccess()
        fun onSubmitError()
        /**
         * imageCode is a plain Int, and nothing here limits its range.
         */
        fun onUpImageSuccess(imageCode: Int)
    }

    interface Model : IModel {

    }
}
