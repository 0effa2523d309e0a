/*
 * Entry screen for account-problem appeals: it sets the title and wires two options that open the
 * personal or the enterprise appeal screen. The presenter comes from Dagger, but nothing here
 * calls it. showLoading and hideLoading do nothing, and showMessage and launchActivity pass
 * through to ArmsUtils.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerPhoneNumberAppealComponent
import com.dortevel.uavproject.di.module.PhoneNumberAppealModule
import com.dortevel.uavproject.mvp.contract.PhoneNumberAppealContract
import com.dortevel.uavproject.mvp.presenter.PhoneNumberAppealPresenter

import kotlinx.android.synthetic.main.activity_phonenumberappeal.*

/**
 *Describe: 账号问题申诉
 */
class PhoneNumberAppealActivity : BaseActivity<PhoneNumberAppealPresenter>(), PhoneNumberAppealContract.View {
    // Builds the Dagger component with this activity as the view given to the module, then injects
    // the presenter into this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPhoneNumberAppealComponent
                .builder()
                .appComponent(appComponent)
                .phoneNumberAppealModule(PhoneNumberAppealModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_phonenumberappeal
    }

    // Sets the title and then wires the click listeners; no data is loaded for this screen.
    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initListener()
    }

    fun initByView() {

        tvTitles.text = "账号问题申诉"

    }

    fun initListener() {
        // The personal option opens PersonAppealActivity with this activity as the context.
        tv_person_appeal.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                PersonAppealActivity.startPersonAppealActivity(this@PhoneNumberAppealActivity)
            }
        })

        // The enterprise option opens EnterpriseAppealActivity with this activity as the context.
        tv_enterprise_appeal.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               EnterpriseAppealActivity.startEnterpriseAppealActivity(this@PhoneNumberAppealActivity)
            }
        })
    }

    // Empty, so loading requests from the presenter show nothing.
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

    // Finishing this screen returns the user to whichever screen opened it.
    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * Returns without doing anything when the context is null; otherwise starts this screen
         * from it.
         */
        fun startPhoneNumberAppealActivity(context: Context?) {
            var intent = Intent(context ?: return, PhoneNumberAppealActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
