/*
 * Shows a technical support screen that asks its presenter for a support bean on startup and keeps
 * the result delivered to the success callback. Three of the four tap targets read that bean,
 * either to look up a contact number by row code for a consult screen or to hand the whole bean to
 * the detail screen. Those three ignore taps until the bean has arrived, because each first checks
 * whether the lateinit field is set. The fourth target opens a fixed web page and needs no data.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerTechnicalSupportCompoent
import com.dortevel.uavproject.di.module.TechnicalSupportModule
import com.dortevel.uavproject.entity.TechnicalSupportBean
import com.dortevel.uavproject.mvp.contract.TechnicalSupportContract
import com.dortevel.uavproject.mvp.presenter.TechnicalSupportPresenter

class TechnicalSupportActivity : BaseActivity<TechnicalSupportPresenter>(), TechnicalSupportContract.View {

    /**
     * Builds the Dagger component from the app-wide component and a module holding this view, then
     * injects this activity so that mPresenter is set.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTechnicalSupportCompoent
            .builder()
            .appComponent(appComponent)
            .technicalSupportModule(TechnicalSupportModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = "技术支持"
        // The result arrives later through requestTechnicalSupportSuccess, and until then
        // mTechnicalSupportBean stays uninitialized.
        mPresenter?.getTechnicalSupport()
        val problem = findViewById<LinearLayout>(R.id.problem)
        problem.setOnClickListener {
            TbsWebActivity.start(
                this,
                "",
                "https://uom.caac.gov.cn/#/mobile/technicalSupport/problem"
            )
        }
        val other = findViewById<LinearLayout>(R.id.other)
        other.setOnClickListener {
            // This check is needed because reading a lateinit property before it is assigned
            // throws UninitializedPropertyAccessException, so a tap before the response is
            // silently ignored.
            if (!::mTechnicalSupportBean.isInitialized) return@setOnClickListener
            // Rows with code "001" supply the number here and ConsultActivity receives 1, while
            // the next handler uses the "006" row and passes 0.
            ConsultActivity.start(this, 1, getPhoneData("001"))
        }
        val other1 = findViewById<LinearLayout>(R.id.other1)
        other1.setOnClickListener {
            if (!::mTechnicalSupportBean.isInitialized) return@setOnClickListener
            ConsultActivity.start(this, 0, getPhoneData("006"))
        }
        val detail = findViewById<LinearLayout>(R.id.detail)
        detail.setOnClickListener {
            if (!::mTechnicalSupportBean.isInitialized) return@setOnClickListener
            TechnicalSupportDetailActivity.start(this, mTechnicalSupportBean)
        }
    }

    // Returns the contact number of the last row whose code matches type
    private fun getPhoneData(type: String): String {
        // The result stays empty when rows is empty or nothing matches, so ConsultActivity then
        // receives "". For example, with row codes 001, 006 and 001 and type "001", the third row
        // wins because each later match overwrites phone.
        var phone = ""
        if (mTechnicalSupportBean.rows.size > 0) {
            for (i in mTechnicalSupportBean.rows.indices) {
                val dto = mTechnicalSupportBean.rows[i]
                if (type == dto.code) {
                    phone = mTechnicalSupportBean.rows[i].lianxdh
                }
            }
        }
        return phone
    }

    /**
     * Assigned only in requestTechnicalSupportSuccess and never cleared, so a later success
     * replaces the earlier bean.
     */
    private lateinit var mTechnicalSupportBean: TechnicalSupportBean

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_technical_support
    }

    override fun requestTechnicalSupportSuccess(bean: TechnicalSupportBean) {
        mTechnicalSupportBean = bean
    }

    override fun requestTechnicalSupportFailed(errorMsg: String) {

    }

    companion object {
        fun start(context: Context?) {
            // A null context returns here without starting anything.
            val intent = Intent(context ?: return, TechnicalSupportActivity::class.java)

            context?.startActivity(intent)

        }
    }
}
