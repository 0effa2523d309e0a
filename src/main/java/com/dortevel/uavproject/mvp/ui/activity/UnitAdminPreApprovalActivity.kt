/*
 * UnitAdminPreApprovalActivity collects a unit administrator application in six text fields and a
 * declaration checkbox, and checks them in a fixed order when the next button is pressed. The
 * click handler first forces the soft keyboard closed. submit then walks the field list and stops
 * at the first empty field with that field's own toast, so the user fixes one field at a time. The
 * last toast appears only when every field has text and the declaration is ticked. Nothing is sent
 * or stored.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitAdminPreApprovalComponent
import com.dortevel.uavproject.di.module.UnitAdminPreApprovalModule
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalContract
import com.dortevel.uavproject.mvp.presenter.UnitAdminPreApprovalPresenter

/**
 * des:单位管理员权限申请
 *
 * Static form (reached from the Me page); its contract has no request, so submitting only checks
 * the form and reports that the function is not open yet.
 */
class UnitAdminPreApprovalActivity : BaseActivity<UnitAdminPreApprovalPresenter>(), UnitAdminPreApprovalContract.View {

    companion object {
        /**
         * A null context builds no intent and starts nothing.
         */
        fun startUnitAdminPreApprovalActivity(context: Context?) {
            val intent = Intent(context ?: return, UnitAdminPreApprovalActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUnitAdminPreApprovalComponent
            .builder()
            .appComponent(appComponent)
            .unitAdminPreApprovalModule(UnitAdminPreApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unit_admin_pre_approval
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "单位管理员权限申请"
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Closes the keyboard before submit runs, so it is already down when any toast
            // appears.
            KeyBoardUtils.hideInputForce(this)
            submit()
        }
    }

    private fun submit() {
        // The array order decides which prompt shows first. With unit name and phone both empty,
        // only the unit-name prompt appears.
        val checks = arrayOf(
            R.id.et_unit_name to "请输入单位名称",
            R.id.et_credit_code to "请输入统一社会信用代码",
            R.id.et_apply_sys to "请输入申请系统",
            R.id.et_apply_person to "请输入申请人姓名",
            R.id.et_phone to "请输入联系电话",
            R.id.et_apply_contents to "请输入申请说明"
        )
        for ((id, msg) in checks) {
            // trim() makes a field of only spaces count as empty. For example, "   " fails the
            // check while " a " passes.
            if (findViewById<MyEdiText>(id).text.toString().trim().isEmpty()) {
                ToastUtil.showShortToast(msg)
                // Returning here skips the remaining fields and the checkbox, so each press shows
                // at most one toast.
                return
            }
        }
        // The declaration is checked only after all six fields have text.
        if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
            ToastUtil.showShortToast("请您先勾选声明")
            return
        }
        // Reached only when every field is filled and the box is ticked. The values are read for
        // the checks alone and never leave this screen.
        ToastUtil.showShortToast("暂未开放")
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
}
