/*
 * SysJurisdictionSureActivity shows a confirmation page with no input of its own.
 * setupActivityComponent, initView and initData are the BaseActivity hooks this class fills in.
 * initData only sets the title and makes the confirm button finish the screen. The page is opened
 * with a plain startActivity, so no result goes back to the form that opened it.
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
import com.dortevel.uavproject.di.component.DaggerSysJurisdictionSureComponent
import com.dortevel.uavproject.di.module.SysJurisdictionSureModule
import com.dortevel.uavproject.mvp.contract.SysJurisdictionSureContract
import com.dortevel.uavproject.mvp.presenter.SysJurisdictionSurePresenter

/**
 * 系统权限申请 - 申请声明确认
 *
 * Static page opened from the declaration row of SystemPerAppActivity: shows the applicant's
 * declaration; "我已阅读并同意" closes it and returns to the application form.
 */
class SysJurisdictionSureActivity : BaseActivity<SysJurisdictionSurePresenter>(), SysJurisdictionSureContract.View {

    companion object {
        fun startSysJurisdictionSureActivity(context: Context?) {
            // When context is null, the elvis return leaves before an Intent exists, so nothing is
            // started.
            val intent = Intent(context ?: return, SysJurisdictionSureActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module, then injects this activity's members from the built
        // component.
        DaggerSysJurisdictionSureComponent
            .builder()
            .appComponent(appComponent)
            .sysJurisdictionSureModule(SysJurisdictionSureModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sys_jurisdiction_sure
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "系统权限申请"
        // Finishing sets no result, so the form that opened this page sees only a return, not
        // whether the user agreed.
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            killMyself()
        }
    }

    /**
     * The loading hooks of the contract view are empty because this page makes no presenter call.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Contract messages appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
