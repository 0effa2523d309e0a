/*
 * Runs a personal registration form that collects identity, document, address and contact data,
 * checks it on the device and then hands it to the presenter. Field blur listeners run early
 * server checks with type 1, and the Next button runs the same checks with type 2, whose callbacks
 * set two flags. nextStep continues only once both flags are true. For the resident ID type, the
 * flow then gets an applet id, lets the user pick an external face-verification method and
 * registers after verification succeeds. For other types it uploads photos one after another, each
 * success triggering the next, and then registers. EventBus subscribers on the main thread feed
 * back country choices, external verification callbacks and a registration-success signal that
 * closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.RegistSuccessEvent
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerPersonageRegisterComponent
import com.dortevel.uavproject.di.module.PersonageRegisterModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.RegisterBean
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.dortevel.uavproject.mvp.contract.PersonageRegisterContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.PersonageRegisterPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.AddressDataManager
import com.dortevel.uavproject.util.AuthHelper
import com.dortevel.uavproject.util.ImageUtils
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.synthetic.main.activity_personageregister.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.Locale

class PersonageRegisterActivity : BaseActivity<PersonageRegisterPresenter>(), PersonageRegisterContract.View {

    /**
     * Certificate-type chooser. It is built in initViewData and shown with the titles gathered in
     * list.
     */
    var pop: PersonalPopupWindow? = null
    /**
     * Read from the "registerData" extra. It supplies the user name, password and user type to
     * register, and it is null when the no-argument starter was used.
     */
    var mRegisterBean: RegisterBean? = null
    /**
     * Time of the last Next click, used to ignore rapid repeats. A value of 0 means Next has not
     * been clicked yet.
     */
    var startTime:Long = 0
    /**
     * Only read here, as the area argument of register. It starts empty.
     */
    var addrArea: String = ""
    /**
     * Local path of the second document photo, set from request code 2. It is required for non-ID
     * types.
     */
    var mTwoIMage: String? = null
    /**
     * Optional third photo path. When it stays null, the upload chain registers right after the
     * second photo.
     */
    var mThreeIMage:String? = null
    /**
     * Identifier returned with the current graphic captcha. It is sent with captcha verification,
     * SMS requests and registration so the server can match the typed text to the image.
     */
    var mImgUuid: String? = null
    /**
     * Upload identifier from getUuid, used only for non-ID types. Choosing the ID type resets it
     * to an empty string.
     */
    var mUuid: String? = null
    /**
     * Local path of the first document photo, set from request code 1.
     */
    var mOneImage: String? = null

    /**
     * -1 means no gender chosen and blocks Next. 1 and 2 match radio11 and radio22.
     */
    var gender = -1
    /**
     * The val of the chosen CertificateBean, sent as the certificate type. It stays "0" until the
     * user picks a type.
     */
    var certType = "0"
    /**
     * Set by the nation picker, or forced to "60" for certificate types 3 and 4, whose nation row
     * is hidden.
     */
    var mNationCode: String? = null
    var mCertificateList:List<CertificateBean> = ArrayList()

    /**
     * Set only by the type-2 certificate-number check triggered from Next. nextStep needs it
     * together with phoneVerify.
     */
    var certifiNumVerify = false
    var phoneVerify = false
    /**
     * Name of an external verification method launched from onActivityResult. onResume replays it
     * as a callback event once the activity has been stopped and resumed.
     */
    private var mPendingExternalAuth: String? = null
    /**
     * True while a face check was started by that onResume replay. It lets the first failure retry
     * once instead of showing the dialog.
     */
    private var mCallbackFromExternal = false
    var mAppletId: String? = null
    /**
     * Set in onStop so that onResume only replays a pending method after the activity really left
     * the foreground.
     */
    private var mStopped = false
    /**
     * Country code sent to register. It starts at "156", matching the default country label that
     * the ID type sets.
     */
    var mCountryCode : String? = "156"

    /**
     * The face check passed, so the registration request goes out with the current form values.
     */
    override fun verifyFaceSuccess() {
        register()
    }
    /**
     * Another screen posting RegistSuccessEvent closes this form too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: RegistSuccessEvent) {
        killMyself()
    }

    /**
     * Resident ID registrations get the plain confirmation screen. Other types pass an "info"
     * extra with a message saying manual review is pending. The form closes either way.
     */
    override fun registerSuccess() {
        diassBaseLoadDailog()
        if (zjlx.text.toString() == "身份证") {
            RegisterSureActivity.startRegisterSureActivity(this)
        } else {
            val intent = Intent(this, RegisterSureActivity::class.java)
            intent.putExtra("info","提交成功，待1-3个工作日审核通过后方可登录系统，在此期间无法重新注册和登录，审核结果将以短信通知！")
            startActivity(intent)
        }
        killMyself()
    }

    override fun registerError() {
        diassBaseLoadDailog()
    }

    /**
     * The WeChat, Alipay and Szsf callbacks all end in the same face-check request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: WxCallBackEvent) {
        handleVerifyFaceEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAliPayEvent(data: AliPayCallBackEvent) {
        handleVerifyFaceEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSzsfEvent(data: SzsfCallBackEvent) {
        handleVerifyFaceEvent()
    }

    /**
     * Sends the name and document number as they currently appear in the fields. The presenter
     * answers through verifyFaceSuccess or verifyFaceError.
     */
    private fun handleVerifyFaceEvent() {
        mPresenter?.verifyFace(
            et_username.text.toString(),
            et_id_number.text.toString()
        )
    }

    /**
     * Posted when a country is chosen, such as on the screen opened from tv_area. It replaces both
     * the label and the code sent to register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: CountryDataBean.RowsBean) {
        tv_area.text = data.name
        mCountryCode = data.code
        LogUtil.e("code", "data" + data.code)
    }


    override fun hideLoading() {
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

    /**
     * Injects mPresenter. It must run before initData, which calls the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonageRegisterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .personageRegisterModule(PersonageRegisterModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personageregister
    }

    /**
     * Order matters: initViewData builds the chooser and asks for nations and a captcha,
     * initOnClick wires the controls, then the bean is read and the certificate list is requested.
     * The focus listeners below run type-1 pre-checks when a field loses focus, and those only
     * report errors.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "个人注册"

        initViewData()
        initOnClick()
        mRegisterBean = intent.getParcelableExtra("registerData")
        mPresenter?.getCertificate()
        et_id_number.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
               if (!hasFocus){
                   if (et_id_number.text.toString().isNotEmpty()){
                       // Only the resident ID type gets a local format check. Numbers for other
                       // types go straight to the server check.
                       if (zjlx.text.toString() == "身份证")    {
                           if (!RegexUtils.isIdNumber(et_id_number.text.toString())){
                               ToastUtil.showSuccessGou("身份证号码格式不正确")
                               return
                           }
                       }
                       mPresenter?.verifyCertifiNum(et_id_number.text.toString(),1)
                   }
               }
            }
        })

        phone.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    if (phone.text.toString().isNotEmpty()){
                        // An invalid phone number stops the check here, so the server lookup runs
                        // only for well-formed numbers.
                        if (!RegexUtils.isPhone(phone.text.toString())){
                            ToastUtil.showSuccessGou("请输入有效的手机号码")
                            return
                        }
                        mPresenter?.hasPhone(phone.text.toString(),1)
                    }
                }
            }
        })

        ediCode.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    if (ediCode?.text.toString().isNotEmpty()){
                        // Checks the typed captcha against mImgUuid, the image it was read from.
                        mPresenter?.verifyGraphic(ediCode.text.toString(),mImgUuid)
                    }
                }
            }
        })
        phone_code.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    // The SMS code is only checked when a phone number exists to pair it with.
                    if (phone_code.text.toString().isNotEmpty() && phone.text.toString().isNotEmpty()){
                        mPresenter?.verifyCode(phone.text.toString(),phone_code.text.toString())
                    }
                }
            }
        })

    }

    /**
     * Popup entries built from the certificate titles. Each onCertificateData call appends to it
     * without clearing it.
     */
    val list: ArrayList<PopBean> = ArrayList()
    override fun onCertificateData(data: List<CertificateBean>) {
        mCertificateList = data
        for (l in data) {
            list.add(PopBean(l.title))
        }
    }

    /**
     * Requests the nation list, creates the type chooser with its selection handling, and loads
     * the first captcha image.
     */
    fun initViewData() {
        mPresenter?.getNation()

        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(data: String?) {
                pop?.dismiss()
            }

            // Finds the certificate whose title equals the chosen text and takes its val. Types
            // "3" and "4" hide the nation row and fix the nation code at "60". The listed other
            // types show the row and reload the nations. Any other val leaves the row as it was.
            override fun onItemClickView(data: String?, textView: TextView?) {

                for (bean in mCertificateList) {
                    if (bean.title == data) {
                        certType = bean.`val`
                        when (certType) {
                            "4", "3" -> {
                                mNationCode = "60"
                                ll_nation.visibility = View.GONE
                            }
                            "0","1","2","5","6","9" -> {
                                ll_nation.visibility = View.VISIBLE
                                mPresenter?.getNation()
                            }
                        }
                    }
                }

                // The resident ID type needs no photos and no upload id, its birth date comes from
                // the ID number, and its country is fixed to the default with code "156".
                if (data == "身份证") {
                    ll_image.visibility = View.GONE
                    mUuid = ""
                    et_date_of_birth.hint = "输入身份证号码自动获取"
                    et_date_of_birth.isEnabled = false
                    tv_area.text = "中国"
                    mCountryCode = "156"
                } else {
                    // Other types request an upload id for their photos, take a birth date from
                    // the picker, and clear the country code. The user must then pick a country,
                    // except for the types handled just below.
                    mPresenter?.getUuid()
                    ll_image.visibility = View.VISIBLE
                    et_date_of_birth.hint = "请选择您的出生日期"
                    et_date_of_birth.isEnabled = true
                    mCountryCode = ""
                    if (data == "台湾居民往来大陆通行证" || data == "台湾居民居住证") {
                        tv_area.text = "中国台湾"
                    } else if (data == "其他证件") {
                        tv_area.text = "中国"
                        mCountryCode = "156"
                    }else {
                        tv_area.text = ""
                    }
                }
                pop?.dismiss()
                textView?.text = data
            }

            override fun onPopupWindowDismiss() {
            }
        })
        initImageView()
    }

    /**
     * Chains the photo uploads. Code 1 uploads the second photo to "/file1". Code 2 uploads the
     * third photo to "/file2" if one exists, otherwise it registers. Any other code registers.
     * Example: with three photos the calls run 1 → 2 → 3 → register, and with two photos they run
     * 1 → 2 → register.
     */
    override fun onUpImageSuccess(imageCode: Int) {

            if (imageCode == 1) {
                mPresenter?.upImage(mTwoIMage, mUuid, 2,"/file1")
            } else if (imageCode == 2) {
                if (mThreeIMage == null) {
                    register()
                }else{
                    mPresenter?.upImage(mThreeIMage,mUuid,3,"/file2")
                }
            } else {
                register()
            }

    }

    override fun onUuid(uuid: String?) {
        mUuid = uuid
    }

    /**
     * Reads the birth date from fixed positions of a matching ID number: characters 6–9 are the
     * year, 10–11 the month and 12–13 the day. Example: characters 6–13 "19900105" give
     * "1990-01-05". A non-matching input returns an empty string.
     */
    fun extractYearMonthDayOfIdCard(id: String): String {
        return if (RegexUtils.isIdNumber(id)) {
            val year = id.substring(6, 10)
            val month = id.substring(10, 12)
            val day = id.substring(12, 14)
            "$year-$month-$day"
        } else {
            println("身份证号码不匹配！")
            ""
        }
    }

    /**
     * names is built in the same order as rows, so options1 indexes both lists. The click listener
     * set here replaces the earlier tv_nation listener, and whichever listener is set last wins.
     */
    override fun onNationData(rows: List<CountryDataBean.RowsBean>) {
        val names: MutableList<String> = ArrayList()
        for (row in rows) {
            names.add(row.name)
        }
        val pvNationOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    mNationCode = rows[options1].code
                    tv_nation.text = names[options1]
                }
            }).build<String>()

        pvNationOptions.setPicker(names)
        tv_nation.setOnClickListener {
            pvNationOptions.show()
        }
    }

    override fun onAppletId(appletId: String?) {
        mAppletId = appletId
    }

    /**
     * Shows the decoded captcha image and stores its id. Every later captcha check, SMS request
     * and registration uses that id.
     */
    override fun imageCode(img: String,uuid:String?) {
        val loadedImageBitmap: Bitmap = ImageUtils.stringtoBitmap(img)
        image.setImageBitmap(loadedImageBitmap)
        mImgUuid = uuid
    }

    /**
     * Blocks new SMS requests while the countdown in showSendCode runs.
     */
    override fun startCountDown() {
        openCode?.isClickable = false
    }

    override fun endCountDown() {
        openCode?.isClickable = true
        openCode?.text = "点击获取"
    }

    /**
     * Only the type-2 check from Next counts. It sets the flag and tries to move on. Type-1 blur
     * checks are ignored when they succeed.
     */
    override fun verifyPhoneExists(type: Int) {
        if (type == 2) {
            phoneVerify = true
            nextStep()
        }
    }

    /**
     * A type-2 failure clears the flag and closes the loading dialog, which stops the Next flow.
     * Both types show the message.
     */
    override fun verifyPhoneExistsError(type: Int,msg:String) {
        if (type == 2) {
            phoneVerify = false
            diassBaseLoadDailog()
        }
        closeSoftInput()
        ToastUtil.showSuccessGou(msg)
    }

    override fun verifyCertifiNum(type: Int) {
        if (type == 2) {
            certifiNumVerify = true
            nextStep()
        }
    }

    override fun verifyCertifiNumError(type: Int,msg:String) {
        if (type == 2) {
            certifiNumVerify = false
            diassBaseLoadDailog()
        }
        closeSoftInput()
        ToastUtil.showSuccessGou(msg)
    }

    override fun verifyImgCode() {

    }

    override fun verifyCode() {

    }

    /**
     * After a replayed external callback, the check is retried once. The flag is cleared first, so
     * a second failure reaches the dialog. Otherwise, agreeing opens the method picker, whose
     * result arrives in onActivityResult.
     */
    override fun verifyFaceError() {
        if (mCallbackFromExternal) {
            mCallbackFromExternal = false
            handleVerifyFaceEvent()
            return
        }
        val jurisdictionDialog = JurisdictionDialog(this,
            "根据相关政策需要进行人脸识别，请进行人脸验证！", object : JurisdictionDialog.OnSureDialogListener {
                override fun confirm() {
                    AuthMethodSelectActivity.startForResult(this@PersonageRegisterActivity)
                }
            }, "取消", "同意")
        jurisdictionDialog.show()
    }

    /**
     * Posting the event sends it through the same subscriber as a real callback. Only "szsf" and
     * "zfb" are mapped. Any other pending value is consumed without an event.
     */
    override fun onResume() {
        super.onResume()
        if (mStopped) {
            mStopped = false
            mPendingExternalAuth?.let { method ->
                mPendingExternalAuth = null
                mCallbackFromExternal = true
                when (method) {
                    "szsf" -> EventBus.getDefault().post(SzsfCallBackEvent())
                    "zfb" -> EventBus.getDefault().post(AliPayCallBackEvent())
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    override fun showSendCode(time: Long) {
        openCode?.text = time.toString() + "s"
    }

    /**
     * Both type-2 callbacks call this method, so it continues only on the second one. Example: the
     * phone check succeeds first (phoneVerify true, certifiNumVerify false, nothing happens), then
     * the certificate check succeeds and the flow continues.
     */
    fun nextStep() {
        if (phoneVerify && certifiNumVerify){
            diassBaseLoadDailog()
            startNext()
        }
    }

    /**
     * Each call fetches a new captcha and replaces mImgUuid through imageCode.
     */
    fun initImageView() {
        //获取图片验证码
        mPresenter?.getImageCode()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initOnClick() {
        // Sending an SMS code needs a valid phone number and typed captcha text. Both go with
        // mImgUuid so the server can verify the captcha.
        openCode.setOnClickListener {
            val mPhone = phone?.text.toString()
            if (!RegexUtils.isPhone(mPhone)) {
                ToastUtil.showShortToast("请输入有效的手机号码!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ediCode?.text.toString())) {
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }
            mPresenter?.getCode(mPhone, mImgUuid, ediCode?.text.toString())
        }
        image.setOnClickListener {
            initImageView()
        }
        et_id_number.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Birth date and gender are filled in only when exactly 18 characters matching the
                // ID format have been entered. This runs for every certificate type.
                if (s?.length!! == 18 && RegexUtils.isIdNumber(et_id_number.text.toString())){
                    val id = et_id_number.text.toString()
                    val birthDate: String = extractYearMonthDayOfIdCard(id)
                    et_date_of_birth.setText(birthDate)
                    if (judgeSex(id)) {
                        radio11.isChecked = true
                        gender = 1
                    }else{
                        radio22.isChecked = true
                        gender = 2
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The country screen receives the chosen type label, so a type must be picked first.
        tv_area.setOnClickListener {
            if (TextUtils.isEmpty(zjlx.text)) {
                ToastUtil.showLongToast("请先选择您的证件类型")
                return@setOnClickListener
            } else {
                ChooseCountryActivity.start(this, zjlx.text.toString())
            }
        }
        // Only warns when no type is chosen. Opening the picker is handled by the listener that
        // onNationData installs.
        tv_nation.setOnClickListener {
            if (TextUtils.isEmpty(zjlx.text)) {
                ToastUtil.showLongToast("请先选择您的证件类型")
                return@setOnClickListener
            }
        }
        rl_photo.setOnClickListener {
            setPictute(1)
        }
        // 选择出生日期
        et_date_of_birth.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            // The picker shows only year, month and day, formatted as yyyy-MM-dd like the
            // ID-derived date.
            TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                et_date_of_birth.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
            }).setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
                .show()
        }

        rl_photo2.setOnClickListener {
            setPictute(2)
        }

        rl_photo3.setOnClickListener {
            setPictute(3)
        }

        // The chooser lists the titles in list, anchored to and writing into zjlx. Selection is
        // handled in initViewData.
        llselect.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (pop != null) {
                pop?.show(zjlx, list, zjlx, "证件类型", zjlx.text.toString())
            }
        }
        // Keeps gender in step with the radio buttons, including manual changes after the ID
        // number filled them in.
        rg_gender.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radio11 -> gender = 1
                R.id.radio22 -> gender = 2
            }
        }
        v_view_examples.setOnClickListener {
            ShowImageActivity.start(this@PersonageRegisterActivity,"https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=sczjz.jpg")
        }
        v_view_examples1.setOnClickListener {
            ShowImageActivity.start(this@PersonageRegisterActivity,"https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=sczjz.jpg")
        }

        // Ignores a click that comes within 1000 ms of the previous click, and the ignored click
        // restarts the window. Example: clicks at 0 ms, 600 ms and 1500 ms — the first runs, and
        // the second (600 ms gap) and third (900 ms gap) are both ignored.
        btnNext.setOnClickListener {
            closeSoftInput()
            if (startTime == 0.toLong()) {
                startTime = System.currentTimeMillis()
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - startTime > 1000) {
                    startTime = currentTimeMillis
                } else {
                    startTime = currentTimeMillis
                    return@setOnClickListener
                }
            }
            if (TextUtils.isEmpty(et_username.text)) {
                ToastUtil.showShortToast("请输入您的姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(zjlx.text)) {
                ToastUtil.showShortToast("请选择您的证件类型")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tv_area.text)) {
                ToastUtil.showShortToast("请选择您的证件国家（地区）")
                return@setOnClickListener
            }
            // The nation is required only when the chosen type shows its row.
            if (ll_nation.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(tv_nation.text)) {
                    ToastUtil.showShortToast("请选择您的民族")
                    return@setOnClickListener
                }
            }
            if (TextUtils.isEmpty(et_id_number.text)) {
                ToastUtil.showShortToast("请输入您的证件号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_card_start_date.text)) {
                ToastUtil.showShortToast("请输入您的证件有效起始日期")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_card_end_date.text)) {
                ToastUtil.showShortToast("请输入您的证件有效结束日期")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_date_of_birth.text)) {
                ToastUtil.showShortToast("请选择您的出生日期")
                return@setOnClickListener
            }
            if (gender == -1){
                ToastUtil.showShortToast("请选择您的性别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tv_address.text)) {
                ToastUtil.showShortToast("请选择您的境内居住地区")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_details_address.text)) {
                ToastUtil.showShortToast("请填写您的境内居住地址")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone.text)) {
                ToastUtil.showShortToast("请输入手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone_code.text)) {
                ToastUtil.showShortToast("请输入短信验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(email.text)) {
                ToastUtil.showShortToast("请输入电子邮箱")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ediCode.text)) {
                ToastUtil.showShortToast("请输入图形验证码")
                return@setOnClickListener
            }
            // The resident ID type must pass the format check. Other types must not contain a
            // resident ID number and must have the first two photos.
            if (zjlx.text.toString() == "身份证"){
                if (!RegexUtils.isIdNumber(et_id_number.text.toString())){
                    ToastUtil.showShortToast("身份证号码格式不正确")
                    return@setOnClickListener
                }
            } else {
                if (RegexUtils.isIdNumber(et_id_number.text.toString())) {
                    ToastUtil.showShortToast("检测到您填写【证件号码】为身份证号码，请将【证件类型】选择为身份证")
                    return@setOnClickListener
                }
                if (mOneImage == null) {
                    ToastUtil.showShortToast("请上传您的手持证件照（正面）")
                    return@setOnClickListener
                }
                if (mTwoIMage == null) {
                    ToastUtil.showShortToast("请上传您的手持证件照（反面/护照签证页）")
                    return@setOnClickListener
                }
            }
            // Both flags are reset before the two parallel type-2 checks, so a result from an
            // earlier attempt cannot let nextStep pass.
            phoneVerify = false
            certifiNumVerify = false
            showBaseLoadDialog()
            mPresenter?.verifyCertifiNum(et_id_number.text.toString(),2)
            mPresenter?.hasPhone(phone.text.toString(),2)
        }
        tv_address.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showAreaPickerView()
        }
    }

    /**
     * The resident ID type goes to face verification. Other types start the photo chain that
     * onUpImageSuccess continues.
     */
    fun startNext() {
        if (zjlx.text.toString() == "身份证") {
            registerFace()
        } else {
            // 上传照片
            mPresenter?.upImage(mOneImage,mUuid,1,"/file0")
        }
    }

    /**
     * Looks at the 17th character of the ID: an odd digit returns true, which the form records as
     * gender 1.
     */
    private fun judgeSex(idCard:String): Boolean {
        val str = idCard.substring(16,17)
        return str.toInt() % 2 == 1
    }

    /**
     * Requests the applet id. onAppletId stores it, and onActivityResult passes it to the external
     * verification app.
     */
    private fun registerFace() {
        mPresenter?.getAppletId(et_username.text.toString(),et_id_number.text.toString(),et_card_start_date.text.toString(),et_card_end_date.text.toString())
    }

    /**
     * Arguments are passed in the order the presenter's register expects. Nullable values are
     * turned into text with toString before sending.
     */
    fun register() {
        showBaseLoadDialog()

        if (TextUtils.isEmpty(phone.text)) {
            ToastUtil.showShortToast("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(phone_code.text)) {
            ToastUtil.showShortToast("请输入短信验证码")
            return
        }
        if (TextUtils.isEmpty(email.text)) {
            ToastUtil.showShortToast("请输入电子邮箱")
            return
        }
        if (TextUtils.isEmpty(ediCode.text)) {
            ToastUtil.showShortToast("请输入图形验证码")
            return
        }

        mPresenter?.register(
            (mRegisterBean?.userName).toString(),
            (mRegisterBean?.passWord).toString(),
            phone.text.toString(),
            phone_code.text.toString(),
            email.text.toString(),
            ediCode.text.toString(),
            (mRegisterBean?.userType).toString(),
            mImgUuid.toString(),
            et_username.text.toString(),
            gender.toString(),
            certType,
            et_id_number.text.toString(),
            addrArea,
            et_details_address.text.toString(),
            mUuid.toString(),
            mCountryCode.toString(),
            et_date_of_birth.text.toString(),
            mNationCode.toString(),
            et_card_start_date.text.toString(),
            et_card_end_date.text.toString()
        )

    }

    /**
     * 展示区域选择器
     */
    private fun showAreaPickerView() {
        // The loading dialog opens before the address data is requested through a callback object
        // bound to this activity.
        showBaseLoadDialog()
        AddressDataManager.getInstance()
            .getAddressData(PersonageRegisterAreaDataCallback(this))
    }

    /**
     * 点击拍照或相册获取图片的接口
     */
    fun setPictute(result:Int) {
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {

            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@PersonageRegisterActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .enablePreviewAudio(false)
                    .synOrAsy(true)
                    .isCamera(true)
                    .forResult(result)
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@PersonageRegisterActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .enablePreviewAudio(false)
                    .synOrAsy(true)
                    .isCamera(true)
                    .forResult(result)
                dialog.dismiss()
            }

        }).show()
    }

    companion object {

        /**
         * Passes the RegisterBean that initData reads as "registerData".
         */
        fun startUPersonageRegisterActivity(mContext: Context, registerBean: RegisterBean) {
            val mIntent = Intent(mContext, PersonageRegisterActivity::class.java)
            mIntent.putExtra("registerData", registerBean)
            mContext.startActivity(mIntent)
        }

        /**
         * Starts the form without a RegisterBean, so mRegisterBean stays null.
         */
        fun startUPersonageRegisterActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, PersonageRegisterActivity::class.java))
        }
    }

    /**
     * The result of the verification-method picker is handled first and returns early. If the
     * chosen app is installed, it is launched with mAppletId. For methods that need a resume
     * callback, the pending name is stored in a task posted to the main looper, which runs after
     * this call returns. onStop and onResume then replay it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD && resultCode == Activity.RESULT_OK) {
            val authMethod = data?.getStringExtra("auth_method_val") ?: ""
            if (AuthHelper.isInstalled(this, authMethod)) {
                AuthHelper.launchAuth(this, authMethod, mAppletId)
                if (AuthHelper.needsOnResumeCallback(authMethod)) {
                    android.os.Handler(android.os.Looper.getMainLooper()).post {
                        mPendingExternalAuth = authMethod
                    }
                }
            } else {
                ToastUtil.showLongToast(AuthHelper.getInstallHint(authMethod))
            }
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Only the first selected item is used. The compressed path replaces the
                    // resolved path whenever the image was compressed.
                    var selectList = PictureSelector.obtainMultipleResult(data)
                    val media: LocalMedia = selectList?.get(0)!!
                    LogUtil.i("是否压缩", "是否压缩:" + media.isCompressed())
                    LogUtil.i("压缩", "压缩:" + media.compressPath)
                    LogUtil.i("原图", "原图:" + media.path)
                    LogUtil.i("绝对路径", "绝对路径:" + media.realPath)
                    LogUtil.i("是否裁剪", "是否裁剪:" + media.isCut())
                    LogUtil.i("裁剪", "裁剪:" + media.cutPath)
                    LogUtil.i("是否开启原图", "是否开启原图:" + media.isOriginal)
                    LogUtil.i("原图路径", "原图路径:" + media.originalPath)
                    LogUtil.i("Android Q 特有Path:", "Android Q 特有Path:" + media.androidQToPath)
                    LogUtil.i("宽高:", "宽高: " + media.getWidth() + "x" + media.getHeight())
                    LogUtil.i("MainActivity.TAG", "Size: " + media.size)

                    var mPhotoPath = PhotoFileUtil.getPath(this@PersonageRegisterActivity, Uri.parse(media.path), media.path)
                    if (media.isCompressed) {
                        mPhotoPath = media.compressPath
                    }
                    iv_photo_cl2.visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this@PersonageRegisterActivity, mPhotoPath, iv_photo_cl1)
                    mOneImage = mPhotoPath
                }
                2 -> {
                    // Same handling as slot 1, filling the second preview and mTwoIMage.
                    var selectList = PictureSelector.obtainMultipleResult(data)
                    val media: LocalMedia = selectList?.get(0)!!
                    var mPhotoPath = PhotoFileUtil.getPath(this@PersonageRegisterActivity, Uri.parse(media.path), media.path)
                    if(media.isCompressed){
                        mPhotoPath = media.compressPath
                    }
                    iv_photo_cl22.visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this@PersonageRegisterActivity, mPhotoPath, iv_photo_cl12)
                    mTwoIMage = mPhotoPath
                }
                3 -> {
                    // Same handling as slot 1, filling the third preview and mThreeIMage, which
                    // makes the third upload happen.
                    var selectList = PictureSelector.obtainMultipleResult(data)
                    val media: LocalMedia = selectList?.get(0)!!
                    var mPhotoPath = PhotoFileUtil.getPath(this@PersonageRegisterActivity, Uri.parse(media.path), media.path)
                    if(media.isCompressed){
                        mPhotoPath = media.compressPath
                    }
                    iv_photo_cl23.visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this@PersonageRegisterActivity, mPhotoPath, iv_photo_cl13)
                    mThreeIMage = mPhotoPath
                }
            }
        }
    }

    /**
     * Hides the keyboard only when a view has focus. Otherwise there is no window token to use.
     */
    fun closeSoftInput() {
        val focusedView = this.currentFocus
        if (focusedView != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

}
