/*
 * Shows a screen whose only behaviour is to set a fixed title. Its presenter comes from a Dagger
 * component built from the app-wide component and a module that wraps this view. The contract's
 * view methods show a snackbar, start intents through ArmsUtils, or finish the activity. initData
 * looks up views by id, so it depends on the layout returned by initView already being in place.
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
import com.dortevel.uavproject.di.component.DaggerSystemPerApp2Component
import com.dortevel.uavproject.di.module.SystemPerApp2Module
import com.dortevel.uavproject.mvp.contract.SystemPerApp2Contract
import com.dortevel.uavproject.mvp.presenter.SystemPerApp2Presenter

/**
 * 系统权限申请
 */
class SystemPerApp2Activity : BaseActivity<SystemPerApp2Presenter>(), SystemPerApp2Contract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Building the component and calling inject supplies the presenter that the base class is
        // typed on, and the module receives this activity as its view.
        DaggerSystemPerApp2Component
            .builder()
            .appComponent(appComponent)
            .systemPerApp2Module(SystemPerApp2Module(this))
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
        return R.layout.activity_systemperapp2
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
        fun startSystemPerApp2Activity(context: Context?) {
            // The elvis return exits before the Intent is built, so context is non-null from this
            // point on.
            val intent = Intent(context ?: return, SystemPerApp2Activity::class.java)
            context?.startActivity(intent)
        }
    }

}
