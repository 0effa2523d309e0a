/*
 * Declares the callbacks for a UnitDataInfoBean details screen: the unit info, its address,
 * document images, certificate and unit type labels, and the success or error of a further
 * operation. Labels arrive as plain strings already resolved for display.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.UnitDataInfoBean

interface SPDetailsContract {
    interface View : IView {
        fun onUnitInfo(gsonToBean: UnitDataInfoBean)

        fun onAddress(address: String)

        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)

        fun onCertificateType(title: String)

        fun onUnitType(text: String)

        fun onMoreOperateSuccess()

        fun onMoreOperateError()
    }

    interface Model : IModel
}
