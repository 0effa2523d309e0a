/*
 * Shows a paged list of content items with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. Dagger injects the adapter and presenter. initData then sets up
 * the status layer, the list and the listeners, and starts the first refresh. Both gestures call
 * the presenter's getList with the offset held in currentPage. The presenter answers through
 * requestListSuccess or requestListFailed, which stop the spinners, switch the status layer and
 * advance the offset.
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
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerNotificationComponent
import com.dortevel.uavproject.di.module.NotificationModule
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.NotificationContract
import com.dortevel.uavproject.mvp.presenter.NotificationPresenter
import com.dortevel.uavproject.mvp.ui.activity.CommonProblemDetailsActivity
import com.dortevel.uavproject.mvp.ui.adapter.NotificationAdapter
import kotlinx.android.synthetic.main.fragment_notification.*
import javax.inject.Inject

class NotificationFragment : BaseFragment<NotificationPresenter>(), NotificationContract.View {

    @Inject
    lateinit var mAdapter: NotificationAdapter
    // Offset of the next page to request; advanced by 10 after each load
    private var currentPage = 1

    /**
     * Must run before mAdapter is touched, since this injection is what sets mAdapter and the
     * presenter built with this view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNotificationComponent.builder()
            .appComponent(appComponent)
            .notificationModule(NotificationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    /**
     * Order matters: the status layer and adapter must exist before initData sends the first
     * request, whose result is written into them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initRc()
        initListener()
        initData()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            refresh()
        }
        refresh.setOnLoadmoreListener {
            loadMore()
        }
        // Serializes the tapped row to JSON and passes it, with a fixed title, to the detail
        // screen.
        mAdapter.setOnItemClickListener { dapter, view, i ->
            CommonProblemDetailsActivity.startCommonProblemDetailsActivity(
                    activity,
                    GsonUtil.GsonString(mAdapter.data[i]),
                    "详情"
            )
        }
    }

    private fun initRc() {
        refresh.setEnableHeaderTranslationContent(false)
        rc.layoutManager = LinearLayoutManager(activity)
        rc.adapter = mAdapter
    }

    private fun initStatus() {
        // The retry action on the status layer runs a full refresh from offset 0.
        loadSirInit(refresh) {
            refresh()
        }
    }

    private fun refresh() {
        // Offset 0 marks a first-page load, and the result callbacks check for it to choose
        // full-screen states over a snackbar.
        currentPage = 0
        mPresenter?.getList(currentPage, true)
    }

    private fun loadMore() {
        mPresenter?.getList(currentPage, false)
    }

    override fun setData(data: Any?) {

    }

    fun initData() {
        showLoading()
        refresh()
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Stops both spinners whichever request was running.
        refresh.finishRefresh()
        refresh.finishLoadmore()
    }

    override fun requestListSuccess(bean: ContentManageBean, isRefresh: Boolean) {
        hideLoading()
        // Only an empty first page shows the empty state; an empty later page just appends
        // nothing.
        if (bean.rows.isEmpty() && currentPage == 0) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh) {
            mAdapter.setNewData(bean.rows)
        } else {
            mAdapter.addData(bean.rows)
        }
        // Example: total 25 and a refresh returns 10 rows, so 10 ≠ 25, currentPage goes from 0 to
        // 10 and load-more stays enabled.
        if (bean.total == mAdapter.data.size) {
            refresh?.setEnableLoadmore(false)
        } else {
            currentPage += 10
            refresh?.setEnableLoadmore(true)
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A first-page failure swaps the list for an error view with retry; later failures keep
        // the loaded rows and only show a snackbar.
        if (currentPage == 0)
            loadSirFailed(errorMsg)
        else
            showMessage(errorMsg)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}

    companion object {
        fun newInstance() = NotificationFragment()
    }
}
