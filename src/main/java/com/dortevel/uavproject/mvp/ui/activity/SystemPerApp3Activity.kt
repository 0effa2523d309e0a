/*
 * Shows a screen that only sets a fixed title in activity_systemperapp3. It wires its presenter
 * through a Dagger component made from the app-wide component and a module holding this view. It
 * meets the view contract with a snackbar for messages, ArmsUtils for launching intents, and
 * finish for closing. initData finds tvTitles by id, so the layout from initView must already be
 * set when it runs.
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
import com.dortevel.uavproject.di.component.DaggerSystemPerApp3Component
import com.dortevel.uavproject.di.module.SystemPerApp3Module
import com.dortevel.uavproject.mvp.contract.SystemPerApp3Contract
import com.dortevel.uavproject.mvp.presenter.SystemPerApp3Presenter

/**
 * 系统权限申请
 */
class SystemPerApp3Activity : BaseActivity<SystemPerApp3Presenter>(), SystemPerApp3Contract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // inject must run here so the injection targets of this activity are filled, and the
        // module is handed this activity as the view it drives.
        DaggerSystemPerApp3Component
            .builder()
            .appComponent(appComponent)
            .systemPerApp3Module(SystemPerApp3Module(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initListener()
    }


    fun initByView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "系统权限申请"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_systemperapp3
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    fun initListener() {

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
        fun startSystemPerApp3Activity(context: Context?) {
            // Returning on a null context means the Intent constructor and startActivity below
            // only ever see a non-null context.
            val intent = Intent(context ?: return, SystemPerApp3Activity::class.java)
            context?.startActivity(intent)
        }
    }

}
