/*
 * Pages through a list of permission records for one audit state, which arrives through the
 * arguments from newInstance. initData reads that state, wraps the refresh layout in LoadSir
 * status views, sets up the list and its listeners, then requests page INIT_PAGE. The presenter
 * answers through requestListSuccess or requestListFailed. These replace or append the adapter's
 * rows, choose the empty, success or error view, and switch load-more on or off. currentPage is
 * shared by refresh, loadMore and both result handlers. A MoreOperateSuccessEvent reloads from the
 * first page.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSPComponent
import com.dortevel.uavproject.di.module.SPModule
import com.dortevel.uavproject.entity.SystemPermissionBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.mvp.contract.SPContract
import com.dortevel.uavproject.mvp.presenter.SPPresenter
import com.dortevel.uavproject.mvp.ui.activity.SPDetailsActivity
import com.dortevel.uavproject.mvp.ui.adapter.SystemPermissionAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SPFragment : BaseFragment<SPPresenter>(), SPContract.View {

    /**
     * Stays null until initData reads it. Calling toString on null yields the text "null", which
     * is what the presenter receives when no argument was set.
     */
    private var mAuditState: String? = null
    /**
     * Value sent by the next load-more. refresh resets it to INIT_PAGE, and each success that
     * leaves rows unloaded raises it by 10. A value equal to INIT_PAGE marks a result as belonging
     * to the first page.
     */
    private var currentPage = 0

    var mAdapter: SystemPermissionAdapter = SystemPermissionAdapter()

    companion object {
        const val INIT_PAGE = 1
        fun  newInstance(auditState:String) : SPFragment {
            val fragment = SPFragment()
            val bundle = Bundle()
            // The key must match the one initData reads.
            bundle.putString("auditState",auditState)
            fragment.arguments = bundle
            return fragment
        }

    }
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSPComponent
            .builder()
            .appComponent(appComponent)
            .sPModule(SPModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sp, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read before the first request, because refresh and loadMore both send it.
        mAuditState = arguments?.getString("auditState")
        // The status views are set up before initData() calls showLoading, which uses them.
        initStatus()
        initRc()
        initListener()
        // Calls the no-argument initData below, not this override.
        initData()
    }

    /**
     * 刷新
     */
    private fun refresh() {
        currentPage = INIT_PAGE
        // true makes requestListSuccess replace the adapter's rows instead of appending.
        mPresenter?.getList(INIT_PAGE,mAuditState.toString(), true)
    }
    /**
     * 加载更多
     */
    private fun loadMore() {
         // Sends currentPage unchanged; the previous success already advanced it.
         mPresenter?.getList(currentPage,mAuditState.toString(), false)
    }
    fun initData() {
        showLoading()
        refresh()
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener { refresh() }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnLoadmoreListener { loadMore() }

        mAdapter.setOnItemClickListener(OnItemClickListener { dapter, view, i ->
            val bean: SystemPermissionBean.RowsBean = mAdapter.data[i]
            SPDetailsActivity.start(activity, bean,bean.isFirst)

        })
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRc() {
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc).adapter = mAdapter
    }

    /**
     * 初始化加载错误等提示视图
     */
    private fun initStatus(){
        // The retry button on the error view runs a full refresh.
        loadSirInit(requireView().findViewById<SmartRefreshLayout>(R.id.refresh), Callback.OnReloadListener { refresh() /*点击重试时触发的操作*/ })
    }
    override fun requestListSuccess(bean: SystemPermissionBean, isRefresh: Boolean) {
        hideLoading()
        // The empty view is shown only when the first page has no rows. An empty later page falls
        // through to the else branch and appends nothing.
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            if (isRefresh){
                mAdapter.setNewData(bean.rows)
            }else {
                mAdapter.addData(bean.rows)
            }
            // Load-more turns off once the adapter holds total rows. With total 25 and 10 rows
            // loaded, the counts differ, currentPage goes from 1 to 11 and load-more stays on.
            if (bean.total == mAdapter.data.size){
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(false)
            } else{
                currentPage += 10
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(true)
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A first-page failure replaces the list with the error view. A load-more failure keeps
        // the loaded rows and only shows a snackbar.
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }

    /**
     * Delivered on the main thread, so refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MoreOperateSuccessEvent) {
        refresh()
    }

    override fun showLoading() {
        // Switches the wrapped refresh layout to LoadSir's loading view.
        loadSirLoading()
    }
    override fun hideLoading() {
        // Ends both refresh and load-more animations whichever request finished. The view is gone
        // when a refresh (MoreOperateSuccessEvent) answers after the pager destroyed this page.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadmore()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }
}
