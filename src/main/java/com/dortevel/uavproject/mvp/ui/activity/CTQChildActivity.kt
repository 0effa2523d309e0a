/*
 * Shows one certificate record that the list screen passes in. The start method puts the row into
 * the Intent under the key "data", and initData reads it back with the same key and copies its
 * fields into the layout's text views. The other View contract methods only forward to finish or
 * ArmsUtils, and the loading hooks do nothing.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCTQChildComponent
import com.dortevel.uavproject.di.module.CTQChildModule
import com.dortevel.uavproject.entity.CertificateTheoreticalQualificationBean
import com.dortevel.uavproject.mvp.contract.CTQChildContract
import com.dortevel.uavproject.mvp.presenter.CTQChildPresenter

import kotlinx.android.synthetic.main.activity_ctqchild.*

class CTQChildActivity : BaseActivity<CTQChildPresenter>(), CTQChildContract.View {

    companion object {
        fun start(mContext: Context?, rowsBean: CertificateTheoreticalQualificationBean.RowsBean) {
            // A null context makes the method return before building the Intent, so the later safe
            // call on mContext always has a value.
            val intent = Intent(mContext ?: return, CTQChildActivity::class.java)
            intent.putExtra("data", rowsBean)
            mContext?.startActivity(intent)
        }
    }

    // Builds the Dagger component from the app-wide AppComponent plus a module that wraps this
    // activity as the View, then injects this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCTQChildComponent
            .builder()
            .appComponent(appComponent)
            .cTQChildModule(CTQChildModule(this))
            .build()
            .inject(this)
    }

    // Returns a layout resource id instead of building a view.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ctqchild
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "理论合格证"
        // The cast throws if the activity starts without a "data" extra of this type, so it has to
        // be opened through start.
        val rowsBean = intent.getSerializableExtra("data") as CertificateTheoreticalQualificationBean.RowsBean
        tv_xm.text = rowsBean.xingm
        // When xingb is null, tv_xb keeps whatever text the layout gives it.
        rowsBean.xingb?.let {
            tv_xb.text = rowsBean.xingb!!.title
        }
        tv_zjhm.text = rowsBean.zhengjhm
        // When llhgsjzl is null, the safe call passes null, and this clears the view's text.
        tv_kskm.text = rowsBean.llhgsjzl?.title
        tv_zsbh.text = rowsBean.zhengsbh
        tv_bfrq.text = rowsBean.banfrq
        tv_gxrq.text = rowsBean.createtime
    }

    override fun showLoading() {}

    override fun hideLoading() {}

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
