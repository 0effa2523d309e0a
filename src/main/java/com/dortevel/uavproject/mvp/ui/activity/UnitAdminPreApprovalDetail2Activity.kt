/*
 * UnitAdminPreApprovalDetail2Activity shows an administrator application for approval, with two
 * actions that differ only in their precondition. Rejecting needs a reason typed in the reason
 * field; approving needs nothing. Both click handlers are set once in initData and both end in the
 * same toast, so neither one changes data or closes the screen. The remaining methods are contract
 * hooks, and the loading ones are empty because no presenter call is made here.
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
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitAdminPreApprovalDetail2Component
import com.dortevel.uavproject.di.module.UnitAdminPreApprovalDetail2Module
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetail2Contract
import com.dortevel.uavproject.mvp.presenter.UnitAdminPreApprovalDetail2Presenter

/**
 * des:单位管理员权限申请详情（审批）
 *
 * Static approval page (reached from the Me page): the application fields plus 驳回 / 通过. Its
 * contract has no request, so both actions only check their input and report that the function
 * is not open yet.
 */
class UnitAdminPreApprovalDetail2Activity : BaseActivity<UnitAdminPreApprovalDetail2Presenter>(),
    UnitAdminPreApprovalDetail2Contract.View {

    companion object {
        /**
         * A null context builds no intent and starts nothing.
         */
        fun startUnitAdminPreApprovalDetail2Activity(context: Context?) {
            val intent = Intent(context ?: return, UnitAdminPreApprovalDetail2Activity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUnitAdminPreApprovalDetail2Component
            .builder()
            .appComponent(appComponent)
            .unitAdminPreApprovalDetail2Module(UnitAdminPreApprovalDetail2Module(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unit_admin_pre_approval_detail2
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "单位管理员权限申请详情"
        findViewById<Button>(R.id.btn_reject).setOnClickListener {
            // Text of only spaces trims to empty and counts as no reason.
            if (findViewById<MyEdiText>(R.id.et_reason).text.toString().trim().isEmpty()) {
                ToastUtil.showShortToast("请填写驳回原因")
                // The labelled return leaves only this click lambda, not initData, so the final
                // toast is skipped.
                return@setOnClickListener
            }
            ToastUtil.showShortToast("暂未开放")
        }
        findViewById<Button>(R.id.btn_agree).setOnClickListener {
            // Approval has no input check, so it reaches the same toast as a rejection that has a
            // reason.
            ToastUtil.showShortToast("暂未开放")
        }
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
        // No click handler in this screen calls this; it runs only when killMyself is invoked
        // through the contract.
        finish()
    }
}
