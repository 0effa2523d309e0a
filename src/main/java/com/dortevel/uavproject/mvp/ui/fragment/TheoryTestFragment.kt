/*
 * Shows a paged list of theory test results inside `ResultsViewActivity`, asking the presenter for
 * rows and feeding them to a `RecyclerView` adapter. `initData` reads the "llOrSj" argument, asks
 * for the level and test-point lookup data, sets up the loading state, the list and the refresh
 * listeners, then starts the first refresh. Every list request takes its filters from the host
 * activity through casts, so the fragment must be attached to `ResultsViewActivity`. Rows come
 * back through `requestListSuccess`, which swaps coded fields for display titles when the lookups
 * have arrived, then replaces or appends rows and advances the row offset `currentPage`.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerTheoryTestComponent
import com.dortevel.uavproject.di.module.TheoryTestModule
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.TheTestPointBean
import com.dortevel.uavproject.entity.TheoryTestBean
import com.dortevel.uavproject.mvp.contract.TheoryTestContract
import com.dortevel.uavproject.mvp.presenter.TheoryTestPresenter
import com.dortevel.uavproject.mvp.ui.activity.ResultsViewActivity
import com.dortevel.uavproject.mvp.ui.adapter.TheoryTestAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class TheoryTestFragment :
    BaseFragment<TheoryTestPresenter?>(),
    TheoryTestContract.View {
    var mAdapter = TheoryTestAdapter()
    /**
     * Filled from the "llOrSj" argument and sent with every list request through `toString()`, so
     * a missing argument is sent as the text "null".
     */
    private var mLlOrSj: String? = null
    /**
     * Row offset for the next request: reset to `INIT_PAGE` (0) by `refresh` and raised by 10
     * after each page that leaves more rows to load.
     */
    private var currentPage = INIT_PAGE

    /**
     * Lookup tables set by `onTestPoint` and `onLevel`; while they are null, `requestListSuccess`
     * leaves the matching fields as raw codes.
     */
    var mPoint: List<TheTestPointBean.RowsBean>? = null
    var mLevel: AccessLevelBean? = null
    /**
     * Injects `mPresenter`, which every other method calls through `?.`, so calls made before
     * injection do nothing.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTheoryTestComponent
            .builder()
            .appComponent(appComponent)
            .theoryTestModule(
                TheoryTestModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_theory_test, container, false)
    }

    /**
     * The lookups are requested before the list but not awaited, so the first page may arrive
     * before them. The init steps call `requireView()`, so this must run after the view is
     * created.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = arguments
        mLlOrSj = bundle?.getString("llOrSj")

        mPresenter?.getLevel()

        mPresenter?.getTypeList()

        initStatus()
        initRc()
        initListener()
        initData()
    }

    /**
     * Starts over from offset 0 with `isRefresh` = true, so the result replaces the adapter's
     * rows.
     */
    private fun refresh() {
        currentPage = INIT_PAGE
        mPresenter?.getList(
            currentPage,
            mLlOrSj.toString(),
            true,
            (activity as ResultsViewActivity).getName(),
            (activity as ResultsViewActivity).getNumber(),
            (activity as ResultsViewActivity).getLocation(),
            (activity as ResultsViewActivity).getPxName(),
            (activity as ResultsViewActivity).getDate()
        )
    }

    /**
     * Requests from the current offset with `isRefresh` = false, so the result is appended.
     */
    private fun loadMore() {
        mPresenter?.getList(
            currentPage,
            mLlOrSj.toString(),
            false,
            (activity as ResultsViewActivity).getName(),
            (activity as ResultsViewActivity).getNumber(),
            (activity as ResultsViewActivity).getLocation(),
            (activity as ResultsViewActivity).getPxName(),
            (activity as ResultsViewActivity).getDate()
        )
    }

    /**
     * Switches to the loading state before the first request; `hideLoading` and the `loadSir`
     * calls in the callbacks end it.
     */
    fun initData() {
        showLoading()
        refresh()
    }

    private fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { refreshLayout: RefreshLayout? ->
            refresh()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadmoreListener { refreshLayout: RefreshLayout? ->
            loadMore()
        }
    }

    private fun initRc() {
        requireView().findViewById<RecyclerView>(R.id.rc).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rc).adapter = mAdapter
    }

    private fun initStatus() {
        // The retry action on the loading/empty/failed views issues a fresh `refresh`.
        loadSirInit(
            requireView().findViewById(R.id.refresh)
        ) { v: View -> refresh() }
    }

    /**
     * For each non-null row, each coded field is compared with every lookup entry and replaced by
     * that entry's title on a match, before the rows reach the adapter.
     */
    override fun requestListSuccess(bean: TheoryTestBean, isRefresh: Boolean) {
        // replace the codes in each row with their display titles
        for (rowsBean in bean.rows) {
            if (rowsBean == null) continue
            if (mPoint != null) for (m in mPoint!!) {
                if (m.code == rowsBean.getEXAM_PLACE()) {
                    rowsBean.setEXAM_PLACE(m.showTitle)
                }
            }
            if (mLevel != null) {
                if (rowsBean.getZHENGJLX() != null) for (m in mLevel!!.getEM_UOM_ZHENGJLX()) {
                    if ((rowsBean.getZHENGJLX() == m.getVal())) {
                        rowsBean.setZHENGJLX(m.title)
                    }
                }
                if (rowsBean.getZHIZZL() != null) for (m in mLevel!!.getEM_UOM_OPER_ZZZL()) {
                    if ((rowsBean.getZHIZZL() == m.getVal())) {
                        rowsBean.setZHIZZL(m.title)
                    }
                }
                if (rowsBean.getLEIBDJ() != null) for (m in mLevel!!.getEM_UOM_OPER_LBDJ()) {
                    if ((rowsBean.getLEIBDJ() == m.getVal())) {
                        rowsBean.setLEIBDJ(m.title)
                    }
                }
                if (rowsBean.getJIBDJ() != null) for (m in mLevel!!.getEM_UOM_OPER_JBDJ()) {
                    if ((rowsBean.getJIBDJ() == m.getVal())) {
                        rowsBean.setJIBDJ(m.title)
                    }
                }
                if (rowsBean.getCHAOSJDJ() != null) for (m in mLevel!!.getEM_UOM_OPER_CSJDJ()) {
                    if ((rowsBean.getCHAOSJDJ() == m.getVal())) {
                        rowsBean.setCHAOSJDJ(m.title)
                    }
                }
                if (rowsBean.getJIAOYDJ() != null) for (m in mLevel!!.getEM_UOM_OPER_JYDJ()) {
                    if ((rowsBean.getJIAOYDJ() == m.getVal())) {
                        rowsBean.setJIAOYDJ(m.title)
                    }
                }
            }
        }
        hideLoading()
        // The empty view appears only for an empty first page; an empty later page keeps the list
        // and goes on to the total check.
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            if (isRefresh) {
                mAdapter.setNewInstance(bean.rows)
            } else {
                mAdapter.addData(bean.rows)
            }
            // Example: total 25. Refresh returns 10 rows, so the size is 10 and `currentPage`
            // becomes 10. Load more gives size 20 and offset 20. The last 5 rows make the size 25,
            // which equals the total, so load more is switched off.
            if (bean.total == mAdapter.data.size) {
                (requireView().findViewById<View?>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadmore(
                    false
                )
            } else {
                // currentPage is a row offset advanced by the page size
                currentPage = if (isRefresh) INIT_PAGE + 10 else currentPage + 10
                (requireView().findViewById<View?>(R.id.refresh) as SmartRefreshLayout?)?.setEnableLoadmore(
                    true
                )
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // An error on the first page replaces the content with the failure view. A later page
        // keeps the list shown and only shows a snackbar.
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }

    /**
     * Stored for translating rows that arrive later; rows already shown are not updated.
     */
    override fun onLevel(level: AccessLevelBean?) {
        mLevel = level
    }

    override fun onTestPoint(rows: List<TheTestPointBean.RowsBean>) {
        mPoint = rows
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        loadSirLoading()
    }

    /**
     * Ends both the refresh and the load-more indicators, since either request may be the one
     * finishing.
     */
    override fun hideLoading() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadmore()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}

    /**
     * Re-runs the first page with whatever filters the host activity holds now.
     */
    fun search() {
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // When the fragment is made visible before its view exists, no request is sent; `initData`
        // makes the first load once the view is there.
        super.setUserVisibleHint(isVisibleToUser)
        // This refreshes only when the fragment becomes visible and its view exists.
        if (isVisibleToUser && view != null) refresh()
    }

    companion object {
        const val INIT_PAGE = 0

        /**
         * Puts `llOrSj` into the arguments so it is kept with the fragment and read in `initData`.
         */
        fun newInstance(llOrSj: String): TheoryTestFragment {
            val fragment = TheoryTestFragment()
            val bundle = Bundle()
            bundle.putString("llOrSj", llOrSj)
            fragment.arguments = bundle
            return fragment
        }
    }
}
