/*
 * Shows a completion screen and, when its button is tapped, posts a RegistSuccessEvent and closes.
 * The texts depend on the "type" and "info" extras read in initData.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.RegistSuccessEvent
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerRegisterSureComponent
import com.dortevel.uavproject.di.module.RegisterSureModule
import com.dortevel.uavproject.mvp.contract.RegisterSureContract
import com.dortevel.uavproject.mvp.presenter.RegisterSurePresenter

import kotlinx.android.synthetic.main.activity_registersure.*

import org.greenrobot.eventbus.EventBus

/**
 * 注册完成
 */
class RegisterSureActivity : BaseActivity<RegisterSurePresenter>(), RegisterSureContract.View {

    /**
     * The overload without a type leaves the registration texts; passing "1" switches to the
     * appeal texts.
     */
    companion object{
        fun startRegisterSureActivity(mContext: Context){
            mContext.startActivity(Intent(mContext,RegisterSureActivity::class.java))
        }
        fun startRegisterSureActivity(mContext: Context,type:String){
            val intent= Intent(mContext,RegisterSureActivity::class.java)
            intent.putExtra("type",type)
            mContext.startActivity(intent)
        }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegisterSureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerSureModule(RegisterSureModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_registersure
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text="注册完成"
        // getStringExtra gives null when "type" is absent, so the comparison fails and the default
        // texts stay.
        if (intent.getStringExtra("type")==1.toString()){
            tv_info.text=""
            btnNext.text="返回首页"
            tvTitles.text="申诉成功"
        }

        // Checked after the type branch, so "info" wins: with type "1" and info "x", tv_info shows
        // "x" and the button reads "完成", while the appeal title stays.
        if (intent.hasExtra("info")){
            val stringExtra = intent.getStringExtra("info")
            tv_info.text=stringExtra
            btnNext.text="完成"
        }
        initOnclick()
    }

    /**
     * Does nothing; this screen has no loading state.
     */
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

    fun initOnclick(){
        btnNext.setOnClickListener {
            // Each tap posts a new event before finishing, so subscribers get it while this
            // activity is still open.
            EventBus.getDefault().post(RegistSuccessEvent())
            killMyself()
        }
    }
}
