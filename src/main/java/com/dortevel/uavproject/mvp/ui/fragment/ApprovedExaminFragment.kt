/*
 * Shows approval-pending items in a pull-to-refresh RecyclerView and asks the presenter for pages
 * of them. Dagger fills the injected adapter first, and initData then sets up the status layer,
 * the list and the listeners before it requests the first page. The refresh and load-more paths
 * share currentPage: refresh resets it and load-more advances it.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerApprovedExaminComponent
import com.dortevel.uavproject.di.module.ApprovedExaminModule
import com.dortevel.uavproject.mvp.contract.ApprovedExaminContract
import com.dortevel.uavproject.mvp.model.entity.ApprovalPendingBean
import com.dortevel.uavproject.mvp.presenter.ApprovedExaminPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter
import kotlinx.android.synthetic.main.fragment_approvedexamin.*

import javax.inject.Inject

class ApprovedExaminFragment : BaseFragment<ApprovedExaminPresenter>(), ApprovedExaminContract.View {

    @Inject
    lateinit var mAdapter: ApprovalPendingUavAdapter


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerApprovedExaminComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .approvedExaminModule(ApprovedExaminModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_approvedexamin, container, false)
    }

    /**
     * The first fetch runs last, so the list, the status layer and the listeners all exist before
     * any result comes back.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initRc()
        initListener()
        initData()
    }

    //设置监听
    private fun initListener() {
        //刷新以及加载更多
        refresh.setOnRefreshListener { refresh() }
        refresh.setOnLoadmoreListener { loadMore() }

        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private fun initRc() {
        // Keeps the list rows still while the refresh header is pulled down.
        refresh.setEnableHeaderTranslationContent(false)
        rc.layoutManager = LinearLayoutManager(activity)
        RecyclerViewLineUtil.drawLine(activity, rc, R.drawable.item_back)
        rc.adapter = mAdapter

        // Fills the adapter with five items before the presenter replies (0..4 is inclusive), each
        // built from "1", so the list has rows at first.
        val beans: MutableList<ApprovalPendingBean.ApprovalPendingItemBean>? = mutableListOf()
        for (index in 0..4) {
            beans!!.add(ApprovalPendingBean.ApprovalPendingItemBean("1"))
        }
        mAdapter.setNewData(beans)
    }

    private fun initStatus() {
        // Wraps the refresh view in a load-status layer. A reload from that layer runs refresh, so
        // it starts again from page 0.
        loadSirInit(refresh, object : Callback.OnReloadListener {
            override fun onReload(v: View) {
                refresh()
            }
        })
    }

    //刷新
    private var currentPage = 1

    /**
     * currentPage starts at 1, but refresh sets it to 0 and passes true. A load-more after it then
     * asks for page 1, and the next for page 2, each with false.
     */
    private fun refresh() {
        currentPage = 0
        mPresenter?.getList(currentPage, true)
    }

    //下一页
    private fun loadMore() {
        // Advances currentPage by one and asks the presenter for that next page.
        currentPage++
        mPresenter?.getList(currentPage, false)
    }


    //刷新数据
    fun initData() {
        refresh()
    }


    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        // Shows presenter messages as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    companion object {

        /**
         * The fragment is created with no arguments bundle.
         */
        fun newInstance(): ApprovedExaminFragment {
            val fragment = ApprovedExaminFragment()
            return fragment
        }
    }
}
