/*
 * Runs the company registration screen: it collects the unit, legal representative, registrant and
 * contact fields, checks them locally, and then hands each server check to UnitRegisterPresenter,
 * whose answers come back through the View callbacks below. The Next button starts two checks at
 * once, one for the registrant ID number and one for the phone, each with type 2. Both success
 * callbacks feed nextStep, and only when both flags are true does startNext pick between
 * legal-person verification and requesting the applet id. A face-verification failure opens an
 * auth method chooser and can launch an external app; on return, onResume turns the pending method
 * into an EventBus event that retries verifyFace. verifyFaceSuccess then gathers the shared form
 * state (captcha uuid, certType, mUnitType, addrArea, mHasCode) into the final register request.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.RegistSuccessEvent
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitRegisterComponent
import com.dortevel.uavproject.di.module.UnitRegisterModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.RegisterBean
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.dortevel.uavproject.mvp.contract.UnitRegisterContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.UnitRegisterPresenter
import com.dortevel.uavproject.util.AddressDataManager
import com.dortevel.uavproject.util.AuthHelper
import com.dortevel.uavproject.util.ImageUtils
import com.dortevel.uavproject.util.MyAreaPickerView

import kotlinx.android.synthetic.main.activity_unitregister.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the MVP view for the unit-register contract; every network step is started through
 * mPresenter, which is null-safe called, so a missing presenter silently skips a step.
 */
class UnitRegisterActivity : BaseActivity<UnitRegisterPresenter>(), UnitRegisterContract.View {
    /**
     * Set only by onResume when a pending external auth is turned into an event; verifyFaceError
     * consumes it so one failure right after returning from the external app retries verifyFace
     * instead of showing the consent dialog again.
     */
    private var mCallbackFromExternal = false
    /**
     * True between onStop and the next onResume, so pending auth is only handled on a resume that
     * follows the activity leaving the foreground.
     */
    private var mStopped = false
    /**
     * Method key recorded after launching an external auth app that reports back through onResume;
     * cleared as soon as onResume consumes it.
     */
    private var mPendingExternalAuth: String? = null
    /**
     * Filled by onAppletId and passed to AuthHelper.launchAuth; still null if the auth chooser
     * returns before the applet id arrives.
     */
    var mAppletId: String? = null
    /**
     * Builds the Dagger component with this activity as the module's view so the presenter is
     * injected into mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUnitRegisterComponent
            .builder()
            .appComponent(appComponent)
            .unitRegisterModule(UnitRegisterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Prepares popups and click handlers, reads the first-step RegisterBean, requests the
     * certificate-type and company-type dictionaries, wires focus-loss validators and loads the
     * first captcha image.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "单位注册"
        initViewData()
        initOnClick()
        // The RegisterBean supplies the login name, password and user type used only later, in
        // verifyFaceSuccess.
        mRegisterBean = intent.getParcelableExtra("registerData")
        mPresenter?.getCertificate()
        mPresenter?.getTools("EM_COMPANY_TYPE")
        // Focus-loss checks use type 1, whose success callbacks do nothing and whose error
        // callbacks only hide the keyboard and toast; only type 2 from the Next button changes the
        // verification flags.
        et_register_id_number.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus && et_register_id_number.text.toString().isNotEmpty()) {
                    if (RegexUtils.isIdNumber(et_register_id_number.text.toString()))
                        mPresenter?.verifyCertifiNum(et_register_id_number.text.toString(),1)
                    else
                        ToastUtil.showSuccessGou("身份证号码格式不正确")
                }
            }

        })
        // Checks the phone format locally first and asks the server only when it matches, using
        // the same type 1 toast-only path.
        phone1.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus && phone1.text.toString().isNotEmpty()) {
                    if (RegexUtils.isPhone(phone1.text.toString()))
                        mPresenter?.hasPhone(phone1.text.toString(),1)
                    else
                        ToastUtil.showSuccessGou("请输入有效的手机号码")
                }

            }

        })
        // The captcha answer is checked against mImgUuid, the uuid of the image most recently
        // delivered to imageCode.
        ediCode1.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus && ediCode1.text.toString().isNotEmpty()) {
                    mPresenter?.verifyGraphic(ediCode1.text.toString(),mImgUuid)
                }
            }

        })
        // The SMS code is checked only when a phone number is also present, because the server
        // check needs both values.
        phone_code1.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus && (phone_code1.text.toString().isNotEmpty()) && phone1.text.toString().isNotEmpty()) {
                    mPresenter?.verifyCode(phone1.text.toString(),phone_code1.text.toString())
                }
            }

        })
        // Tapping the captcha image requests a fresh one, which also replaces mImgUuid.
        image1.setOnClickListener{
            initImageView()
        }
        initImageView()

    }

    /**
     * The presenter answers through imageCode with the image string and its uuid.
     */
    fun initImageView(){
        mPresenter?.getImageCode()
    }

