/*
 * Shows a vertical list of query entries supplied by the presenter and opens a detail list for the
 * tapped entry. Dagger injects the presenter in setupActivityComponent. initData then wires the
 * RecyclerView to a lazily created adapter and asks the presenter for data, and getListSuccess
 * later fills that adapter. Taps reach onItemClick, which either launches InformationListActivity
 * or shows a toast.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerInformationServiceListComponent
import com.dortevel.uavproject.di.module.InformationServiceModule
import com.dortevel.uavproject.mvp.contract.InformationServiceListContract
import com.dortevel.uavproject.mvp.presenter.InformationServiceListPresenter

class InformationServiceListActivity : BaseActivity<InformationServiceListPresenter>(), InformationServiceListContract.View, OnItemClickListener {

    /**
     * Builds the component with this activity as the module's view, so mPresenter is set before
     * initData calls it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInformationServiceListComponent
            .builder()
            .appComponent(appComponent)
            .informationServiceModule(InformationServiceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_information_service_list
    }

    /**
     * Created on first access in initData, so the list passed to getListSuccess and the click
     * listener share one adapter instance.
     */
    private val mAdapter by lazy { InformationServiceListAadpter() }
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<AppCompatTextView>(R.id.tvTitles).text = "信息查询"

        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.information_recyclerView).layoutManager = LinearLayoutManager(this)

        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.information_recyclerView).adapter = mAdapter

        // The ?. call skips the request when mPresenter is null, leaving the list empty.
        mPresenter?.getData()

        mAdapter.setOnItemClickListener(this)

    }

    /**
     * Replaces the whole list; the entry at index i is the text handed on when position i is
     * tapped.
     */
    override fun getListSuccess(list: MutableList<String>) {
        mAdapter.setList(list)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Entries at positions 3, 4, 5, 6 and 10 are not available yet
        if (position != 3 && position != 4 && position != 5 && position != 6 && position != 10) {
            // Both the index and its text are forwarded, e.g. tapping index 2 starts
            // InformationListActivity with 2 and data[2].
            InformationListActivity.start(this,position, mAdapter.data[position])
        }else{
            ToastUtil.showShortToast("功能暂未开放！")
        }
    }

    companion object {
        fun start(mContext: Context?) {
            // A null context returns before any Intent is built, so nothing is started.
            val intent = Intent(mContext ?: return, InformationServiceListActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
