/*
 * Lets the user change their phone number, a flow that needs an image captcha, an SMS code and the
 * new number. initData runs first: it shows the current number passed in the launch intent,
 * requests a captcha and wires the buttons. The presenter calls back imageCode with the captcha
 * image and its uuid, and mUuid must be stored before the SMS code request or the change request
 * is sent. The presenter then drives the send-code countdown. The loading dialog that btnNext
 * opens is closed by onChangeSuccess or onChangeError.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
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
import com.dortevel.uavproject.di.component.DaggerChangeTelComponent
import com.dortevel.uavproject.di.module.ChangeTelModule
import com.dortevel.uavproject.event.UpUserInfoEvent
import com.dortevel.uavproject.mvp.contract.ChangeTelContract
import com.dortevel.uavproject.mvp.presenter.ChangeTelPresenter
import com.dortevel.uavproject.util.ImageUtils

import org.greenrobot.eventbus.EventBus

class ChangeTelActivity : BaseActivity<ChangeTelPresenter>(), ChangeTelContract.View {

    /**
     * Current number, read from the "phone" extra before initByView puts it into the old-number
     * field.
     */
    var phone: String? = null;
    /**
     * Uuid of the captcha on screen. Each new image replaces it, so it always matches the last
     * image loaded.
     */
    var mUuid: String? = null;

    companion object {
        /**
         * Does nothing when context is null. The "phone" extra is the key that initData reads
         * back.
         */
        fun startChangeTelActivity(context: Context?, phone: String) {
            val intent = Intent(context ?: return, ChangeTelActivity::class.java)
            intent.putExtra("phone", phone)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeTelComponent
            .builder()
            .appComponent(appComponent)
            .changeTelModule(ChangeTelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_changetel
    }

    /**
     * The phone field must be set before initByView runs, because initByView copies it into the
     * old-number field.
     */
    override fun initData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra("phone")
        initByView()
        initImageView()
        initListener()
    }

    fun initListener() {
        // Tapping the captcha image asks for a new image, which also replaces mUuid.
        findViewById<ImageView>(R.id.image).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                initImageView()
            }
        })
        findViewById<TextView>(R.id.openCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This local phone hides the field of the same name. Here it holds the typed new
                // number, not the current one.
                val phone = findViewById<MyEdiText>(R.id.et_new_phone)?.text.toString()
                if (!RegexUtils.isPhone(phone)
                ) {
                    ToastUtil.showShortToast("请输入有效的手机号码!")
                    return
                }
                val imgCode = findViewById<MyEdiText>(R.id.ediCode).text.toString()
                if (TextUtils.isEmpty(imgCode)) {
                    ToastUtil.showShortToast("请输入图形验证码!")
                    return
                }
                // Sends the new number and the captcha answer together with mUuid, which ties the
                // answer to the image it was given for.
                mPresenter?.getCode(phone, mUuid, findViewById<MyEdiText>(R.id.ediCode).text.toString())
            }
        })
        findViewById<Button>(R.id.btnNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The checks run in a fixed order and stop at the first failure with a toast. The
                // old and new numbers are compared as exact strings, so the same digits with extra
                // spaces count as different.
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_old_phone).text)) {
                    ToastUtil.showShortToast("请输入现有手机号码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_new_phone).text)) {
                    ToastUtil.showShortToast("请输入新手机号码")
                    return
                }
                if (findViewById<MyEdiText>(R.id.et_old_phone).text.toString() == findViewById<MyEdiText>(R.id.et_new_phone).text.toString()) {
                    ToastUtil.showShortToast("新手机号不可与旧手机号相同")
                    return
                }
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_phone_code).text)) {
                    ToastUtil.showShortToast("请输入手机验证码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.ediCode).text)) {
                    ToastUtil.showShortToast("请输入图形验证码")
                    return
                }
                // The dialog opened here is closed only by onChangeSuccess or onChangeError.
                showLoading()
                mPresenter?.changePhone(
                    findViewById<MyEdiText>(R.id.et_new_phone).text.toString(),
                    findViewById<MyEdiText>(R.id.et_phone_code).text.toString(),
                    findViewById<MyEdiText>(R.id.ediCode).text.toString(),
                    mUuid.toString()
                )
            }
        })
    }

    fun initImageView() {
        mPresenter?.getImageCode()
    }

    fun initByView() {
        val titles = findViewById<TextView>(R.id.tvTitles)
        titles.text = "修改手机号码"
        findViewById<MyEdiText>(R.id.et_old_phone).setText(phone)
    }

    /**
     * Decodes the image text into a bitmap through ImageUtils, then keeps the uuid so the next
     * code or change request refers to this image.
     */
    override fun imageCode(img: String, uuid: String) {
        val bm: Bitmap? = ImageUtils.stringtoBitmap(img)
        findViewById<ImageView>(R.id.image).setImageBitmap(bm)
        mUuid = uuid
    }

    /**
     * Makes the send-code label unclickable for the whole countdown, so a second SMS request
     * cannot start.
     */
    override fun startCountDown() {
        findViewById<TextView>(R.id.openCode)?.isClickable = false
    }

    override fun showSendCode(time: Long) {
        // Shows the remaining seconds on the button; for example, time 45 is shown as "45s".
        findViewById<TextView>(R.id.openCode)?.text = "${time}s"
    }

    /**
     * Makes the label clickable again and restores its original text.
     */
    override fun endCountDown() {
        findViewById<TextView>(R.id.openCode)?.isClickable = true
        findViewById<TextView>(R.id.openCode)?.text = "发送验证码"
    }

    override fun onChangeSuccess() {
        // Posts UpUserInfoEvent on the default EventBus so subscribers can reload the user's info,
        // then closes the loading dialog and the screen.
        val upEvent = UpUserInfoEvent()
        EventBus.getDefault().post(upEvent)
        hideLoading()
        killMyself()
    }

    override fun onChangeError() {
        hideLoading()
    }

    override fun showLoading() {
        showBaseLoadDialog()
    }

    override fun hideLoading() {
        diassBaseLoadDailog()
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
