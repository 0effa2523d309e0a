/*
 * Lists the user's certificate records and reloads them when needed. initData connects the
 * RecyclerView to one shared adapter, shows the loading dialog and asks the presenter for data.
 * The presenter replies through onSuccess or onError, and both close the dialog. A
 * SubmitExaminationEvent delivered on the main thread runs the same load again. Tapping a row
 * opens CTQChildActivity with that row, and tv_add opens SelectingTestItemsActivity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCertificateTheoreticalQualificationComponent
import com.dortevel.uavproject.di.module.CertificateTheoreticalQualificationModule
import com.dortevel.uavproject.entity.CertificateTheoreticalQualificationBean
import com.dortevel.uavproject.event.SubmitExaminationEvent
import com.dortevel.uavproject.mvp.contract.CertificateTheoreticalQualificationContract
import com.dortevel.uavproject.mvp.presenter.CertificateTheoreticalQualificationPresenter
import com.dortevel.uavproject.mvp.ui.adapter.CertificateTheoreticalQualificationAdapter

import kotlinx.android.synthetic.main.activity_certificatetheoreticalqualification.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CertificateTheoreticalQualificationActivity : BaseActivity<CertificateTheoreticalQualificationPresenter>(), CertificateTheoreticalQualificationContract.View {

    companion object {
        fun start(mContext: Context?) {
            // A null context returns early and starts nothing.
            val intent = Intent(mContext ?: return, CertificateTheoreticalQualificationActivity::class.java)
            mContext?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCertificateTheoreticalQualificationComponent
            .builder()
            .appComponent(appComponent)
            .certificateTheoreticalQualificationModule(CertificateTheoreticalQualificationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_certificatetheoreticalqualification
    }

    /**
     * Delivered on the main thread because the handler shows a dialog. It repeats the load steps
     * of initRc without resetting the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: SubmitExaminationEvent) {
        showBaseLoadDialog()
        mPresenter?.getPerformance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRc()
        initClickView()
    }

    private fun initClickView() {
        // Position i indexes the adapter's current data, which onSuccess replaces, so a tap
        // resolves against the most recently loaded list.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            CTQChildActivity.start(this, bean)
        }
        tv_add.setOnClickListener {
            SelectingTestItemsActivity.start(this)
        }
    }

    /**
     * One adapter instance is shared by initRc, the click listener and onSuccess. It is created
     * with the activity, so it exists before initData wires it up.
     */
    var mAdapter = CertificateTheoreticalQualificationAdapter()

    private fun initRc() {
        rc.layoutManager = LinearLayoutManager(this)
        rc.adapter = mAdapter
        // Each load opens the dialog here and relies on onSuccess or onError to close it.
        showBaseLoadDialog()
        mPresenter?.getPerformance()
    }

    /**
     * The last element is dropped before counting. For example, five rows from the presenter give
     * four list items and a count of 4.
     */
    override fun onSuccess(rows: MutableList<CertificateTheoreticalQualificationBean.RowsBean>) {
        diassBaseLoadDailog()
        // The guard keeps removeAt from throwing on an empty list.
        if (rows.isNotEmpty()) {
            rows.removeAt(rows.size - 1)
        }
        // If the trimmed list is empty, the adapter is left untouched, so rows from an earlier
        // load stay visible while the count reads zero.
        if (rows.size > 0) {
            tv_item.text = "共 ${rows.size} 条记录"
            mAdapter.setNewInstance(rows)
        } else {
            tv_item.text = "共 0 条记录"
        }
    }

    /**
     * Only closes the dialog; the list and the count keep their previous values.
     */
    override fun onError() {
        diassBaseLoadDailog()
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