    private fun initViewData() {
        // Certificate-type popup: a chosen title is mapped back to its server value by scanning
        // mCertificateList; if several entries share a title the last one wins, and an unknown
        // title leaves certType unchanged.
        pop = PersonalPopupWindow(this).apply {
            setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
                override fun onPopupWindowDismiss() {

                }

                override fun onItemClickView(s: String?, textView: TextView?) {
                    for (i in mCertificateList) {
                        if (i.title == s) {
                            certType = i.`val`
                        }
                    }
                    dismiss()
                    textView?.text = s
                }

                override fun onItemClick(s: String?) {
                    dismiss()
                }
            })
        }
        // Unit-type popup: same title-to-value lookup over mIdentityList into mUnitType; the !!
        // requires onTools to have delivered a non-null list.
        popUnitType = PersonalPopupWindow(this).apply {
            setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
                override fun onPopupWindowDismiss() {

                }

                override fun onItemClickView(s: String?, textView: TextView?) {
                    for (i in mIdentityList!!) {
                        if (i.title == s) {
                            mUnitType = i.`val`
                        }
                    }
                    dismiss()
                    textView?.text = s
                }

                override fun onItemClick(s: String?) {
                    dismiss()
                }
            })
        }
    }

    /**
     * Final registration accepted: close the loader and open the confirmation screen.
     */
    override fun registerSuccess() {
        diassBaseLoadDailog()
        RegisterSureActivity.startRegisterSureActivity(this@UnitRegisterActivity)
    }

    override fun registerError() {
        diassBaseLoadDailog()
    }

    /**
     * Titles are appended to mList, so a second delivery would add duplicate popup entries.
     */
    override fun onCertificateData(data: List<CertificateBean>) {
        // 保存返回的证件类型数据，供后续使用
        mCertificateList = data
        for (i in data) {
            mList.add(PopBean(i.title))
        }

        // 根据字典码，找到用户注册时选择的证件类型所对应的值
        for (i in mCertificateList) {
            if (i.title == tv_legal_certificate.text.toString()) {
                certType = i.`val`
            }
        }
    }

    /**
     * Legal-person verification passed, so continue to the applet-id request.
     */
    override fun onLegalSuccess() {
        register()
    }

    /**
     * A failure directly after an external-app return is retried once without the dialog; any
     * other failure asks the user to agree to face verification first.
     */
    override fun verifyFaceError() {
        if (mCallbackFromExternal) {
            mCallbackFromExternal = false
            handleVerifyFaceEvent()
        } else {
            val jurisdictionDialog =
                JurisdictionDialog(this, "根据相关政策需要进行人脸识别，请进行人脸验证！",
                    object : JurisdictionDialog.OnSureDialogListener {
                        // The chooser's answer arrives in onActivityResult under
                        // AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD.
                        override fun confirm() {
                            // 跳转到认证方式选择页
                            AuthMethodSelectActivity.startForResult(this@UnitRegisterActivity)
                        }
                    }, "取消", "同意")
            jurisdictionDialog.show()
        }
    }

    /**
     * 微信回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: WxCallBackEvent) {
        // Each external auth callback event leads to the same retry of face verification.
        handleVerifyFaceEvent()
    }

    /**
     * 支付宝回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAliPayEvent(data: AliPayCallBackEvent) {
        handleVerifyFaceEvent()
    }

    /**
     * szsf 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSzsfEvent(data: SzsfCallBackEvent) {
        handleVerifyFaceEvent()
    }

    /**
     * Face verification is always run against the current registrant name and ID number fields,
     * not against cached values.
     */
    private fun handleVerifyFaceEvent() {
        val name = et_name.text.toString()
        val certNum = et_register_id_number.text.toString()
        mPresenter?.verifyFace(name, certNum)
    }

    /**
     * A missing method extra becomes an empty key, which then goes through the AuthHelper install
     * check like any other key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD && resultCode == Activity.RESULT_OK) {
            val method = data?.getStringExtra("auth_method_val") ?: ""
            if (AuthHelper.isInstalled(this, method)) {
                AuthHelper.launchAuth(this, method, mAppletId)
                if (AuthHelper.needsOnResumeCallback(method)) {
                    // Posting defers the assignment until after the onResume that follows this
                    // result, so that resume, with mStopped still true from the chooser, does not
                    // consume it; it is consumed on the resume after the user returns from the
                    // external app.
                    Handler(Looper.getMainLooper()).post { mPendingExternalAuth = method }
                }
            } else {
                ToastUtil.showLongToast(AuthHelper.getInstallHint(method))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a stop may deliver the pending auth; the flag is cleared
        // first so later resumes do nothing.
        if (mStopped) {
            mStopped = false
            val pending = mPendingExternalAuth
            if (pending != null) {
                mPendingExternalAuth = null
                mCallbackFromExternal = true
                // Only "zfb" and "szsf" post an event; any other key is dropped without one,
                // leaving mCallbackFromExternal set for the next verifyFaceError.
                when (pending) {
                    "zfb" -> EventBus.getDefault().post(AliPayCallBackEvent())
                    "szsf" -> EventBus.getDefault().post(SzsfCallBackEvent())
                }
            }
        }
    }

    override fun onAppletId(appletId: String) {
        mAppletId = appletId
    }

    /**
     * Builds the final register request from the first-step bean and the form; the password is
     * encoded by base64Encode and then by base64Encode2String before sending.
     */
    override fun verifyFaceSuccess() {
        val params = HashMap<String, String>()
        params["loginName"] = "${mRegisterBean?.userName}" // 之前注册的用户名
        val passWord = EncodeUtils.base64Encode2String(
            EncodeUtils.base64Encode("${mRegisterBean?.passWord}"))
        params["passWord"] = passWord
        params["mobileNum"] = phone1.text.toString()
        params["tcode"] = phone_code1.text.toString()
        params["email"] = email1.text.toString()
        params["icode"] = ediCode1.text.toString()
        params["userType"] = mRegisterBean?.userType.toString()
        params["uuid"] = mImgUuid.toString()
        params["userName"] = et_name.text.toString()
        params["certNum"] = et_register_id_number.text.toString()
        params["orgName"] = et_company_name.text.toString()
        params["orgCode"] = et_credit_code.text.toString()

        // orgCodeFlag 有统一社会信用代码传'0'，无则传'1'
        if (mHasCode) {
            params["orgCodeFlag"] = "0"
        } else {
            params["orgCodeFlag"] = "1"
        }
        params["addrArea"] = addrArea
        params["addrDetail"] = et_address_details.text.toString()
        params["unitFardbxm"] = et_legal_name.text.toString()
        // The legal representative's certificate type goes into unitFardbzjlx, while the top-level
        // certType key is always sent empty.
        params["unitFardbzjlx"] = certType
        params["unitFardbsfzhm"] = et_legal_id_number.text.toString()
        params["certType"] = ""
        params["remark"] = ""
        params["companyType"] = mUnitType
        params["certEffDate"] = tv_date_start.text.toString()   // 证件开始有效期
        params["certExpDate"] = tv_date_end.text.toString()     // 证件结束有效期

        // The loader stays up until registerSuccess or registerError closes it.
        showBaseLoadDialog()
        mPresenter?.register(params)
    }

    /**
     * Titles are appended for the unit-type popup; a null argument makes the !! throw.
     */
    override fun onTools(certificateBeans: ArrayList<CertificateBean>?) {
        mIdentityList = certificateBeans
        for (i in mIdentityList!!) {
            mUnitTypeList.add(PopBean(i.title))
        }
    }

    override fun onAddress(bean: AddressDataBean) {

    }

    /**
     * Only the Next button's check (type 2) sets the flag and tries to advance.
     */
    override fun verifyPhoneExists(type: Int) {
        if (type == 2){
            phoneVerify = true
            nextStep()
        }
    }

    /**
     * For type 2 the flag is cleared and the loader closed, so a later success from the ID check
     * cannot pass nextStep; the message is toasted for every type.
     */
    override fun verifyPhoneExistsError(type: Int,msg: String) {
        if (type == 2){
            phoneVerify = false
            diassBaseLoadDailog()
        }
        closeSoftInput()
        ToastUtil.showSuccessGou(msg)
    }

    override fun verifyCode() {
    }

    override fun verifyImgCode() {

    }

    //验证身份证
    override fun verifyCertifiNum(type: Int) {
        // Mirrors verifyPhoneExists for the registrant ID number.
        if (type == 2){
            certifiNumVerify = true
            nextStep()
        }
    }
    /**
     * Same failure handling as verifyPhoneExistsError, for the ID number check.
     */
    override fun verifyCertifiNumError(type: Int, msg: String) {
        if (type == 2){
            certifiNumVerify = false
            diassBaseLoadDailog()

        }
        closeSoftInput()
        ToastUtil.showSuccessGou(msg)
    }
    /**
     * Both flags are reset by the Next button before its two checks are sent.
     */
    var phoneVerify = false
    var certifiNumVerify = false

    /**
     * Called by both success callbacks, so the reply that arrives second advances. Example: the ID
     * reply sets certifiNumVerify=true while phoneVerify is still false, so nothing happens; the
     * phone reply then makes both true and startNext runs.
     */
    fun nextStep(){
        if (phoneVerify&&certifiNumVerify){
            diassBaseLoadDailog()
            startNext()
        }
    }

    /**
     * The stored uuid ties later captcha checks, SMS requests and the register params to this
     * exact image.
     */
    override fun imageCode(img: String, uuid: String) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        image1.setImageBitmap(bitmap)
        mImgUuid = uuid
    }



    override fun onUuid(uuid: String) {
        mUuid = uuid
    }

    override fun startCountDown() {
        // Blocks repeat SMS requests while the countdown runs; showSendCode writes the remaining
        // time, for example 60 as "60s".
        openCode1?.isClickable = false
    }

    override fun endCountDown() {
        // Re-enables the button and restores its label when the countdown ends.
        openCode1?.isClickable = true
        openCode1?.text = "点击获取"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: RegistSuccessEvent) {
        // Closes this screen once registration completes elsewhere in the flow.
        killMyself()
    }

    override fun showSendCode(time: Long) {
        openCode1?.text = time.toString() + "s"
    }

    /**
     * The loader is closed on both outcomes of the asynchronous address load; a null result only
     * shows a toast.
     */
    private fun showAreaPickerView() {
        showBaseLoadDialog()
        val addressDataManager = AddressDataManager.getInstance()

        addressDataManager.getAddressData(object : AddressDataManager.AddressDataCallback {
            override fun onDataLoaded(bean: AddressDataBean?) {
                if (bean != null) {
                    diassBaseLoadDailog()
                    val view =
                        MyAreaPickerView(this@UnitRegisterActivity, R.style.PickAddressDialog, bean)
                    view.apply {
                        setAreaPickerViewCallback(object : MyAreaPickerView.AreaPickerViewCallback {
                            override fun callback(data: IntArray?) {
                                // Stores the area id for the request and writes the readable
                                // address into the field that the Next button requires to be
                                // non-empty.
                                addrArea = view.getAreaId(data)
                                this@UnitRegisterActivity.findViewById<TextView>(R.id.address).text =
                                    view.getAddress(data)
                            }
                        })
                    }.show()
                } else {
                    diassBaseLoadDailog()
                    ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
                }
            }
        })



    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unitregister
    }

    var mUuid: String? = null
    var mImgUuid: String? = null

    /**
     * Stays empty until an area is chosen in the picker.
     */
    var addrArea = ""

    var mRegisterBean: RegisterBean? = null

    var pop: PersonalPopupWindow? = null
    var popUnitType: PersonalPopupWindow? = null

    /**
     * 是否有社会信用代码
     * true--->有
     * false--->无
     */
    var mHasCode = true

    /**
     * 后台需要的证件类型val值
     */
    var mCertificateList: List<CertificateBean> = mutableListOf()

    /**
     * 后台需要的单位（身份验证方式）
     */
    var mIdentityList: List<CertificateBean>? = mutableListOf()

    /**
     * certType  --> 证件类型
     */
    var certType = ""

    /**
     * Titles shown by popUnitType, filled by onTools.
     */
    val mUnitTypeList = arrayListOf<PopBean>()

    /**
     * Titles shown by the certificate popup, filled by onCertificateData.
     */
    val mList = arrayListOf<PopBean>()

    /**
     *   单位类型
     *   companyType
     */
    var mUnitType = ""

    /**
     * 初始化点击事件
     */

    fun initOnClick() {
        tv_legal_certificate.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            pop?.show(
                tv_legal_certificate,
                mList,
                tv_legal_certificate,
                "证件类型",
                tv_legal_certificate.text.toString()
            )
        }

        tv_unit_type.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            popUnitType?.show(
                tv_unit_type,
                mUnitTypeList,
                tv_unit_type,
                "单位类型",
                tv_unit_type.text.toString()
            )
        }

        // 有无统一社会信用代码
        rg_code.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                // With a credit code, the field is editable and required by the Next button.
                R.id.rb_have -> {
                    mHasCode = true
                    et_credit_code.isEnabled = true
                    et_credit_code.hint = "请输入统一社会信用代码"
                }
                R.id.rb_without -> {
                    mHasCode = false
                    // Without a credit code, the field is emptied, so orgCode is sent as an empty
                    // string.
                    et_credit_code.setText("")
                    et_credit_code.isEnabled = false
                    et_credit_code.hint = ""
                }
            }
        }

        // An SMS code needs a valid phone and a typed captcha answer, both sent with the captcha
        // uuid.
        openCode1.setOnClickListener {
            val phone = phone1?.text.toString()
            if (!RegexUtils.isPhone(phone)) {
                ToastUtil.showShortToast("请输入有效的手机号码!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ediCode1.text)) {
                ToastUtil.showShortToast("请输入图形验证码")
                return@setOnClickListener
            }
            mPresenter?.getCode(phone, mImgUuid, ediCode1.text.toString())
        }

        // Required fields are checked in screen order and the first empty one stops with its own
        // toast; the format checks follow.
        btnNext?.setOnClickListener {
            //隐藏软键盘
            closeSoftInput()
            if (TextUtils.isEmpty(et_company_name.text)) {
                ToastUtil.showShortToast("请输入单位名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tv_unit_type.text)) {
                ToastUtil.showShortToast("请选择身份验证方式")
                return@setOnClickListener
            }
            if (mHasCode) {
                if (TextUtils.isEmpty(et_credit_code.text)) {
                    ToastUtil.showShortToast("请输入统一社会信用代码")
                    return@setOnClickListener
                }
            }
            if (TextUtils.isEmpty(et_legal_name.text)) {
                ToastUtil.showShortToast("请输入法人代表姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_legal_id_number.text)) {
                ToastUtil.showShortToast("请输入法人代表证件号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_name.text)) {
                ToastUtil.showShortToast("请输入账号注册人姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_register_id_number.text)) {
                ToastUtil.showShortToast("请输入账号注册人身份证号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tv_date_start.text)) {
                ToastUtil.showShortToast("请输入账号注册人证件有效起始日期")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tv_date_end.text)) {
                ToastUtil.showShortToast("请输入账号注册人证件有效结束日期")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(address.text)) {
                ToastUtil.showShortToast("请选择单位注册地区")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_address_details.text)) {
                ToastUtil.showShortToast("请输入单位详细地址")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone1.text)) {
                ToastUtil.showShortToast("请输入手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone_code1.text)) {
                ToastUtil.showShortToast("请输入短信验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(email1.text)) {
                ToastUtil.showShortToast("请输入电子邮箱")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ediCode1.text)) {
                ToastUtil.showShortToast("请输入图形验证码")
                return@setOnClickListener
            }

            ///////////////////////////////校验代码
            if (mHasCode) {
                // Accepts only 18- or 15-character codes; for example, a 17-character entry is
                // rejected with guidance to choose "no code".
                if (et_credit_code.text.toString().length == 18 || et_credit_code.text.toString().length == 15) {
                } else {
                    ToastUtil.showShortToast("请输入18位统一社会信用代码或15位工商注册号，否则请将【身份验证方式】选择位'其他类型单位'，同时将【有无统一社会信用代码】选择为'无'！")
                    return@setOnClickListener
                }
            }
            ///////////////////////////校验证件类型是否选择正确
            if (tv_legal_certificate.text.toString() == "身份证") {
                // The ID-number regex must agree with the chosen certificate type: an ID card type
                // needs a matching number, and any other type must not hold one.
                if (!RegexUtils.isIdNumber(et_legal_id_number.text.toString())) {
                    ToastUtil.showShortToast("法人代表身份证号码格式不正确")
                    return@setOnClickListener
                }

            } else {
                if (RegexUtils.isIdNumber(et_legal_id_number.text.toString())) {
                    ToastUtil.showShortToast("检测到您填写【法人代表证件号码】为身份证号码，请将【法人代表证件类型】选择为身份证")
                    return@setOnClickListener
                }

            }
            /// 验证
            phoneVerify = false
            // Resetting both flags keeps results from an earlier attempt from counting; the two
            // checks below run concurrently and may reply in any order.
            certifiNumVerify = false
            showBaseLoadDialog()
            mPresenter?.verifyCertifiNum(et_register_id_number.text.toString(),2)
            mPresenter?.hasPhone(phone1.text.toString(),2)
        }
        // The keyboard is hidden before the area picker dialog opens.
        address.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showAreaPickerView()
        }
    }

    fun startNext(){

        // Legal-person verification runs only with a credit code, an ID-card certificate type and
        // a unit type value other than "3"; every other case goes straight to register.
        if (mHasCode && tv_legal_certificate.text.toString() == "身份证" && mUnitType != "3") {
            val name = et_company_name.text.toString()
            val socialCreditCode = et_credit_code.text.toString()
            val legalName = et_legal_name.text.toString()
            val legalIdNumber = et_legal_id_number.text.toString()
            mPresenter?.verificationLegal(name, socialCreditCode, legalName, legalIdNumber,mUnitType)
        } else {
            register()
        }
    }

    /**
     * Despite its name, this only requests the applet id for the registrant; the actual register
     * call is made in verifyFaceSuccess.
     */
    private fun register() {
        val name = et_name.text.toString()
        val certNum = et_register_id_number.text.toString()
        val certStartDate = tv_date_start.text.toString()
        val certEndDate = tv_date_end.text.toString()
        mPresenter?.getAppletId(name, certNum, certStartDate, certEndDate)
    }

    /**
     * 隐藏软件盘
     */
    fun closeSoftInput() {
        // Does nothing when no view has focus, since there is no window token to hide the keyboard
        // from.
        val v: View? = this.currentFocus

        if (v != null) {
            val im = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    companion object {
        /**
         * The extra key must stay "registerData", the key initData reads it from.
         */
        fun startUnitRegisterActivity(mContext: Context, registerBean: RegisterBean) {
            val intent = Intent(mContext, UnitRegisterActivity::class.java)
            intent.putExtra("registerData", registerBean)
            mContext.startActivity(intent)
        }
    }

}
