/*
 * Screen for changing the password. A button click checks the old, new and confirmation fields
 * locally and stops at the first problem with a toast. It then opens the loading dialog and passes
 * the old password and the confirmed new one to the presenter. The presenter reports back through
 * onChangeSuccess or onChangeError, and both close the dialog; only success finishes the screen.
 * showLoading and hideLoading open and close the base class loading dialog.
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
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerChangePassWordComponent
import com.dortevel.uavproject.di.module.ChangePassWordModule
import com.dortevel.uavproject.mvp.contract.ChangePassWordContract
import com.dortevel.uavproject.mvp.presenter.ChangePassWordPresenter
import kotlinx.android.synthetic.main.activity_changepassword.*

/*
 * 更换密码界面
 */
class ChangePassWordActivity : BaseActivity<ChangePassWordPresenter>(), ChangePassWordContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePassWordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePassWordModule(ChangePassWordModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_changepassword
    }

    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initListener()

    }

    fun initListener() {
        btnNext.setOnClickListener(View.OnClickListener {
            // The keyboard is hidden first, so it closes even when a check below fails.
            KeyBoardUtils.hideInputForce(this@ChangePassWordActivity)
            if (TextUtils.isEmpty(et_old_password.getText())) {
                ToastUtil.showShortToast("请输入旧密码")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(et_new_password.getText())) {
                ToastUtil.showShortToast("请输入新密码")
                return@OnClickListener
            }
            // RegexUtils.isCorrectPassword returns null for an accepted password; otherwise its
            // message is shown as it is and nothing is sent.
            var errorMessage: String? = RegexUtils.isCorrectPassword(et_new_password.getText().toString())
            if (errorMessage != null) {
                ToastUtil.showShortToast(errorMessage)
                return@OnClickListener
            }
            if (TextUtils.isEmpty(et_cnp.getText())) {
                ToastUtil.showShortToast("请输入确认新密码")
                return@OnClickListener
            }
            // The confirmation must match the new password exactly, character for character.
            if (et_new_password.getText().toString() != et_cnp.getText().toString()) {
                ToastUtil.showShortToast("两次密码不一致请重新输入")
                return@OnClickListener
            }
            showLoading()
            // The confirmation field is sent as the new password; the check above guarantees that
            // at this point it equals et_new_password.
            mPresenter?.changePassword(et_old_password.getText().toString(), et_cnp.getText().toString())
        })
    }

    fun initByView() {
        tvTitles.setText("修改密码")
    }

    // Runs after the presenter reports success; it finishes the screen and then closes the loading
    // dialog.
    override fun onChangeSuccess() {
        killMyself()
        hideLoading()
    }

    // A failed change leaves the fields filled in, so the user can correct them and try again.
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

    companion object {
        fun startChangePassWordActivity(context: Context?) {
            // A null context returns without starting the screen.
            val intent = Intent(context ?: return, ChangePassWordActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
