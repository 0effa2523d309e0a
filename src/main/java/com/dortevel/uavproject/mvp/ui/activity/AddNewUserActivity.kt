/*
 * Lets a new user enter a login name, a password and its confirmation, checks them on the device,
 * and asks the presenter to confirm both. Once both are confirmed, it opens a personal or unit
 * registration screen. When a field loses focus, the presenter is called with type 1, and the
 * result only shows feedback. The next button calls it with type 2, and each success callback sets
 * userVerify or passwordVerify. nextStep moves on only when both flags are true, so the two
 * replies may arrive in either order. The activity finishes when a RegistSuccessEvent is
 * delivered.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.RegistSuccessEvent
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.ClearEditText
import com.dortevel.commonsdk.view.PasswordEditText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAddNewUserComponent
import com.dortevel.uavproject.di.module.AddNewUserModule
import com.dortevel.uavproject.entity.RegisterBean
import com.dortevel.uavproject.mvp.contract.AddNewUserContract
import com.dortevel.uavproject.mvp.presenter.AddNewUserPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddNewUserActivity : BaseActivity<AddNewUserPresenter>(), AddNewUserContract.View  {

    /**
     * Set true only by a type 2 success from the user check. It is reset before each next-button
     * submission, so a result from an earlier attempt cannot satisfy nextStep.
     */
    var userVerify = false
    var passwordVerify = false

    /**
     * Builds the Dagger component from the app-wide component and a module given this activity as
     * the view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddNewUserComponent
            .builder()
            .appComponent(appComponent)
            .addNewUserModule(AddNewUserModule(this))
            .build()
            .inject(this)
    }
    /**
     * Returns the layout resource ID instead of inflating the layout here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_addnewuser
    }

    /**
     * Sets the title, requests an image code, wires the radio buttons and next button, then
     * attaches focus-loss checks to the three input fields.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "新用户注册"
        initImageView()
        initClickView()

        findViewById<ClearEditText>(R.id.username)
            .onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(p0: View?, p1: Boolean) {
                    // Checks run only when focus is lost (p1 false) and the field is non-empty. A
                    // name that fails the local pattern shows a toast and is never sent to the
                    // presenter.
                    if(!p1){
                        if(findViewById<ClearEditText>(R.id.username).text.toString().isNotEmpty()){
                            if (!RegexUtils.isLoginName(findViewById<ClearEditText>(R.id.username).text.toString())){
                                ToastUtil.showSuccessGou("登录账号只能使用长度5到50位中文、英文、数字和符号（.-_,#@）")
                                return
                            }
                            // type = 1 marks a focus-time check. Its callbacks only show an error
                            // toast and never set userVerify or call nextStep.
                            mPresenter?.hasUser(findViewById<ClearEditText>(R.id.username).text.toString(),type = 1)
                        }
                    }
                }
            }
        findViewById<ClearEditText>(R.id.username)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<ClearEditText>(R.id.username).isFocusable = true
                }
            })
        findViewById<PasswordEditText>(R.id.et_password)
            .onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                if(!p1){
                    if(findViewById<PasswordEditText>(R.id.et_password).text.toString().isNotEmpty()){
                        // The pattern check trims the text, but the untrimmed text is what gets
                        // sent to the presenter.
                        val passwordError = RegexUtils.isCorrectPassword(findViewById<PasswordEditText>(R.id.et_password).text.toString().trim())
                        if (passwordError != null){
                            ToastUtil.showSuccessGou(passwordError)
                            return
                        }
                        mPresenter?.verifyPassword(findViewById<PasswordEditText>(R.id.et_password).text.toString(),type = 1)
                    }
                }
            }
        }

        findViewById<PasswordEditText>(R.id.confirm_password)
            .onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                if(!p1){
                    if(findViewById<PasswordEditText>(R.id.confirm_password).text.toString().isNotEmpty()){
                        val passwordError = RegexUtils.isCorrectPassword(findViewById<PasswordEditText>(R.id.confirm_password).text.toString().trim())
                        if (passwordError != null){
                            ToastUtil.showSuccessGou(passwordError)
                            return
                        }
                        // If the first password is filled in, the confirmation must equal it
                        // exactly, without trimming, and the first password must also pass the
                        // pattern. If the first password is empty, only the confirmation itself is
                        // checked.
                        if (findViewById<PasswordEditText>(R.id.et_password).text.toString().isNotEmpty()){
                            if (findViewById<PasswordEditText>(R.id.et_password).text.toString() != findViewById<PasswordEditText>(R.id.confirm_password).text.toString()){
                                ToastUtil.showSuccessGou("两次密码不一致")
                                return
                            }
                            val passwordError = RegexUtils.isCorrectPassword(findViewById<PasswordEditText>(R.id.et_password).text.toString().trim())
                            if (passwordError != null){
                                ToastUtil.showSuccessGou(passwordError)
                                return
                            }
                        }
                        mPresenter?.verifyPassword(findViewById<PasswordEditText>(R.id.confirm_password).text.toString(),type = 1)


                    }
                }
            }
        }

    }

    /**
     * The two radio buttons are kept exclusive by hand: checking one unchecks the other. isSelect
     * becomes 0 or 1, and startNext later routes 0 to the personal screen and anything else to the
     * unit screen.
     */
    fun initClickView(){
        findViewById<RadioButton>(R.id.radio1)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                    if (p1){
                        isSelect = 0
                        findViewById<RadioButton>(R.id.radio2).isChecked = false
                    }
                }
            })
        findViewById<RadioButton>(R.id.radio2)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                    if (p1){
                        isSelect = 1
                        findViewById<RadioButton>(R.id.radio1).isChecked = false
                    }
                }
            })
        findViewById<Button>(R.id.btnNext).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The keyboard is hidden first so any toast below is not covered.
                closeSoftInput()
                if (isSelect == -1){
                    ToastUtil.showSuccessGou("请选择用户类型")
                    return
                }
                if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.username).getText())){
                    ToastUtil.showSuccessGou("请输入登录账号")
                    return
                }

                if(!RegexUtils.isLoginName(findViewById<ClearEditText>(R.id.username).text.toString())){
                    ToastUtil.showSuccessGou("登录账号只能使用长度5到50位中文、英文、数字和符号（.-_,#@）！")
                    return
                }
                if (TextUtils.isEmpty(findViewById<PasswordEditText>(R.id.et_password).getText())){
                    ToastUtil.showSuccessGou("请输入登录密码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<PasswordEditText>(R.id.confirm_password).getText())){
                    ToastUtil.showSuccessGou("请输入确认密码")
                    return
                }
                // The comparison uses the raw text, so "abc123 " and "abc123" count as different
                // even though both would pass the trimmed pattern check.
                if (findViewById<PasswordEditText>(R.id.et_password).text.toString() != findViewById<PasswordEditText>(R.id.confirm_password).text.toString()){
                    ToastUtil.showSuccessGou("两次密码不一致")
                    return
                }
                val passwordError = RegexUtils.isCorrectPassword(findViewById<PasswordEditText>(R.id.et_password).text.toString().trim())
                if (passwordError != null){
                    ToastUtil.showSuccessGou(passwordError)
                    return
                }
                // Both flags are cleared before the loading dialog opens and the two type 2
                // requests start. Each request then reports through its success or error callback.
                userVerify = false
                passwordVerify = false
                showBaseLoadDialog()
                mPresenter?.hasUser(findViewById<ClearEditText>(R.id.username).text.toString(),type = 2)
                mPresenter?.verifyPassword(findViewById<PasswordEditText>(R.id.et_password).text.toString(),type = 2)
            }
        })
    }
    fun initImageView(){
        // The imageCode callback in this class has an empty body, so the returned image and uuid
        // are not used here.
        mPresenter?.getImageCode()
    }

    /**
     * These contract callbacks have empty bodies in this activity.
     */
    override fun verifyImgCode() {
    }

    override fun verifyPhoneExists() {
    }

    /**
     * Only a type 2 reply advances the flow. It records the success and tries nextStep, which
     * waits until the password reply has also succeeded.
     */
    override fun verifyUserExists(type: Int) {
        if (type == 2){
            userVerify = true
            nextStep()
        }

    }

    override fun verifyCode() {
    }

    /**
     * For type 2, the flag is cleared and the loading dialog is dismissed. For any type, the
     * keyboard is hidden and the presenter's message is shown.
     */
    override fun verifyUserError(type: Int, msg: String) {
        if (type == 2){
            userVerify = false
            diassBaseLoadDailog()
        }
        closeSoftInput()
        ToastUtil.showSuccessGou(msg)
    }

    /**
     * Mirrors verifyUserExists for the password check. A type 1 success does nothing.
     */
    override fun verifyPassword(type: Int) {
        if (type == 2){
            passwordVerify = true
            nextStep()
        }
    }

    /**
     * Mirrors verifyUserError. Dismissing the dialog on either type 2 failure means the other
     * reply can no longer reach startNext, because this flag stays false.
     */
    override fun verifyPasswordError(type: Int, msg: String) {
        if (type == 2){
            passwordVerify = false
            diassBaseLoadDailog()
        }

        closeSoftInput()
        ToastUtil.showSuccessGou(msg)
    }

    override fun imageCode(img: String, uuid: String) {
    }

    /**
     * Example: if the user check replies first, userVerify is true and passwordVerify false, so
     * nothing happens. When the password reply arrives, both are true, so the dialog closes and
     * the next screen opens.
     */
    fun nextStep(){
        if (userVerify && passwordVerify){
            diassBaseLoadDailog()
            startNext(isSelect)
        }
    }

    override fun showLoading() {

    }

    override fun startCountDown() {
    }

    override fun showSendCode(time: Long) {
    }

    override fun endCountDown() {
    }

    override fun hideLoading() {
    }

    /**
     * Messages from the presenter are shown as a snackbar rather than a toast.
     */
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
     * Runs on the main thread and closes this screen when another screen reports a successful
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: RegistSuccessEvent) {
        killMyself()
    }
    /**
     * Holds 0 or 1 once a radio button is checked, and starts at 0.
     */
    var isSelect = 0
    /**
     * Builds RegisterBean from the current, untrimmed field text and isSelect as a string; for
     * example, 1 becomes "1". status 0 opens PersonageRegisterActivity, and any other value opens
     * UnitRegisterActivity.
     */
    fun startNext(status:Int){
        val mName = findViewById<ClearEditText>(R.id.username).text.toString()
        val mPassword = findViewById<PasswordEditText>(R.id.et_password).text.toString()
        val confirmPassword = findViewById<PasswordEditText>(R.id.confirm_password).text.toString()
        var type = isSelect.toString()
        val registerBean = RegisterBean(mName,mPassword,confirmPassword,type)

        if (status == 0){
            PersonageRegisterActivity.startUPersonageRegisterActivity(this@AddNewUserActivity,registerBean)
        }else{
            UnitRegisterActivity.startUnitRegisterActivity(this@AddNewUserActivity,registerBean)
        }
    }

    fun closeSoftInput() {
        // Returns without doing anything when no view has focus, because there is no window token
        // to pass.
        val view: View = currentFocus ?: return
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
