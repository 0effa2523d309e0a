/*
 * Lists appeal records filtered by the auditState argument, with pull-to-refresh, load-more and
 * EventBus-triggered reloads. refresh() resets currentPage to 1 and asks AppealPresenter for a
 * replacing page, and loadMore() asks for an appended page starting at currentPage. The presenter
 * replies through requestListSuccess or requestListFailed. These fill AppealListAdapter, move the
 * page counter and choose among empty, failed, content and snackbar feedback.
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
import com.dortevel.uavproject.di.component.DaggerAppealComponent
import com.dortevel.uavproject.di.module.AppealModule
import com.dortevel.uavproject.entity.AppealBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.mvp.contract.AppealContract
import com.dortevel.uavproject.mvp.presenter.AppealPresenter
import com.dortevel.uavproject.mvp.ui.activity.AppealDetailsActivity
import com.dortevel.uavproject.mvp.ui.adapter.AppealListAdapter
import kotlinx.android.synthetic.main.fragment_appeal.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description 申诉
 */
class AppealFragment : BaseFragment<AppealPresenter>(),
    AppealContract.View {
    /**
     * If the argument is missing, toString() passes the text "null" as the filter.
     */
    private var mAuditState: String? = null
    var mAdapter = AppealListAdapter()
    /**
     * Start position for the next load-more request; refresh() sets it to INIT_PAGE before every
     * first-page request.
     */
    private var currentPage = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAppealComponent.builder().appComponent(appComponent)
            .appealModule(AppealModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_appeal, container, false)
    }

    /**
     * The layout state wrapper, the list and the listeners are set up before the final refresh
     * sends the first request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mAuditState = arguments?.getString("auditState")
        initStatus()
        initRc()
        initListener()
        initData()
    }

    companion object {
        const val INIT_PAGE = 1
        fun newInstance(auditState: String): AppealFragment {
            return AppealFragment().apply {
                arguments = Bundle().apply {
                    putString("auditState", auditState)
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
        // true tells requestListSuccess to replace the rows rather than append.
        mPresenter?.getList(INIT_PAGE, mAuditState.toString(), true)
    }

    //加载更多
    private fun loadMore() {
        mPresenter?.getList(currentPage, mAuditState.toString(), false)
    }

    fun initData() {
        refresh()
    }

    private fun initListener() {
        refresh.setOnRefreshListener { refresh() }

        refresh.setOnLoadmoreListener { loadMore() }

        // Starts AppealDetailsActivity with the appeal shown in the tapped row.
        mAdapter.setOnItemClickListener { dapter, view, position ->
            val bean = mAdapter.data[position]
            AppealDetailsActivity.start(activity, bean)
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

    override fun requestListSuccess(bean: AppealBean, isRefresh: Boolean) {
        hideLoading()
        // The empty state appears only when the first page has no rows; an empty later page just
        // adds nothing.
        if (bean.getRows().isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            if (isRefresh) {
                mAdapter.setNewData(bean.rows)
            } else {
                mAdapter.addData(bean.rows)
            }

            // Example: total 12, and the first page brings 10 rows, so 10 differs from 12 and
            // currentPage moves from 1 to 11. A later call that brings 2 rows makes the size 12,
            // which turns load-more off.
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
        // A failure before any page has loaded replaces the list with the failed state, and its
        // reload listener calls refresh(). A failure after that shows only a snackbar.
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

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    /**
     * Ends whichever of refresh or load-more is running, since either gesture may have started the
     * request. The null checks skip this when the layout view is not available.
     */
    override fun hideLoading() {
        if (refresh != null) {
            refresh.finishRefresh()
        }
        if (refresh != null) {
            refresh.finishLoadmore()
        }
    }
}
