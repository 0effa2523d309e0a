/*
 * Shows a paged list of ContentManageBean rows with pull-to-refresh and load-more, plus loading,
 * empty and failure status pages. initData wires the status layer, the list and the listeners in
 * that order and then starts the first load. currentPage is a request offset: refresh resets it to
 * 0, and each successful page that does not reach `total` adds 10 to it. requestListSuccess
 * replaces or appends rows and turns load-more on or off. requestListFailed uses currentPage == 0
 * to choose between the failure page and a snackbar.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerLawsComponent
import com.dortevel.uavproject.di.module.LawsModule
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.LawsContract
import com.dortevel.uavproject.mvp.presenter.LawsPresenter
import com.dortevel.uavproject.mvp.ui.activity.CommonProblemDetailsActivity
import com.dortevel.uavproject.mvp.ui.adapter.LawsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

/**
 * 政策法规
 */
class LawsFragment : BaseFragment<LawsPresenter>(), LawsContract.View {

    /**
     * Injected in setupFragmentComponent, which must run before initData touches it.
     */
    @Inject
    lateinit var mAdapter: LawsAdapter
    /**
     * The starting value of 1 is never sent, because the first request goes through refresh(),
     * which sets this to 0.
     */
    private var currentPage = 1//分页请求的起始偏移

    override fun setupFragmentComponent(@NonNull appComponent: AppComponent) {
        DaggerLawsComponent.builder()
                .appComponent(appComponent)
                .lawsModule(LawsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        return inflater.inflate(R.layout.fragment_laws, container, false)
    }

    /**
     * initStatus must register the refresh layout with LoadSir before initData() calls
     * showLoading. initRc must attach the adapter before any rows arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initRc()
        initListener()
        initData()
    }

    private fun initListener() {
        // A pull-down restarts from offset 0; a pull-up requests the next offset.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout?) {
                loadMore()
            }
        })
        // Opens the detail screen with the clicked row serialized to JSON and the title "详情".
        mAdapter!!.setOnItemClickListener { dapter, view, i ->
            CommonProblemDetailsActivity.startCommonProblemDetailsActivity(activity,
                GsonUtil.GsonString(mAdapter!!.data[i]), "详情") }
    }

    private fun initRc() {
        // The list stays in place while the refresh header is pulled down.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableHeaderTranslationContent(false)
        requireView().findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rc).adapter = mAdapter

    }

    private fun initStatus() {
        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        // The status pages wrap the refresh layout; the retry action on them reloads from the
        // first page.
        loadSirInit(refresh, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                this@LawsFragment.refresh()
            }
        })
    }

    /**
     * Resetting to 0 before the request matters: the success and failure handlers use currentPage
     * == 0 to know the response is for the first page.
     */
    private fun refresh() {
        currentPage = 0
        mPresenter?.getList(0, true)
    }

    private fun loadMore() {
        // Sends the offset as it stands; isRefresh false makes a success append rather than
        // replace.
        mPresenter?.getList(currentPage, false)
    }

    override fun setData(@Nullable data: Any?) {

    }

    fun initData() {
        showLoading()
        refresh()
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both are finished because either a refresh or a load-more may be in progress.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadmore()
    }

    override fun requestListSuccess(bean: ContentManageBean, isRefresh: Boolean) {
        hideLoading()
        // The empty page appears only when the first page has no rows.
        if (bean.rows.isEmpty() && currentPage == 0) {          //传入空布局
            loadSirEmpty()
        } else {
            loadSirSuccess()                //传入主布局
            //请求成功  第一页时直接赋值
            if (isRefresh) {
                mAdapter!!.setNewData(bean.rows)
            } else {
                mAdapter!!.addData(bean.rows)
            }
            //已全部加载时关闭加载更多
            if (bean.total == mAdapter!!.data.size) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(false)
            } else {
                currentPage += 10
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(true)
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A failed first page shows the failure status page, whose retry calls refresh. A failed
        // load-more shows only a snackbar and keeps the rows already loaded.
        if (currentPage == 0) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }

    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    /**
     * 返回一个新的 [LawsFragment] 实例
     */
    companion object {
        /**
         * Takes no arguments, so no Bundle is set.
         */
        fun newInstance(): LawsFragment {
            val fragment = LawsFragment()
            return fragment
        }
    }

}
