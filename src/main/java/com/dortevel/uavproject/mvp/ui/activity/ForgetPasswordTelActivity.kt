/*
 * First step of a password reset: it checks the phone number with an image captcha and an SMS
 * code, then hands over to ForgetPasswordCodeActivity. On start it fills the phone field from the
 * extras and asks the presenter for a captcha. imageCode shows the returned picture and keeps its
 * id in mUuid, which is sent with the SMS request and later passed to the next screen. The
 * presenter drives the resend timer through startCountDown, showSendCode and endCountDown, and
 * calls onCheckSuccess once the SMS code is verified. getCode sends whatever mUuid holds, so it
 * depends on imageCode having run first.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerForgetPasswordTelComponent
import com.dortevel.uavproject.di.module.ForgetPasswordTelModule
import com.dortevel.uavproject.mvp.contract.ForgetPasswordTelContract
import com.dortevel.uavproject.mvp.presenter.ForgetPasswordTelPresenter
import com.dortevel.uavproject.util.ImageUtils

class ForgetPasswordTelActivity : BaseActivity<ForgetPasswordTelPresenter>(), ForgetPasswordTelContract.View {

    /**
     * The name from the extras is forwarded untouched to the next screen. If that extra is absent,
     * toString on the null result stores the text "null".
     */
    var name : String = ""
    /**
     * Holds the id of the captcha currently shown. It is replaced each time a new image arrives.
     */
    var mUuid : String = ""

    companion object {
        fun startForgetPasswordTelActivity(mContext : Context,phone : String,name : String ) {
            var intent = Intent(mContext , ForgetPasswordTelActivity::class.java)
            var bundle = Bundle()
            bundle.putString("phone",phone)
            bundle.putString("name",name)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPasswordTelComponent
            .builder()
            .appComponent(appComponent)
            .forgetPasswordTelModule(ForgetPasswordTelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forgetpasswordtel
    }

    override fun initData(savedInstanceState: Bundle?) {
        (findViewById(R.id.tvTitles ) as TextView).text = "重置密码"
        initClickView()

        val intent  : Intent = getIntent()
        var bundle = intent.extras
        if(bundle != null ) {
            val phone = bundle.getString("phone")
            name = bundle.getString("name").toString()
            (findViewById(R.id.et_phone ) as MyEdiText).setText(phone)
        }

        // Requests the first captcha. Tapping the image view requests a fresh one later.
        mPresenter?.getImageCode()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Disables the send link so no second SMS request can start while the timer runs, and shows
     * the hint.
     */
    override fun startCountDown() {
        findViewById<TextView>(R.id.openCode)?.isClickable = false
        (findViewById(R.id.tvHint ) as TextView).visibility = View.VISIBLE
    }

    /**
     * Called with the remaining seconds. For example, 59 shows "59s" on the link.
     */
    override fun showSendCode(time: Long) {
        findViewById<TextView>(R.id.openCode)?.text = "${time}s"
        (findViewById(R.id.tvHint ) as TextView).visibility = View.VISIBLE
    }

    /**
     * Re-enables the link, restores its label and hides the hint, so a new code can be requested.
     */
    override fun endCountDown() {
        findViewById<TextView>(R.id.openCode)?.isClickable = true
        findViewById<TextView>(R.id.openCode)?.text = "点击获取"
        (findViewById(R.id.tvHint ) as TextView).visibility = View.GONE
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

    override fun onCheckSuccess() {
        hideLoading()
        // Phone, SMS code and image code are read from the fields when verification succeeds, and
        // each is trimmed. Together with name and mUuid they become the five extras of the code
        // screen.
        ForgetPasswordCodeActivity.startForgetPasswordCodeActivity(this , (findViewById(R.id.et_phone) as MyEdiText).text.toString().trim() ,
            name,(findViewById(R.id.et_code) as MyEdiText).text.toString().trim(),(findViewById(R.id.et_image_code) as MyEdiText).text.toString().trim(),mUuid)
        // Finishing here removes this step from the back stack, so Back from later screens skips
        // it.
        killMyself()
    }

    override fun imageCode(img: String, udid: String) {
        // ImageUtils turns the presenter's image string into a bitmap. udid is kept as the id that
        // matches this picture.
        val bitmap = ImageUtils.stringtoBitmap(img)
        val mImageView = findViewById(R.id.image_code) as ImageView
        mImageView.setImageBitmap(bitmap)
        mUuid = udid
    }

    fun initClickView() {
        (findViewById(R.id.btnNext ) as Button).setOnClickListener {

            var phone  = findViewById(R.id.et_phone ) as MyEdiText?
            var mPhone  = phone?.getText().toString()

            var code  = findViewById(R.id.et_code) as MyEdiText?
            var mCode = code?.getText().toString()

            // Only emptiness is checked here. The phone format is validated only when a code is
            // requested.
            if(mPhone!!.length <= 0 ) {
                ToastUtil.showShortToast("请输入手机号!")
                return@setOnClickListener
            }

            if(mCode!!.length <= 0 ) {
                ToastUtil.showShortToast("请输入手机验证码!")
                return@setOnClickListener
            }

            showLoading()
            // Verification sends the phone and the SMS code field text. The captcha answer is not
            // part of this request.
            mPresenter?.verifyCode(mPhone, (findViewById(R.id.et_code) as MyEdiText).text.toString())
        }


        (findViewById(R.id.openCode) as TextView).setOnClickListener {
            var phone  = findViewById(R.id.et_phone ) as MyEdiText?
            var mPhone  = phone?.getText().toString()

            // Unlike the Next button, sending a code requires a number that RegexUtils accepts as
            // a phone.
            if(!RegexUtils.isPhone(mPhone )) {
                ToastUtil.showShortToast("请输入有效的手机号码!")
                return@setOnClickListener
            }

            var imageCode  = findViewById(R.id.et_image_code ) as MyEdiText
            var mImageCode  = imageCode?.getText().toString()

            if(mImageCode!!.length <= 0 ) {
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }

            // Sends the phone, the current captcha id and the trimmed captcha answer.
            mPresenter?.getCode(mPhone,mUuid,(findViewById(R.id.et_image_code) as MyEdiText).text.toString().trim())
        }

        (findViewById(R.id.image_code) as ImageView).setOnClickListener {
            // A new captcha replaces both the picture and mUuid when it arrives.
            mPresenter?.getImageCode()
        }
    }


}
