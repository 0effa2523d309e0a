/*
 * Screen whose only behaviour is a Next button that opens MainActivity. Dagger wiring and the View
 * callbacks follow the same pattern as the other activities here: snackbar messages, launching
 * through ArmsUtils, finishing on killMyself and empty loading callbacks.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerRegistersWRJSureComponent
import com.dortevel.uavproject.di.module.RegistersWRJSureModule
import com.dortevel.uavproject.mvp.contract.RegistersWRJSureContract
import com.dortevel.uavproject.mvp.presenter.RegistersWRJSurePresenter

class RegistersWRJSureActivity : BaseActivity<RegistersWRJSurePresenter>(), RegistersWRJSureContract.View {


    companion object{
        /**
         * Unlike the nullable start helpers in the other activities, this takes a non-null context
         * and always launches.
         */
        fun startRegistersWRJSureActivity(mContext: Context){
            mContext.startActivity(Intent(mContext,RegistersWRJSureActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegistersWRJSureComponent
            .builder().appComponent(appComponent).registersWRJSureModule(RegistersWRJSureModule(this))
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btnNext).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Opens MainActivity with a plain intent and no extras; finish is not called, so
                // this activity is not closed by the click.
                startActivity(Intent(this@RegistersWRJSureActivity, MainActivity::class.java))
            }
        })
    }

    override fun showMessage(message: String) {
       ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
    /**
     * The layout must contain a Button with id btnNext, which initData looks up and calls without
     * a null check.
     */
    override fun initView(savedInstanceState: Bundle?) :Int{
        return  R.layout.activity_registerswrjsure
    }
}
