/*
 * Resets the gesture password: it loads an image captcha through the presenter, requests an SMS
 * code for a phone number, then has the presenter check that code. The presenter replies through
 * the View callbacks. imageCode shows the captcha and stores its id, the countdown callbacks lock
 * and relabel the request button, and verifySuccess moves on to creating a new gesture. A code
 * request uses whichever captcha id imageCode saved last.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerForgetGestureComponent
import com.dortevel.uavproject.di.module.ForgetGestureModule
import com.dortevel.uavproject.mvp.contract.ForgetGestureContract
import com.dortevel.uavproject.mvp.presenter.ForgetGesturePresenter
import com.dortevel.uavproject.util.ImageUtils
import kotlinx.android.synthetic.main.activity_forgetgesture.*

/**
 * @desc 忘记手势
 */
class ForgetGestureActivity : BaseActivity<ForgetGesturePresenter>(),
    ForgetGestureContract.View {
    // Captcha id for the image now on screen; empty until the first imageCode callback and
    // replaced on every refresh.
    var mUuid = ""

    companion object {
        /**
         * Null context is tolerated: no intent is built and nothing starts.
         */
        fun start(mContext: Context?) {
            val intent = Intent(mContext ?: return, ForgetGestureActivity::class.java)
            mContext?.startActivity(intent)
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetGestureComponent.builder()
            .appComponent(appComponent)
            .forgetGestureModule(ForgetGestureModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "忘记手势密码"
        initImageView()
        // Tapping the image fetches a fresh captcha, which replaces both the picture and mUuid.
        image.setOnClickListener {
            initImageView()
        }

        val userPhoneNumber = UserPreHelper.getUserPhoneNumber()
        // Prefills the stored number; the click handler reads the field again, so any edit made
        // before tapping is what gets validated and sent.
        phone.setText(userPhoneNumber.toString())
        openCode.setOnClickListener {
            val s = phone?.text.toString()
            if (!RegexUtils.isPhone(s)) {
                ToastUtil.showShortToast("请输入有效的手机号码!")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(ediCode.text.toString())) {
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }
            mPresenter?.getCode(s, mUuid, ediCode.text.toString())
        }
        btnNext.setOnClickListener {

            // Only emptiness is checked here; whether the code is correct is left to the
            // presenter.
            if (TextUtils.isEmpty(phone_code.text)) {
                ToastUtil.showLongToast("请填写您收到的验证码")
                return@setOnClickListener
            }
            mPresenter?.verifyPhoneCode(phone_code.text.toString())
        }
    }

    fun initImageView() {
        mPresenter?.getImageCode()
    }

    override fun verifySuccess() {
        // The next screen starts before this one finishes, so going back from it does not return
        // here.
        CreateGestureActivity.start(this)
        killMyself()
    }

    override fun verifyError() {

    }

    override fun imageCode(img: String, uuid: String) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        image.setImageBitmap(bitmap)
        mUuid = uuid
    }

    // Only disables the button. showSendCode relabels it each tick, so showSendCode(42) shows
    // "42s", and endCountDown re-enables it and restores the prompt text.
    override fun startCountDown() {
        openCode?.isClickable = false
    }

    override fun endCountDown() {
        openCode?.apply {
            isClickable = true
            text = "点击获取"
        }
    }

    override fun showSendCode(time: Long) {
        openCode?.apply {
            text = "${time}s"
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_forgetgesture

    override fun showLoading() {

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
}
