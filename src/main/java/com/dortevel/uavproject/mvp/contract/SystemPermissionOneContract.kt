/*
 * Declares the callbacks for editing a unit's permission data: unit info, address, certificate and
 * unit type labels, document images, submit success or an error message, edit success, upload uuid
 * and upload success, and system data. Labels come as plain strings.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.UnitDataInfoBean

interface SystemPermissionOneContract {

    interface View : IView {
        fun onUnitInfo(gsonToBean: UnitDataInfoBean)

        fun onAddress(address: String)

        fun onCertificateType(title: String)

        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)

        fun onUnitType(text: String)

        fun onSubmitSuccess()

        fun onSubmitError(msg: String?)

        /**
         * onSystem is overloaded; this String version and the ArrayList<CertificateBean> version
         * are chosen by argument type at compile time.
         */
        fun onSystem(name: String)

        fun editSuccess()

        /**
         * uuid is nullable, so the View must handle a missing value.
         */
        fun onUuid(uuid: String?)

        fun onSystem(certificateBeans: ArrayList<CertificateBean>)

        fun onUpImageSuccess(imageCode: Int)
    }

    interface Model : IModel
}
