/*
 * UnitAdminPreApprovalDetailActivity is a read-only detail page whose initData only sets the
 * title, so all field content comes from the layout itself. The starter passes no extras and
 * initData reads none. Every launch therefore shows the same page, whatever the caller.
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
import com.dortevel.uavproject.di.component.DaggerUnitAdminPreApprovalDetailComponent
import com.dortevel.uavproject.di.module.UnitAdminPreApprovalDetailModule
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetailContract
import com.dortevel.uavproject.mvp.presenter.UnitAdminPreApprovalDetailPresenter

/**
 * des:单位管理员权限申请详情
 *
 * Static, read-only page (reached from the Me page); its contract has no request, so the fields
 * only show their labels.
 */
class UnitAdminPreApprovalDetailActivity : BaseActivity<UnitAdminPreApprovalDetailPresenter>(),
    UnitAdminPreApprovalDetailContract.View {

    companion object {
        /**
         * A null context builds no intent and starts nothing.
         */
        fun startUnitAdminPreApprovalDetailActivity(context: Context?) {
            val intent = Intent(context ?: return, UnitAdminPreApprovalDetailActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity as its view, and the built component injects this
        // activity's members.
        DaggerUnitAdminPreApprovalDetailComponent
            .builder()
            .appComponent(appComponent)
            .unitAdminPreApprovalDetailModule(UnitAdminPreApprovalDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unit_admin_pre_approval_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title is set in code and is the same text the approval page uses.
        findViewById<TextView>(R.id.tvTitles).text = "单位管理员权限申请详情"
    }

    /**
     * Both loading hooks are empty because this page makes no request.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Contract messages appear as a snackbar, while the form pages use toasts.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Nothing on this page calls this; it closes the screen only when the contract's
        // killMyself is invoked.
        finish()
    }
}
