/*
 * Shows a paged, pull-to-refresh list of practice-test results, fetched through the presenter with
 * filter values read from the host ResultsViewActivity. initData reads the "llOrSj" argument, asks
 * the presenter for two lookup tables and wires up the status view, list and pull listeners before
 * the first refresh. The presenter answers through requestListSuccess, requestListFailed, onLevel
 * and onTestPoint. Each result page has its coded fields swapped for display titles before it
 * reaches the adapter. currentPage is the state shared by refresh, loadMore and the success and
 * failure callbacks.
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
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerThePracticeTestComponent
import com.dortevel.uavproject.di.module.ThePracticeTestModule
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.ThePracticeTestBean
import com.dortevel.uavproject.entity.TheTestPointBean
import com.dortevel.uavproject.mvp.contract.ThePracticeTestContract
import com.dortevel.uavproject.mvp.presenter.ThePracticeTestPresenter
import com.dortevel.uavproject.mvp.ui.activity.ResultsViewActivity
import com.dortevel.uavproject.mvp.ui.adapter.ThePracticeTestAdapter
import kotlinx.android.synthetic.main.fragment_thepracticetest.*

class ThePracticeTestFragment : BaseFragment<ThePracticeTestPresenter>(), ThePracticeTestContract.View {

    // Holds the shown rows: a refresh replaces its data and a load-more appends to it, and its
    // size is compared with the server total.
    var mAdapter = ThePracticeTestAdapter()

    // Value sent as the page argument to getList; it goes 0, 10, 20 as each page with more rows
    // left succeeds.
    private var currentPage = INIT_PAGE

    // Set only from the fragment arguments; it is passed with toString(), so a missing argument is
    // sent as the text "null".
    private var mLlOrSj: String?=null

     // Stays null until onLevel runs, and while null every level-code translation in
     // requestListSuccess is skipped.
     var mLevel: AccessLevelBean?=null
     var mPoint:  List<TheTestPointBean.RowsBean> ?=null

    
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThePracticeTestComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .thePracticeTestModule(ThePracticeTestModule(this))
            .build()
            .inject(this)
    }
    
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_thepracticetest, container, false)
    }

    // The argument must be read before refresh uses mLlOrSj; the two lookup requests go out first,
    // but their answers may still arrive after the list.
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
              mLlOrSj = it.getString("llOrSj")
        }
        //获取字典表
        mPresenter?.getLevel()
        mPresenter?.getTypeList()

        initStatus()
        initRc()
        initListener()
        initData()
    }

    // Restarts at the first page and passes true so the result replaces the list. Each filter is
    // read by casting the activity, so hosting this fragment elsewhere throws ClassCastException.
    private fun refresh(){
        currentPage = INIT_PAGE
        mPresenter?.getList(
            currentPage, mLlOrSj.toString(), true,
            (activity as ResultsViewActivity).getName(),
            (activity as ResultsViewActivity).getNumber(),
            (activity as ResultsViewActivity).getLocation(),
            (activity as ResultsViewActivity).getPxName(),
            (activity as ResultsViewActivity).getDate(),
        )
    }

    // Requests the page at the current currentPage with isRefresh false, so the rows are appended,
    // not replacing the list.
    private fun loadMore(){
        mPresenter?.getList(
            currentPage, mLlOrSj.toString(), false,
            (activity as ResultsViewActivity).getName(),
            (activity as ResultsViewActivity).getNumber(),
            (activity as ResultsViewActivity).getLocation(),
            (activity as ResultsViewActivity).getPxName(),
            (activity as ResultsViewActivity).getDate(),
        )
    }

     // Public no-argument overload that only starts a first-page reload.
     fun initData(){
        refresh()
    }

    private fun initListener(){
        refresh.setOnRefreshListener {
            refresh()
        }
        refresh.setOnLoadmoreListener {
            loadMore()
        }
    }

    private fun initRc(){
        rc.layoutManager = LinearLayoutManager(activity)
        rc.adapter = mAdapter
    }

    // Puts the status layer over the refresh layout; its retry action reloads from the first page.
    private fun initStatus(){
        this.loadSirInit(refresh) {
            refresh()
        }
    }

    // Rewrites each non-null row in place before it is shown. A coded field whose value equals an
    // entry's val gets that entry's title, e.g. ZHENGJLX "1" with an entry val "1" becomes that
    // entry's title. Fields that match no entry keep their code.
    override fun requestListSuccess(bean: ThePracticeTestBean, isRefresh: Boolean) {

        for(row in bean.rows){
            if (row!=null){
                // mPoint is set only by onTestPoint. If the list arrives before getTypeList has
                // answered, the place code stays as its raw code.
                for (point in mPoint.orEmpty()){
                    if(point.code==row.EXAM_PLACE){
                        row.EXAM_PLACE=point.showTitle
                    }
                }
                if(mLevel!=null) {
                    if (row.ZHENGJLX!=null) {
                        for (level in mLevel!!.EM_UOM_ZHENGJLX!!) {
                            if (row.ZHENGJLX == level.`val`) {
                                row.ZHENGJLX = level.title
                            }
                        }
                    }
                    if (row.ZHIZZL!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_ZZZL!!) {
                            if (row.ZHIZZL == level.`val`) {
                                row.ZHIZZL = level.title
                            }
                        }
                    }

                    if (row.LEIBDJ!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_LBDJ!!) {
                            if (row.LEIBDJ == level.`val`) {
                                row.LEIBDJ = level.title
                            }
                        }
                    }

                    if (row.JIBDJ!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_JBDJ!!) {
                            if (row.JIBDJ == level.`val`) {
                                row.JIBDJ = level.title
                            }
                        }
                    }

                    if (row.CHAOSJDJ!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_CSJDJ!!) {
                            if (row.CHAOSJDJ == level.`val`) {
                                row.CHAOSJDJ = level.title
                            }
                        }
                    }

                    if (row.JIAOYDJ!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_JYDJ!!) {
                            if (row.JIAOYDJ == level.`val`) {
                                row.JIAOYDJ = level.title
                            }
                        }
                    }

                    // The four pass fields below and SHIJKSJL and TheoryPass all map through the
                    // same EM_UOM_OPER_KAOSJL table.
                    if (row.COMPREHENSIVE_PASS!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_KAOSJL!!) {
                            if (row.COMPREHENSIVE_PASS == level.`val`) {
                                row.COMPREHENSIVE_PASS = level.title
                            }
                        }
                    }

                    if (row.FLIGHT_PASS!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_KAOSJL!!) {
                            if (row.FLIGHT_PASS == level.`val`) {
                                row.FLIGHT_PASS = level.title
                            }
                        }
                    }

                    if (row.GROUND_PASS!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_KAOSJL!!) {
                            if (row.GROUND_PASS == level.`val`) {
                                row.GROUND_PASS = level.title
                            }
                        }
                    }

                    if (row.SHIJKSJL!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_KAOSJL!!) {
                            if (row.SHIJKSJL == level.`val`) {
                                row.SHIJKSJL = level.title
                            }
                        }
                    }

                    if (row.TheoryPass!=null) {
                        for (level in mLevel!!.EM_UOM_OPER_KAOSJL!!) {
                            if (row.TheoryPass == level.`val`) {
                                row.TheoryPass = level.title
                            }
                        }
                    }
                }
            }
        }
        hideLoading()

        // Only an empty first page shows the empty state; an empty later page takes the success
        // branch and appends nothing.
        if(bean.rows.isEmpty()&&currentPage== INIT_PAGE){
            this.loadSirEmpty()
        }else{
            this.loadSirSuccess()
            if(isRefresh){
                mAdapter.setNewInstance(bean.rows)
            }else{
                mAdapter.addData(bean.rows)
            }

            // Worked case with total 25 and pages of 10: after the refresh the size is 10, so
            // currentPage becomes 10; after one load-more the size is 20 and currentPage becomes
            // 20; the last 5 rows make 25 and load-more is turned off.
            if(bean.total==mAdapter.data.size)
                refresh?.setEnableLoadmore(false)
            else{
                currentPage = if (isRefresh) INIT_PAGE + 10 else currentPage + 10
                refresh?.setEnableLoadmore(true)
            }
        }
    }

    // A failure while currentPage is still INIT_PAGE replaces the screen with the error state;
    // later failures only show a snackbar and keep the loaded rows.
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        if(currentPage== INIT_PAGE){
            this.loadSirFailed(errorMsg)
        }else{
            showMessage(errorMsg)
        }
    }

    // Kept for later pages only; rows already shown are not translated again.
    override fun onLevel(level: AccessLevelBean?) {
        mLevel=level
    }

    // Same as onLevel: only pages handled after this call get place titles.
    override fun onTestPoint(rows: List<TheTestPointBean.RowsBean>) {
        mPoint=rows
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
    
    }

    // Public way to reload from the first page with the activity's current filter values.
    fun search(){
        refresh()
    }

    // Reloads when the page becomes visible. This call can come before the
    // view and presenter exist.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) refresh()
    }

    override fun setData(data: Any?) {

    }

    companion object {
        const val INIT_PAGE = 0
        /**
         * Stores llOrSj under the key that initData reads back, so the fragment should be made
         * through here.
         */
        fun newInstance(llOrSj:String): ThePracticeTestFragment  {
            val fragment = ThePracticeTestFragment()
            val args = Bundle()
            args.putString("llOrSj",llOrSj)
            fragment.arguments = args
            return fragment
        }

    }
}
