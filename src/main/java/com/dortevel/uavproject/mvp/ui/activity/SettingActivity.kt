/*
 * Shows the settings screen: it sets the title and the version label, and connects each row to its
 * action, such as the agreement and privacy pages, SafetyManagementActivity, or a
 * JurisdictionDialog confirmation. Account cancellation is confirmed in a dialog and then passed
 * to the presenter's logout. Sign-out clears user data and returns to LoginActivity from inside
 * the activity. onLogout, the contract callback, repeats those sign-out steps.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSettingComponent
import com.dortevel.uavproject.di.module.SettingModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.mvp.contract.SettingContract
import com.dortevel.uavproject.mvp.presenter.SettingPresenter

/**
 * 设置
 */
class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View {


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    /**
     * Builds the Dagger component from the app-wide AppComponent and a SettingModule wrapping this
     * view, then injects this activity so that mPresenter is set. Until injection has run, the
     * mPresenter?. calls below do nothing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {

        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.setText("设置")

        var llHelper = findViewById<LinearLayout>(R.id.ll_helper)
        llHelper.setOnClickListener {
        }
        var llGuanyu = findViewById<LinearLayout>(R.id.ll_guanyu)
        llGuanyu.setOnClickListener {
        }
        var llShare = findViewById<LinearLayout>(R.id.ll_shar)
        llShare.setOnClickListener {
        }

        // The agreement and privacy rows both open TbsWebActivity and differ only in the title
        // string they pass.
        var llYhxy = findViewById<LinearLayout>(R.id.ll_user_agreement)
        llYhxy.setOnClickListener {
            TbsWebActivity.start(this,"用户协议")
        }
        var llYsxy = findViewById<LinearLayout>(R.id.ll_privacy_policy)
        llYsxy.setOnClickListener {
            TbsWebActivity.start(this,"隐私政策")
        }
        var llLogout = findViewById<LinearLayout>(R.id.ll_logout)
        llLogout.setOnClickListener {
             // Account cancellation needs explicit confirmation, because only the dialog's confirm
             // callback reaches the presenter's logout.
             var jurisdictionDialog = JurisdictionDialog(
                 this,
                 "账号一旦注销不支持恢复，且用户名、所关联手机号码及本人身份证号码无法再重新注册”，请您谨慎操作，是否确认注销",
                 object : JurisdictionDialog.OnSureDialogListener {
                     override fun confirm() {
                         mPresenter?.logout()
                     }
                 })
            jurisdictionDialog.show()

        }
        var llLoginMethod = findViewById<LinearLayout>(R.id.ll_login_method)
        llLoginMethod.setOnClickListener {
            SafetyManagementActivity.start(this)
        }

        var tvLoginOut = findViewById<TextView>(R.id.tvLoginOut)
        tvLoginOut.setOnClickListener {
            // Sign-out here does not use the presenter's logout. Stored user data is cleared
            // first, then this screen finishes, the presenter is asked to close the main screen,
            // and LoginActivity is launched. onLogout repeats these steps in the same order.
            var dialog = JurisdictionDialog(
                    this,
                    "是否退出登录",
                    object : JurisdictionDialog.OnSureDialogListener {
                        override fun confirm() {
                            UserPreHelper.clearUserData()
                            killMyself()
                            mPresenter?.closeMain()
                            val intent = Intent(
                                    this@SettingActivity,
                                    LoginActivity::class.java
                            )
                            launchActivity(intent)
                        }

                    })
            dialog.show()
        }


        val tvVersion = findViewById<TextView>(R.id.tv_version)
        // The version label is a fixed literal and is not read from the package, so it has to be
        // changed by hand for each release.
        tvVersion.setText("1.5.0")

    }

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

    /**
     * This contract callback runs after a logout and performs the same clear, finish, closeMain
     * and login-launch sequence as the sign-out dialog, so a change to one should be made in the
     * other too.
     */
    override fun onLogout() {
        UserPreHelper.clearUserData()
        killMyself()
        mPresenter?.closeMain()
        val intent = Intent(this, LoginActivity::class.java)
        launchActivity(intent)
    }


    companion object {
        /**
         * A null context starts nothing; no Intent is built.
         */
        fun start(mContext: Context?) {
            val intent = Intent(mContext ?: return, SettingActivity::class.java)
            mContext?.startActivity(intent)
        }
    }

}
