/*
 * Final screen of the password reset flow: it shows a fixed completion title and closes when its
 * button is tapped. ForgetPasswordCodeActivity starts it with no extras after a successful reset
 * and then finishes itself. The phone step finished earlier as well, so closing this screen
 * returns to whatever screen started the reset flow.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerForgetPasswordSureComponent
import com.dortevel.uavproject.di.module.ForgetPasswordSureModule
import com.dortevel.uavproject.mvp.contract.ForgetPasswordSureContract
import com.dortevel.uavproject.mvp.presenter.ForgetPasswordSurePresenter

class ForgetPasswordSureActivity : BaseActivity<ForgetPasswordSurePresenter>(), ForgetPasswordSureContract.View {

    companion object {
        /**
         * Only a context is needed, since the screen shows fixed text and reads no extras.
         */
        fun startForgetPasswordSureActivity(mContext : Context) {
            val intent = Intent(mContext , ForgetPasswordSureActivity::class.java)
            mContext.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPasswordSureComponent
            .builder()
            .appComponent(appComponent)
            .forgetPasswordSureModule(ForgetPasswordSureModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forgetpasswordsure
    }

    override fun initData(savedInstanceState: Bundle?) {
        (findViewById(R.id.tvTitles ) as TextView).text = "重置密码完成"
        // The title and the listener are set up once each time the activity is created.
        initViewClick()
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
     * The button only finishes the activity, so the flow ends without any further request.
     */
    fun initViewClick() {
        (findViewById(R.id.btnNext ) as Button).setOnClickListener {
            killMyself()
        }
    }
}
