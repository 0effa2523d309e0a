/*
 * Runs the login screen. It loads two picture codes through the presenter and styles their frames.
 * It switches between an account-and-password form and a phone-and-SMS-code form, and checks input
 * before handing each request to the injected LoginPresenter. The presenter answers through the
 * LoginContract.View callbacks here, which store picture-code uuids, run the two send-code
 * countdowns, show the account-type popup, offer an update and open MainActivity on success.
 * mUuid1 and mUuid2 hold shared state: imageCode writes them and the code-request buttons read
 * back whatever was stored last, while accountOrPhone, set by the two tabs, decides which form the
 * login button checks.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.application.BaseApplication
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.ClearEditText
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.commonsdk.view.PasswordEditText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerLoginComponent
import com.dortevel.uavproject.di.module.LoginModule
import com.dortevel.uavproject.entity.PhoneLoginBean
import com.dortevel.uavproject.mvp.contract.LoginContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.LoginPresenter
import com.dortevel.uavproject.util.ImageUtils
import com.dortevel.uavproject.version.BaseDialog
import com.dortevel.uavproject.version.ProtocolDialog
import com.dortevel.uavproject.version.UpdateDialog

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    /**
     * Created in initData and shown by loginChoose. Its item click is what starts the login once
     * the user has picked an account type.
     */
    var pop: PersonalPopupWindow? = null
    /**
     * Picture-code ids for type 1 and type 2, written by imageCode. mUuid1 is sent with the
     * account code request and mUuid2 with the phone code request.
     */
    var mUuid1 = ""
    var mUuid2 = ""
    private val typeAccount = 1
    private val typePhone = 2
    /**
     * Candidate accounts stored by loginChoose. It stays null until then, and the popup's item
     * click returns early while it is null.
     */
    var loginData: MutableList<PhoneLoginBean.DataBean>? = null
    /**
     * The two choices shown in the popup. The list is cleared before filling so that running
     * initData again does not double the entries.
     */
    val list = ArrayList<PopBean>()
    /**
     * Starts on the phone form, so the login button uses the phone branch until the account tab is
     * tapped.
     */
    private var accountOrPhone = typePhone


    /**
     * Builds the login component from the app component and a LoginModule that holds this view,
     * then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs the start-up steps in this order. The listeners are attached before the agreement
        // dialog, which comes last and only when it has not yet been accepted.
        initImage()
        //初始化登录界面图标
        initImageStyle()
        //清空登录信息
        UserPreHelper.clearUserData()
        //检查版本
        checkVersion()
        isOpenBarDarkFont = false
        ImmersionBar.with(this).init()
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String?) {
                // Nothing to choose from until loginChoose has stored the accounts.
                if(loginData==null)return
                // The personal choice logs in with each entry whose org code is 160 or 920, and
                // the other choice uses every remaining entry. phoneLogin runs once per matching
                // entry with the same phone and SMS code. The popup closes afterwards even if no
                // entry matched.
                if(item=="个人账户"){
                    for(bean in loginData!!){
                        if(bean.getOrgCode().equals("160")||bean.getOrgCode().equals("920")){
                            LogUtil.i("TAG","1"+bean.getName())
                            mPresenter?.phoneLogin(bean.getName(),findViewById<MyEdiText>(R.id.login_tel).text.toString().trim(),findViewById<ClearEditText>(R.id.code).text.toString().trim())
                        }
                    }
                }else{
                    for(bean in loginData!!){
                        if(!(bean.getOrgCode().equals("160")||bean.getOrgCode().equals("920"))){
                            LogUtil.i("TAG","2"+bean.getName())
                            mPresenter?.phoneLogin(bean.getName(),findViewById<MyEdiText>(R.id.login_tel).text.toString().trim(),findViewById<ClearEditText>(R.id.code).text.toString().trim())
                        }
                    }
                }
                pop?.dismiss()
            }

            // Only closes the popup and copies the chosen text into the given view; no login is
            // started from here.
            override fun onItemClickView(item: String?, textView: TextView?) {
                pop?.dismiss()
                textView?.text = item
            }

            override fun onPopupWindowDismiss() {
            }
        })
        // Filled after the listener is set; loginChoose passes this list to the popup.
        list.clear()
        list.add(PopBean("个人账户"))
        list.add(PopBean("单位账户"))
        onClickView()

        // Shown until the user accepts once, because the dialog's confirm handler stores the flag.
        if(!UserPreHelper.getAgreement()){
            chekAgreement()
        }
    }

    /**
     * Requests picture codes of type 1 and type 2, and makes tapping either image fetch a fresh
     * one of the same type. The results arrive in imageCode.
     */
    fun initImage(){
        initImageView(1)
        findViewById<ImageView>(R.id.image1).setOnClickListener { initImageView(1) }
        initImageView(2)
        findViewById<ImageView>(R.id.image2).setOnClickListener { initImageView(2) }
    }

    fun initImageStyle() {
        val img1 = findViewById<ImageView>(R.id.image1)
        val img2 = findViewById<ImageView>(R.id.image2)

        // With a density of 3, the radius is 90px and the stroke 6px. The outline below is then
        // inset 6px on every side with an 84px radius, so the clipped image sits inside the green
        // border.
        val strokeColor = Color.rgb(105, 179, 90)
        val radiusPx = 30f * resources.displayMetrics.density
        val strokePx = (2f * resources.displayMetrics.density).toInt()

        // This single drawable instance becomes the background of both images.
        val gd = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            cornerRadius = radiusPx
            setStroke(strokePx, strokeColor)
        }

        val provider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view ?: return
                outline ?: return
                val left = strokePx
                val top = strokePx
                val right = view.width - strokePx
                val bottom = view.height - strokePx
                // Keeps the radius from going negative when the stroke is at least as wide as the
                // radius.
                val adjustedRadius = if (radiusPx > strokePx) radiusPx - strokePx else 0f
                outline.setRoundRect(left, top, right, bottom, adjustedRadius)
            }
        }

        img1.apply {
            background = gd
            setOutlineProvider(provider)
            setClipToOutline(true)
        }

        img2.apply {
            background = gd
            setOutlineProvider(provider)
            setClipToOutline(true)
        }
    }

    fun  chekAgreement(){
        // The dialog cannot be dismissed with back or an outside touch, so the user must press one
        // of the two buttons.
        val dialog = ProtocolDialog.Builder(this)

            .setTitle("隐私政策")

            .setCancel("不同意")

            .setCancelable(false).setConfirm("同意")

            .setCanceledOnTouchOutside(false)

            .setListener(object : ProtocolDialog.OnListener{
                // Stores the agreement so the dialog is skipped next time, then starts the
                // application's web view setup.
                override fun onConfirm(dialog: BaseDialog?) {
                    //记录已同意隐私政策，之后不再弹框
                    UserPreHelper.setAgreement(true)
                    (application as BaseApplication).initTBSWebView()
                }

                // Declining closes the login screen. The flag stays unset, so the dialog appears
                // again on the next launch.
                override fun onCancel(dialog: BaseDialog?) {
                    finish()
                }

            })
            .show()

    }


    fun checkVersion(){
        mPresenter?.checkVersion()
    }

    /**
     * 通过图片获取验证码
     */
    fun initImageView(type:Int) {
        // The type picks which image and uuid slot imageCode fills: 1 fills image1 and mUuid1, 2
        // fills image2 and mUuid2.
        mPresenter?.getImageCode(type)
    }

    /**
     * Decodes the image string into a bitmap and stores the uuid in the slot for the given type.
     * Any type other than 1 or 2 is ignored.
     */
    override fun imageCode(img: String, uuid: String, type: Int) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        if (type == 1) {
            findViewById<ImageView>(R.id.image1).setImageBitmap(bitmap)
            mUuid1 = uuid
        }
        if (type == 2) {
            findViewById<ImageView>(R.id.image2).setImageBitmap(bitmap)
            mUuid2 = uuid
        }
    }

    /**
     * Disables the phone form's code button during the countdown. showSendCode writes the
     * remaining seconds, so 59 becomes "59s", and endCountDown re-enables the button and restores
     * its label.
     */
    override fun startCountDown() {
        findViewById<TextView>(R.id.openCode)?.setClickable(false)
    }

    override fun showSendCode(time: Long) {
        findViewById<TextView>(R.id.openCode)?.setText(time.toString() + "s")
    }

    override fun endCountDown() {
        findViewById<TextView>(R.id.openCode)?.setClickable(true)
        findViewById<TextView>(R.id.openCode)?.setText("发送验证码")
    }

    /**
     * The same three-step cycle, applied to the account form's send_code button.
     */
    override fun startCountDown2() {
        findViewById<TextView>(R.id.send_code)?.setClickable(false)
    }

    override fun showSendCode2(time: Long) {
        findViewById<TextView>(R.id.send_code)?.setText(time.toString() + "s")
    }

    override fun endCountDown2() {
        findViewById<TextView>(R.id.send_code)?.setClickable(true)
        findViewById<TextView>(R.id.send_code)?.setText("发送验证码")
    }

    /**
     * Left empty, because this screen uses showBaseLoadDialog and diassBaseLoadDailog instead.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Closes the loading dialog, opens MainActivity and finishes this activity, so it is removed
     * from the back stack.
     */
    override fun loginSuccess() {
        diassBaseLoadDailog()
        startActivity(Intent(this, MainActivity::class.java))
        killMyself()
    }

    /**
     * The error and code callbacks only close the loading dialog that the button handlers opened.
     */
    override fun loginError() {
        diassBaseLoadDailog()
    }

    override fun getCodeSuccess() {
        diassBaseLoadDailog()
    }

    override fun getCodeError() {
        diassBaseLoadDailog()
    }

    /**
     * Stores the candidate accounts and shows the popup anchored to the phone field, with the two
     * choices and the entered phone. The actual login happens in onItemClick.
     */
    override fun loginChoose(data: MutableList<PhoneLoginBean.DataBean>) {
        loginData = data
        pop?.show(
            findViewById<MyEdiText>(R.id.login_tel),
            list,
            "检测到您有两个账户，请选择您要登录的账户类型",
            findViewById<MyEdiText>(R.id.login_tel).text.toString()
        )
    }

    override fun hasVersion(versionName: String) {
        // Versions are compared part by part as integers, e.g. "1.3.0" is newer than "1.2.10";
        // only the leading digits of a part are read, and missing trailing parts count as 0.
        val versLoacl = AppUtils.getVersion(this)
        // A blank name or one made only of dots is skipped.
        if (versionName.length > 0 && "" != versionName.replace(".", "")) {
            if (AppUtils.isNewerVersion(versionName, versLoacl)) {
                mPresenter?.getAppDownloadUrl(versionName)
            }
        }
    }

    /**
     * The update is forced and the log text is fixed; only the version name and the link change.
     */
    override fun updateDialog(versionName: String, appDownloadUrl: String) {
        val builder = UpdateDialog.Builder(this)
            .setVersionName(versionName) //设置版本号
            .setUpdateLog("部分缺陷修复及功能完善") //"更新日志"
            .setDownloadUrl(appDownloadUrl)
        builder.setForceUpdate(true)
        builder.show()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Also called by loginSuccess after MainActivity has been started.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * 切换登录方式并发送验证码接口
     */
    fun onClickView(){
        // Both links open the same web screen and differ only in the title they pass.
        findViewById<TextView>(R.id.yhxy).setOnClickListener { TbsWebActivity.start(this, "用户协议") }
        findViewById<TextView>(R.id.yszc).setOnClickListener { TbsWebActivity.start(this, "隐私政策") }
        // Account tab: fetches a new type-2 image, enlarges and bolds its own label, and dims the
        // phone label. It shows the account, password and picture-code rows, hides the phone rows,
        // and sets accountOrPhone for the login button.
        findViewById<LinearLayout>(R.id.account).setOnClickListener {
            initImageView(2)
            with(findViewById<TextView>(R.id.account1)){
                textSize = 22f
                setTextColor(ArmsUtils.getColor(this@LoginActivity,R.color.colors_ff0f0f0f))
                setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            }
            findViewById<View>(R.id.account2).visibility = View.VISIBLE
            with(findViewById<TextView>(R.id.tel1)){
                textSize = 18f
                setTextColor(ArmsUtils.getColor(this@LoginActivity,R.color.colors_7F7F7F))
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            findViewById<View>(R.id.tel2).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.llAccount).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llAccountPas).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llCode).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llCodePas).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_code).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.eCode1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.eCode2).visibility = View.GONE
            accountOrPhone = typeAccount
        }
        // The phone tab mirrors the account tab: it fetches a type-1 image, shows the phone rows
        // and hides the account rows.
        findViewById<LinearLayout>(R.id.tel).setOnClickListener {
            initImageView(1)
            with(findViewById<TextView>(R.id.account1)){
                textSize = 18f
                setTextColor(ArmsUtils.getColor(this@LoginActivity,R.color.colors_7F7F7F))
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            findViewById<View>(R.id.account2).visibility = View.INVISIBLE
            with(findViewById<TextView>(R.id.tel1)){
                textSize = 22f
                setTextColor(ArmsUtils.getColor(this@LoginActivity,R.color.colors_ff0f0f0f))
                setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            }
            findViewById<View>(R.id.tel2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llAccount).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llAccountPas).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llCode).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llCodePas).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_code).visibility = View.GONE
            findViewById<LinearLayout>(R.id.eCode1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.eCode2).visibility = View.VISIBLE
            accountOrPhone = typePhone
        }
        // Phone code: requires a phone number that passes RegexUtils.isPhone and a non-empty
        // picture code. It then opens the loading dialog, which getCodeSuccess and getCodeError
        // close, and sends the trimmed phone with mUuid2.
        findViewById<TextView>(R.id.openCode).setOnClickListener {
            if(!RegexUtils.isPhone(findViewById<MyEdiText>(R.id.login_tel)?.text.toString())){
                ToastUtil.showShortToast("请输入有效的手机号码!")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ediCode2).text.toString())){
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }
            showBaseLoadDialog()
            mPresenter?.getCode(findViewById<MyEdiText>(R.id.login_tel).text.toString().trim(), mUuid2,findViewById<ClearEditText>(R.id.ediCode2).text.toString().trim())
        }
        // Account code: only checks that the account and the picture code are not empty. It opens
        // no loading dialog and sends both with mUuid1.
        findViewById<TextView>(R.id.send_code).setOnClickListener {
            if(TextUtils.isEmpty(findViewById<ClearEditText>(R.id.login_phone).text)){
                ToastUtil.showShortToast("请填写登录账号")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ediCode1).text.toString())){
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }
            mPresenter?.getAccountCode(findViewById<ClearEditText>(R.id.login_phone).text.toString(),mUuid1,findViewById<ClearEditText>(R.id.ediCode1).text.toString().trim())
        }
        // Opening registration is allowed only after the agreement box is ticked.
        findViewById<TextView>(R.id.addNewUser).setOnClickListener {
            val b = findViewById<CheckBox>(R.id.cb_agree)
            if(!b.isChecked){
                ToastUtil.showLongToast("请您阅读并勾选用户协议与隐私政策")
            }else{
                startActivity(Intent(this,AddNewUserActivity::class.java))
            }

        }
        findViewById<LinearLayout>(R.id.technicalSupport ).setOnClickListener {
             startActivity(Intent(this,TechnicalSupportActivity::class.java))
        }
        // Hides the keyboard, then checks the form chosen by accountOrPhone field by field and
        // stops at the first empty one with a toast. The agreement box is checked last in both
        // branches, just before the loading dialog opens.
        findViewById<Button>(R.id.loginBbtn).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if(accountOrPhone==typeAccount){
                if(findViewById<ClearEditText>(R.id.login_phone)?.text.toString().isEmpty()){
                    ToastUtil.showShortToast("请填写登录账号")
                    return@setOnClickListener
                }
                if(findViewById<PasswordEditText>(R.id.password)?.text.toString().isEmpty()){
                    ToastUtil.showShortToast("请填写密码")
                    return@setOnClickListener
                }
                if(findViewById<MyEdiText>(R.id.et_code)?.text.toString().isEmpty()){
                    ToastUtil.showShortToast("请填写验证码")
                    return@setOnClickListener
                }
                val b = findViewById<CheckBox>(R.id.cb_agree)
                if(!b.isChecked){
                    ToastUtil.showLongToast("请您阅读并勾选用户协议与隐私政策")
                    return@setOnClickListener
                }
                showBaseLoadDialog()
                mPresenter?.accountLogin(findViewById<ClearEditText>(R.id.login_phone).text.toString().trim(),findViewById<PasswordEditText>(R.id.password).text.toString().trim(),findViewById<MyEdiText>(R.id.et_code).text.toString())
            }else{
                if(findViewById<MyEdiText>(R.id.login_tel)?.text.toString().isEmpty()){
                    ToastUtil.showShortToast("请填写手机号")
                    return@setOnClickListener
                }
                if(findViewById<ClearEditText>(R.id.code)?.text.toString().isEmpty()){
                    ToastUtil.showShortToast("请填写验证码")
                    return@setOnClickListener
                }
                val b = findViewById<CheckBox>(R.id.cb_agree)
                if(!b.isChecked){
                    ToastUtil.showLongToast("请您阅读并勾选用户协议与隐私政策")
                    return@setOnClickListener
                }
                showBaseLoadDialog()
                // Passes null as the first argument, unlike the popup path, which passes the
                // chosen entry's name.
                mPresenter?.phoneLogin(null,findViewById<MyEdiText>(R.id.login_tel).text.toString().trim(),findViewById<ClearEditText>(R.id.code).text.toString().trim())
            }
        }
        findViewById<TextView>( R.id.passWord).setOnClickListener {
            ForgetPasswordActivity.startForgetPasswordActivity(this)
        }
    }
}
