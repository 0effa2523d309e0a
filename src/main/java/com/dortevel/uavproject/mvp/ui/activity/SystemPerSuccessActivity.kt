/*
 * Shows the end screen of the flow, which is reached from the finish text of SystemPerAppActivity.
 * It only sets a fixed title and, unlike the sibling screens, has no initListener and registers no
 * listeners. Its presenter is injected through a Dagger component built from the app-wide
 * component and a module wrapping this view. The contract's view methods show a snackbar, start
 * intents through ArmsUtils, or finish the activity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSystemPerSuccessComponent
import com.dortevel.uavproject.di.module.SystemPerSuccessModule
import com.dortevel.uavproject.mvp.contract.SystemPerSuccessContract
import com.dortevel.uavproject.mvp.presenter.SystemPerSuccessPresenter

/**
 * 系统权限申请
 */
class SystemPerSuccessActivity : BaseActivity<SystemPerSuccessPresenter>(), SystemPerSuccessContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // inject must run here for the presenter to be supplied, and the module is handed this
        // activity as the view it drives.
        DaggerSystemPerSuccessComponent
            .builder()
            .appComponent(appComponent)
            .systemPerSuccessModule(SystemPerSuccessModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initByView()
    }


    fun initByView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "系统权限申请"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_systempersuccess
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

    companion object{
        /**
         * A null context starts nothing: no intent is built and the call returns without any
         * error.
         */
        fun startSystemPerSuccessActivity(context: Context?) {
            // The null check exits before the Intent constructor, which needs a real context.
            val intent = Intent(context ?: return, SystemPerSuccessActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
