/*
 * Shows a screen with a fixed toolbar title and no content or data loading of its own. It uses the
 * same BaseActivity and Dagger setup as the other screens and gets its presenter through
 * CommonTasksModule. Messages go to a snackbar, and launches go through ArmsUtils.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCommonTasksComponent
import com.dortevel.uavproject.di.module.CommonTasksModule
import com.dortevel.uavproject.mvp.contract.CommonTasksContract
import com.dortevel.uavproject.mvp.presenter.CommonTasksPresenter
import kotlinx.android.synthetic.main.activity_commontasks.*

class CommonTasksActivity : BaseActivity<CommonTasksPresenter>(), CommonTasksContract.View {


    companion object {

        /**
         * Starts the screen with no extras.
         */
        fun startCommonTasksActivity(context: Context) {
            val intent = Intent(context, CommonTasksActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonTasksComponent
                .builder()
                .appComponent(appComponent)
                .commonTasksModule(CommonTasksModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commontasks
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only the title is set, and no request is made here.
        tvTitles.text = "办事"
    }

    // Both loading hooks are empty, so calls to them show nothing.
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
}
