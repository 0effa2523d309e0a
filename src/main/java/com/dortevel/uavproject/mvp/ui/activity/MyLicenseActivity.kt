/*
 * Lists the user's licenses in a RecyclerView. initData sets the title and calls initRc, which
 * attaches MyLicenseAdapter, opens the base loading dialog and asks the presenter for the data.
 * onSuccess or onError then closes the dialog. On success, the record count goes into tv_item and
 * the rows go to the adapter.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.MyLicenseContract
import com.dortevel.uavproject.mvp.presenter.MyLicensePresenter
import com.dortevel.uavproject.mvp.ui.activity.di.component.DaggerMyLicenseComponent
import com.dortevel.uavproject.mvp.ui.activity.di.module.MyLicenseModule
import com.dortevel.uavproject.mvp.ui.adapter.MyLicenseAdapter

import kotlinx.android.synthetic.main.activity_mylicense.*

class MyLicenseActivity : BaseActivity<MyLicensePresenter?>(), MyLicenseContract.View {

    // Created when the field is initialised, so initRc and initClickView both work on the same
    // adapter instance.
    var mAdapter: MyLicenseAdapter = MyLicenseAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyLicenseComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myLicenseModule(MyLicenseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mylicense //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "我的执照"
        initRc()
        initClickView()
    }

    private fun initClickView() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes mAdapter.data, which is the list handed over in onSuccess.
                val bean : MyLicenseBean.RowsBean = mAdapter.data[position]
            }
        })
    }

    private fun initRc() {
        rc.layoutManager = LinearLayoutManager(this);
        rc.adapter = mAdapter
        // Opened before the request. Both onSuccess and onError close it with diassBaseLoadDailog.
        showBaseLoadDialog()
        mPresenter?.getLicense()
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


    override fun onSuccess(rows: MutableList<MyLicenseBean.RowsBean>) {
        diassBaseLoadDailog()
        // The last row is dropped before counting. Five rows received show four and "共 4 条记录". A
        // single row leaves an empty list, which falls to the else branch.
        if (rows.isNotEmpty()) rows.removeAt(rows.size - 1)
        // With rows left, the label shows their count and setNewInstance gives the list to the
        // adapter.
        if (rows.size > 0) {
            this.tv_item.text = "共 " + rows.size + " 条记录"
            mAdapter.setNewInstance(rows)
        } else {
            // With no rows, the label reads 0 and the adapter keeps whatever data it had before.
            this.tv_item.text = "共 " + 0 + " 条记录"
        }
    }

    // On failure only the dialog is closed. The label and the list stay as they were.
    override fun onError() {
        diassBaseLoadDailog()
    }

    companion object {
        /**
         * A null context makes the method return without launching anything.
         */
        fun start(mContext: Context?) {
            val intent = Intent(mContext ?: return, MyLicenseActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
