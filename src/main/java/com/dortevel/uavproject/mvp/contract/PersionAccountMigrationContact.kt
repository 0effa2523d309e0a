/*
 * Declares the callbacks for a personal account migration flow: face verification, country, nation
 * and certificate lists, account and user info, other appointments, process steps, uuid and
 * appletId, image uploads, and commit, save and cancel outcomes. Most outcomes have a separate
 * success and error method, so the View needs no status flag.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.LiuChengBean
import com.dortevel.uavproject.entity.PersonAccountInfoBean
import com.dortevel.uavproject.entity.PersonAccountUserInfoBean

interface PersionAccountMigrationContact {
    /**
     * Unlike the other View interfaces shown here, this one extends com.jess.arms.mvp.IView, not
     * com.dortevel.commonsdk.base.IView.
     */
    interface View : IView {
        fun verifyFaceSuccess()
        fun onError()
        fun onCountryData(data: List<CountryDataBean.RowsBean>)
        fun onCertificateData(data: List<CertificateBean>)
        fun verifyFaceError()
        fun getAccountInfoSuccess(data: PersonAccountInfoBean)
        fun getAccountUserInfoSuccess(data: PersonAccountUserInfoBean)
        fun getOtherSuccess(data: List<AppointBean>)
        fun requestLiuChengListFailed(errorMsg: String)
        fun requestLiuChengListSuccess(bean: LiuChengBean)
        /**
         * uuid and appletId are nullable, so an implementation must handle a missing value.
         */
        fun onUuid(uuid: String?)
        fun onAppletId(appletId: String?)
        fun onAddress(address: String)
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)
        fun commitSuccess()
        fun commitError()
        fun saveError()
        fun saveSuccess()
        /**
         * This upload callback carries a mode value alongside imageCode, where similar contracts
         * pass only imageCode.
         */
        fun onUpImageSuccess(imageCode: Int, mode: Int)
        fun onNationData(rows: List<CountryDataBean.RowsBean>)
        fun cancelDataSuccess()
    }

    interface Model : IModel
}
