/*
 * Settings screen that sets its header text in code and makes the gesture row open
 * GestureActivity. Beyond that it only provides the Dagger setup and the standard View callbacks:
 * snackbar messages, launching activities through ArmsUtils and finishing on killMyself.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSafetyManagementComponent
import com.dortevel.uavproject.di.module.SafetyManagementModule
import com.dortevel.uavproject.mvp.contract.SafetyManagementContract
import com.dortevel.uavproject.mvp.presenter.SafetyManagementPresenter

class SafetyManagementActivity : BaseActivity<SafetyManagementPresenter>(), SafetyManagementContract.View {


    companion object{
        /**
         * A null context makes this return silently; otherwise the screen starts with no extras.
         */
        fun start(mContext: Context?){
            var intent = Intent(mContext ?: return,SafetyManagementActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph from the app-wide component and a module that receives this
        // activity as the View, then injects into this activity.
        DaggerSafetyManagementComponent
            .builder().appComponent(appComponent).safetyManagementModule(SafetyManagementModule(this))
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        var tvTitle = findViewById<TextView>(R.id.tvTitles)
        // The header text is set here at runtime, so it replaces any text the tvTitles view
        // declares in the layout.
        tvTitle.setText("登录方式")
        // Only the gesture row gets a listener; it opens GestureActivity and leaves this screen
        // running underneath.
        findViewById<LinearLayout>(R.id.ll_gesture).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                GestureActivity.start(this@SafetyManagementActivity)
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
     * The layout must provide tvTitles and ll_gesture, both looked up in initData without null
     * checks.
     */
    override fun initView(savedInstanceState: Bundle?) :Int{
        return  R.layout.activity_safetymanagement
    }
}
