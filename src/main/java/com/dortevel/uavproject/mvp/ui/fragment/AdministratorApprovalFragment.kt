/*
 * Shows one paged list of administrative approval records, filtered by the examState argument, in
 * a pull-to-refresh layout backed by UnitAdministratorAdapter. refresh() and loadMore() ask the
 * presenter for rows, and the presenter answers through requestListSuccess or requestListFailed.
 * Those callbacks replace or append rows and switch the layout between loading, empty, failed and
 * content states. currentPage is shared by all of these: refresh sets it to 1, and it grows by 10
 * after each page that leaves rows still to fetch. A MoreOperateSuccessEvent or a reload tap
 * starts again from the first page.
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
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAdministratorApprovalComponent
import com.dortevel.uavproject.di.module.AdministratorApprovalModule
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.event.UnitAdministratorBean
import com.dortevel.uavproject.mvp.contract.AdministratorApprovalContract
import com.dortevel.uavproject.mvp.presenter.AdministratorApprovalPresenter
import com.dortevel.uavproject.mvp.ui.activity.ApprovalDetailsActivity
import com.dortevel.uavproject.mvp.ui.adapter.UnitAdministratorAdapter
import kotlinx.android.synthetic.main.fragment_administratorapproval.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description 行政审批
 */
class AdministratorApprovalFragment : BaseFragment<AdministratorApprovalPresenter>(),
    AdministratorApprovalContract.View {
    /**
     * Filter read from the arguments; if it is absent, toString() sends the text "null" to the
     * presenter.
     */
    private var mExamState: String? = null
    var mAdapter = UnitAdministratorAdapter()
    /**
     * Start value sent with the next load-more request; it is 0 only until refresh() sets it to
     * INIT_PAGE before the first request.
     */
    private var currentPage = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAdministratorApprovalComponent.builder().appComponent(appComponent)
            .administratorApprovalModule(AdministratorApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_administratorapproval, container, false)
    }

    /**
     * initStatus runs first so the state wrapper exists before any request. The refresh call comes
     * last, after the adapter and listeners are attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mExamState = arguments?.getString("examState")
        initStatus()
        initRc()
        initListener()
        initData()
    }

    companion object {
        const val INIT_PAGE = 1
        fun newInstance(examState: String): AdministratorApprovalFragment {
            return AdministratorApprovalFragment().apply {
                arguments = Bundle().apply {
                    putString("examState", examState)
                }
            }
        }
    }


    //操作成功后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MoreOperateSuccessEvent) {
        refresh()
    }

    //刷新
    private fun refresh() {
        currentPage = INIT_PAGE
        // The flag true makes requestListSuccess replace the adapter data instead of appending to
        // it.
        mPresenter?.getList(INIT_PAGE, mExamState.toString(), true)
    }

    //加载更多
    private fun loadMore() {
        mPresenter?.getList(currentPage, mExamState.toString(), false)
    }

    fun initData() {
        refresh()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            refresh()
        }

        refresh.setOnLoadmoreListener {
            loadMore()
        }

        // Opens the detail screen for the record in the tapped row.
        mAdapter.setOnItemClickListener { dapter, view, position ->
            val bean = mAdapter.data[position]
            ApprovalDetailsActivity.start(activity, bean)
        }
    }

    private fun initRc() {
        rc.layoutManager = LinearLayoutManager(activity)
        rc.adapter = mAdapter
    }

    private fun initStatus() {
        loadSirInit(refresh, object : Callback.OnReloadListener {
            override fun onReload(view: View?) {
                refresh()
            }
        })
    }

    override fun requestListSuccess(bean: UnitAdministratorBean, isRefresh: Boolean) {
        hideLoading()
        // Only an empty first page shows the empty state; an empty later page falls through and
        // appends nothing.
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            if (isRefresh) {
                mAdapter.setNewData(bean.rows)
            } else {
                mAdapter.addData(bean.rows)
            }

            // Example: total 25, and a refresh brings 10 rows, so the size 10 differs from 25,
            // currentPage goes from 1 to 11 and load-more stays on. The next 10 rows move it to
            // 21. When the last 5 arrive, the size equals 25 and load-more is turned off.
            if (bean.total == mAdapter.data.size) {
                if (refresh != null) {
                    refresh.setEnableLoadmore(false)
                }
            } else {
                //每次加载 当前分页增加10
                currentPage += 10//这里更新当前分页 当作起始位置
                if (refresh != null) {
                    refresh.setEnableLoadmore(true)
                }
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // After the first page has loaded, currentPage is no longer INIT_PAGE, so a failed
        // load-more shows only a snackbar and keeps the rows already shown.
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both are finished because this method cannot tell which gesture started the request. The
        // null checks skip the calls when the layout view is not available.
        if (refresh != null) refresh.finishRefresh()
        if (refresh != null) refresh.finishLoadmore()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }
}
