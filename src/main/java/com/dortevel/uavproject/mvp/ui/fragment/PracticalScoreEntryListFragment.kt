/*
 * Shows a paged list of practical score entries for the "shiflr" value passed in, with
 * pull-to-refresh and load-more. The presenter loads level dictionaries into mLevel and returns
 * list pages to requestListSuccess. That method maps coded fields to titles, then replaces or
 * appends the adapter data and advances an offset by 10. Each list request reads a name and number
 * from the host, which must be a PracticalScoreEntryActivity. search(), a SubmitTestEvent and a
 * confirmed result all reload from offset 0.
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
import com.dortevel.uavproject.di.component.DaggerPracticalScoreEntryListComponent
import com.dortevel.uavproject.di.module.PracticalScoreEntryListModule
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.PracticalScoreEntryBean
import com.dortevel.uavproject.event.SubmitTestEvent
import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryListContract
import com.dortevel.uavproject.mvp.presenter.PracticalScoreEntryListPresenter
import com.dortevel.uavproject.mvp.ui.activity.BasicInformationGradesActivity
import com.dortevel.uavproject.mvp.ui.activity.PracticalScoreEntryActivity
import com.dortevel.uavproject.mvp.ui.adapter.PracticalScoreEntryAdapter

import kotlinx.android.synthetic.main.fragment_practicalscoreentrylist.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PracticalScoreEntryListFragment : BaseFragment<PracticalScoreEntryListPresenter>(), PracticalScoreEntryListContract.View {

    /**
     * An offset rather than a page index: it starts at 0 and grows by 10 each time a page arrives
     * while more rows remain.
     */
    private var currentPage: Int = INIT_PAGE
    /**
     * Set by onLevel. If it is still null when requestListSuccess runs, rows keep their raw codes,
     * and rows already shown are not remapped later.
     */
    var mLevel: AccessLevelBean? = null
    private var mShiflr: String? = null

    /**
     * Lazy, so the adapter is built on first use in initRc, after initData has read mShiflr from
     * the arguments.
     */
    val mAdapter by lazy { PracticalScoreEntryAdapter(mShiflr) }

    companion object {
        const val INIT_PAGE = 0

        /**
         * The value is stored under "shiflr" and read back in initData.
         */
        fun newInstance(shiflr: String): PracticalScoreEntryListFragment {
            val fragment = PracticalScoreEntryListFragment()
            val bundle = Bundle()
            bundle.putString("shiflr",shiflr)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPracticalScoreEntryListComponent.builder()
            .appComponent(appComponent)
            .practicalScoreEntryListModule(PracticalScoreEntryListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_practicalscoreentrylist, container, false)
    }

    /**
     * mShiflr must be read before initRc touches mAdapter. initStatus registers the load-state
     * view before initData shows the loading state.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mShiflr = arguments?.getString("shiflr")
        mPresenter?.getLevel()
        initStatus()
        initRc()
        initListener()
        initData()
        mPresenter?.getTypeList()

    }

    private fun refresh() {
        currentPage = INIT_PAGE
        // Resets the offset, so requestListSuccess replaces the data. The casts throw if the host
        // is any other activity.
        mPresenter?.getList(currentPage, mShiflr.toString(),true,(activity as PracticalScoreEntryActivity).getName(),(activity as PracticalScoreEntryActivity).getNumber())
    }

    private fun loadMore() {
        // Reuses the offset already advanced by requestListSuccess; isRefresh false makes the page
        // append.
        mPresenter?.getList(currentPage, mShiflr.toString(),false,(activity as PracticalScoreEntryActivity).getName(),(activity as PracticalScoreEntryActivity).getNumber())
    }

    /**
     * Public so the host can force a full reload that shows the loading state first.
     */
    fun initData() {
        showLoading()
        refresh()
    }

    private fun initListener() {
        refresh.run{
            setOnRefreshListener { refresh() }
            setOnLoadmoreListener { loadMore() }
        }

        mAdapter.run {
            addChildClickViewIds(
                R.id.btn_results,
                R.id.btn_basic,
                R.id.btn_grade
            )
            // Entry and confirm act only when mShiflr is "0"; the view button opens the same
            // activity in mode 0 for any mShiflr.
            setOnItemChildClickListener { _, view, position ->
                val bean = data[position]
                if (view.id == R.id.btn_results) {
                   // 成绩录入
                    if (mShiflr == "0"){
                        activity?.also {
                            BasicInformationGradesActivity.start(it,bean.definecode,bean.billcode,mShiflr,1)
                        }
                    }
                } else if (view.id == R.id.btn_grade) {
                    // 查看基本情况、成绩
                    activity?.also {
                        BasicInformationGradesActivity.start(it,bean.definecode,bean.billcode,mShiflr,0)
                    }
                } else if (view.id == R.id.btn_basic) {
                    // 确认成绩
                    if (mShiflr == "0"){
                        // The dialog is dismissed in onResultsConfirmSuccess or
                        // onResultsConfirmError; success also reloads from offset 0.
                        showBaseLoadDialog()
                        mPresenter?.resultsConfirm(bean.id)
                    }
                }
            }
        }


    }

    private fun initRc() {
        rc.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
    }

    private fun initStatus() {
        // Reloading from the empty or error state runs refresh().
        loadSirInit(refresh, Callback.OnReloadListener { refresh() })
    }

    override fun requestListSuccess(
        bean: PracticalScoreEntryBean,
        isRefresh: Boolean
    ) {
        // Each coded field is compared with dictionary values and a match takes that entry's
        // title. zhizzl and leibdj write to separate fields, zzzl and lbdj. The last three
        // overwrite their own field, so their raw code is replaced.
        if (mLevel != null) {
            for (bean_item in bean.rows) {
                for (level in mLevel!!.em_UOM_OPER_ZZZL) {
                    if (bean_item.zhizzl.equals(level.getVal())) {
                        bean_item.zzzl = level.getTitle()
                    }
                }
                for (level in mLevel!!.em_UOM_OPER_LBDJ) {
                    if (bean_item.leibdj.equals(level.getVal())) {
                        bean_item.lbdj = level.getTitle()
                    }
                }
                if (bean_item.chaosjdj != null) {
                    for (level in mLevel!!.em_UOM_OPER_CSJDJ) {
                        if (bean_item.chaosjdj.equals(level.getVal())) {
                            bean_item.chaosjdj = level.getTitle()
                        }
                    }
                }
                if (bean_item.jiaoydj != null) {
                    for (level in mLevel!!.em_UOM_OPER_JYDJ) {
                        if (bean_item.jiaoydj.equals(level.getVal())) {
                            bean_item.jiaoydj = level.getTitle()
                        }
                    }
                }
                if (bean_item.jbdj != null) {
                    for (level in mLevel!!.em_UOM_OPER_JBDJ) {
                        if (bean_item.jbdj.equals(level.getVal())) {
                            bean_item.jbdj = level.getTitle()
                        }
                    }
                }
            }
        }
        hideLoading()

        // Only an empty result at offset 0 shows the empty state. An empty later page falls
        // through, and the adapter keeps its rows.
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()

        if (isRefresh) {
            mAdapter.setNewInstance(bean.rows)
        } else {
            mAdapter.addData(bean.rows)
        }

        // With a total of 25, the first page gives size 10 and offset 10, and the second gives
        // size 20 and offset 20. The third gives size 25, which equals the total, so load-more is
        // turned off. The check needs exact equality.
        if (bean.total == mAdapter.data.size) {
            refresh?.setEnableLoadmore(false)
        } else {
            //下一页的起始偏移，加载更多时需要传
            currentPage += 10
            refresh?.setEnableLoadmore(true)
        }
    }

    /**
     * A failure at offset 0, which includes any refresh, replaces the list with the error state. A
     * failure while loading more only shows a snackbar.
     */
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
            return
        }
        showMessage(errorMsg)
    }

    /**
     * Only stores the dictionaries; it does not request or redraw the list.
     */
    override fun onLevel(level: AccessLevelBean?) {
        mLevel = level
    }

    override fun setData(data: Any?) {

    }

    override fun onResultsConfirmSuccess() {
        diassBaseLoadDailog()
        refresh()
    }

    override fun onResultsConfirmError() {
        diassBaseLoadDailog()
    }


    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both are finished because the same callback ends a refresh and a load-more.
        refresh?.run {
            this.finishRefresh()
            this.finishLoadmore()
        }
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
     * Reloads from offset 0 with the host's current name and number.
     */
    fun search(){
        refresh()
    }

    /**
     * Each SubmitTestEvent reloads the list from offset 0 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean : SubmitTestEvent){
        refresh()
    }


}
