/*
 * Shows the user's license rows, with LoadSir states shown over the SmartRefreshLayout. initData
 * registers LoadSir, sets up the list and starts the first load, then wires the click handlers.
 * onSuccess drops the last row, then fills the adapter or shows an empty state. onError shows a
 * network error. A LoadSir reload calls refresh, which resets currentPage and loads again. Tapping
 * a row serializes it to JSON and opens SeeTheLicenseActivity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.di.component.AppComponent
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerLicenseSearchComponent
import com.dortevel.uavproject.di.module.LicenseSearchModule
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.LicenseSearchContract
import com.dortevel.uavproject.mvp.presenter.LicenseSearchPresenter
import com.dortevel.uavproject.mvp.ui.adapter.LicenseAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @Description:      执照查询
 */

class LicenseSearchActivity : BaseActivity<LicenseSearchPresenter>(), LicenseSearchContract.View {
    /**
     * Reset to 0 by refresh. Nothing in this class reads it.
     */
    private var currentPage = 0//当前页面
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLicenseSearchComponent
            .builder()
            .appComponent(appComponent)
            .licenseSearchModule(LicenseSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_selectlogoutreason
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mTitle = findViewById<TextView>(R.id.tvTitles)
        mTitle.text = "执照信息"
        // Runs first so LoadSir is registered on the refresh layout before initRecyclerView starts
        // a request whose result may call loadSirFailed.
        initStatus()
        initRecyclerView()
        initClickView()

    }

    /**
     * Built when the activity is constructed and shared by the list setup, the click handler and
     * onSuccess.
     */
    var mAdapter: LicenseAdapter = LicenseAdapter()


    fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc).adapter = mAdapter
        showBaseLoadDialog()
        mPresenter?.getLicense()

    }

    private fun initClickView() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
        // The row is sent as a JSON string so the next screen gets it as a single string extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val record = mAdapter.data[position]
            SeeTheLicenseActivity.start(this, GsonUtils.toJson(record))
        }
    }

    override fun onSuccess(rows: MutableList<MyLicenseBean.RowsBean>) {
        diassBaseLoadDailog()
        // The last row is always removed. For example, 3 rows show 2, and 1 row leaves none, which
        // leads to "暂无数据". An empty list skips the removal and also shows that state.
        if (rows.isNotEmpty()) rows.removeAt(rows.size - 1)
        if (rows.size >0) {
            mAdapter.setNewInstance(rows)
        } else {
            loadSirFailed("暂无数据")
        }

    }

    /**
     * Closes the dialog opened by initRecyclerView or refresh, then shows the error page.
     */
    override fun onError() {
        diassBaseLoadDailog()
        loadSirFailed("网络错误")
    }

    /**
     * Switches the LoadSir area to its loading state.
     */
    override fun showLoading() {
        loadSirLoading()

    }

    private fun refresh() {
        currentPage = 0//初始化页面
        showBaseLoadDialog()
        mPresenter?.getLicense()

    }

    private fun initStatus() {
        // Tapping the LoadSir failure page triggers onReload, which calls refresh.
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh), object : Callback.OnReloadListener {
            override fun onReload(v: View) {
                refresh()
            }
        })
    }


    /**
     * Ends both the pull-to-refresh and the load-more animations on the same layout.
     */
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadmore()

    }

    companion object {
        fun start(mContext: Context?) {
            // A null context makes start return without launching.
            val intent = Intent(mContext ?: return, LicenseSearchActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
