/*
 * Gathers the callbacks the account migration screen receives: lookup data such as countries,
 * nations, certificates and addresses, face verification, image upload, save and commit results,
 * the LiuChengBean list and account details. Unlike the other contracts here, its View extends
 * IView from com.jess.arms.mvp rather than the commonsdk IView.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.dortevel.uavproject.entity.AccountHistoryInfoBean
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.LiuChengBean
import com.dortevel.uavproject.entity.PersonAccountInfoBean

/*
 * 企业账号迁移 MVP 契约类接口，将Model和View写到一个接口里面管理
 */
interface EnterpriseAccountMigrationContact {
    interface View : IView {

        fun onCountryData(rows: MutableList<CountryDataBean.RowsBean>)

        fun onCertificateData(rows: List<CertificateBean>)

        fun onNationData(rows: List<CountryDataBean.RowsBean>)

        fun getTypeSuccess(list: AddressDataBean.RowsBean.ChildrenBean)

        fun getOtherSuccess(other: MutableList<AppointBean>)

        fun cancelDataSuccess()

        fun onLegalSuccess()

        fun verifyFaceError()

        fun verifyFaceSuccess()

        /**
         * Carries both a key code and a type as integers, so one callback serves several uploads
         * and the view tells them apart by these two values.
         */
        fun onUpImageSuccess(keyCode: Int, type: Int)

        /**
         * Both onTools and onImage take java.util.ArrayList rather than Kotlin List, so
         * implementers must accept that concrete mutable type.
         */
        fun onTools(upImg: java.util.ArrayList<CertificateBean>)

        fun onImage(upImg:java.util.ArrayList<CertifiedDocumentsBean>)
        fun onAddress(address: String)
        fun onAppletId(address: String)
        fun onError()
        fun commitSuccess(msg: String)
        fun commitError()
        fun saveError()
        fun saveSuccess()

        /**
         * Only the LiuCheng list has a failure callback that carries a message; onError,
         * commitError, saveError and verifyFaceError pass no detail.
         */
        fun requestLiuChengListSuccess(bean: LiuChengBean)

        //请求数据失败
        fun requestLiuChengListFailed(errorMsg: String)


        fun getAccountInfoSuccess(data: PersonAccountInfoBean)
        fun getAccountUserInfoSuccess(data: AccountHistoryInfoBean)
        fun onUuid( uuid: String)
    }

    //必须要继承IModel
    interface Model : IModel

}
