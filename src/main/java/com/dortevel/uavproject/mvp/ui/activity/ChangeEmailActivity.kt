/*
 * Screen for replacing the account email address. It shows the current address passed in the
 * intent and asks the presenter for a picture code; the presenter answers through imageCode with
 * the image and a uuid, which is kept in mUuid. That uuid goes with both the email-code request
 * and the final change request, so the picture has to load before either call is useful. Countdown
 * callbacks from the presenter lock and relabel the send-code button. On success it posts
 * UpUserInfoEvent and closes; on failure it only hides the loading dialog.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerChangeEmailComponent
import com.dortevel.uavproject.di.module.ChangeEmailModule
import com.dortevel.uavproject.event.UpUserInfoEvent
import com.dortevel.uavproject.mvp.contract.ChangeEmailContract
import com.dortevel.uavproject.mvp.presenter.ChangeEmailPresenter
import com.dortevel.uavproject.util.ImageUtils
import kotlinx.android.synthetic.main.activity_changeemail.*

import org.greenrobot.eventbus.EventBus

/*
 * 更换邮箱界面
 */
class ChangeEmailActivity : BaseActivity<ChangeEmailPresenter>(), ChangeEmailContract.View {
    /**
     * Address read from the "email" extra in initData; it is null when the extra is missing.
     */
    var email: String? = null
    /**
     * Uuid of the picture code now on screen; it stays "" until the first imageCode callback and
     * is replaced on every refresh.
     */
    var mUuid = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeEmailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changeEmailModule(ChangeEmailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_changeemail
    }

    /**
     * The email must be read before initByView copies it into the old-email field.
     */
    override fun initData(savedInstanceState: Bundle?) {
        email = intent.getStringExtra("email")
        initByView()
        initImageView()
        initListener()
    }

    fun initListener() {
        // Asks for an email code for whatever is in the new-email field; only the picture-code
        // field is checked before sending.
        openCode.setOnClickListener(View.OnClickListener {
            val email = et_new_email?.text.toString()
            if (TextUtils.isEmpty(ediCode.getText())) {
                ToastUtil.showShortToast("请输入图形验证码!")
                return@OnClickListener
            }
            mPresenter?.getEmailCode(email, ediCode?.getText().toString(), mUuid)
        })
        // Checks run top to bottom and stop at the first failure with a toast, so identical old
        // and new addresses are reported before the code fields are looked at. The comparison is
        // exact, so addresses that differ only in letter case pass.
        btnNext.setOnClickListener {
            if (TextUtils.isEmpty(et_old_email.getText())) {
                ToastUtil.showShortToast("请输入现有邮箱账号!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_new_email.getText())) {
                ToastUtil.showShortToast("请输入新邮箱账号!")
                return@setOnClickListener
            }
            if (et_old_email.getText().toString() == et_new_email.getText().toString()) {
                ToastUtil.showShortToast("新邮箱号不可与旧邮箱号相同")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_email_code.getText())) {
                ToastUtil.showShortToast("请输入邮箱验证码!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ediCode.getText())) {
                ToastUtil.showShortToast("请输入图形验证码!")
                return@setOnClickListener
            }
            // The dialog stays open until onChangeSuccess or onChangeError closes it.
            showBaseLoadDialog()
            mPresenter?.changeEmail(et_new_email.getText().toString(), et_email_code.getText().toString(), ediCode.getText().toString(), mUuid)
        }
        // Tapping the picture loads a new one, and its callback replaces mUuid.
        image.setOnClickListener(View.OnClickListener { initImageView() })
    }

    fun initImageView() {
        mPresenter?.getImageCode()
    }

    fun initByView() {
        tvTitles.setText("修改邮箱账号")
        et_old_email.setText(email)
    }

    /**
     * The picture arrives as a string that ImageUtils.stringtoBitmap turns into a bitmap, and the
     * uuid identifies this picture to the server.
     */
    override fun imageCode(img: String, uuid: String) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        image.setImageBitmap(bitmap)
        mUuid = uuid
    }

    /**
     * Called while the presenter counts down; showSendCode then sets the label, for example "42s"
     * for 42.
     */
    override fun startCountDown() {
        openCode?.isClickable = false
    }

    override fun showSendCode(time: Long) {
        openCode?.text = "${time}s"

    }

    override fun endCountDown() {
        openCode?.isClickable = true
        openCode?.text = "发送验证码"

    }

    /**
     * The event lets subscribers reload user info before this screen finishes.
     */
    override fun onChangeSuccess() {
        diassBaseLoadDailog()
        val event = UpUserInfoEvent()
        EventBus.getDefault().post(event)
        killMyself()
    }

    override fun onChangeError() {
        diassBaseLoadDailog()
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * A null context returns without starting anything.
         */
        fun startChangeEmailActivity(context: Context?, email: String) {
            val intent = Intent(context ?: return, ChangeEmailActivity::class.java)
            intent.putExtra("email", email)
            context?.startActivity(intent)
        }
    }
}
