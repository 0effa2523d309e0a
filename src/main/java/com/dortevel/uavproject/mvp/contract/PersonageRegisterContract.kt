/*
 * Declares the callbacks for personal registration: phone and certificate number checks, code and
 * image code verification, a send-code countdown, face verification, certificate and nation lists,
 * and image uploads. Each number check hands the same type Int to both its success and its error
 * callback, so one View can route results from several fields. Model adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CountryDataBean

interface PersonageRegisterContract {
    interface View : IView {
        /**
         * 验证手机号是否存在成功
         */
        fun verifyPhoneExists(type: Int)

        /**
         * 验证手机号是否存在失败
         */
        fun verifyPhoneExistsError(type: Int, msg: String)

        /**
         * 验证身份证是否合法成功
         */
        fun verifyCertifiNum(type: Int);

        /**
         * 验证身份证是否合法失败
         */
        fun verifyCertifiNumError(type: Int, msg: String);

        /**
         * 验证短信验证码
         */
        fun verifyCode();

        /**
         * 开始倒计时
         */
        fun startCountDown();

        /**
         * 显示发送验证码倒计时
         */
        fun showSendCode(time: Long);

        /**
         * 验证图形验证码
         */
        fun verifyImgCode();

        /**
         * 再来一次
         */
        fun registerError()

        /**
         * 下一步
         */
        fun registerSuccess()

        /**
         * 人脸识别失败
         */
        fun verifyFaceError()

        /**
         * 人脸识别成功
         */
        fun verifyFaceSuccess()
        /**
         * Certificate and nation reference lists arrive through separate callbacks.
         */
        fun onCertificateData(data: List<CertificateBean>)
        fun onNationData(rows: List<CountryDataBean.RowsBean>)
        fun onUpImageSuccess(imageCode: Int)
        /**
         * uuid and appletId are nullable, so the View must cope with null.
         */
        fun onUuid(uuid: String?)
        fun onAppletId(appletId: String?)
        /**
         * Ends the countdown started by startCountDown and updated through showSendCode.
         */
        fun endCountDown()
        /**
         * Here uuid is nullable, unlike the non-null uuid in PersonAppealContract.imageCode.
         */
        fun imageCode(img: String, uuid: String?)
    }

    interface Model : IModel
}
