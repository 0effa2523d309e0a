/*
 * Shows a paged, pull-to-refresh list for one exam state taken from the fragment arguments.
 * initData sets up the load-state views, the RecyclerView and its listeners, then asks the
 * presenter for certificates. The reply in onSystem seeds the adapter and starts the first list
 * load. currentPage, shared by refresh, loadMore and requestListSuccess, picks the page to request
 * and whether an empty or failure screen is shown. Tapping a row opens its details screen.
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
import com.dortevel.uavproject.di.component.DaggerUnitAdministratorComponent
import com.dortevel.uavproject.di.module.UnitAdministratorModule
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.event.UnitAdministratorBean
import com.dortevel.uavproject.mvp.contract.UnitAdministratorContract
import com.dortevel.uavproject.mvp.presenter.UnitAdministratorPresenter
import com.dortevel.uavproject.mvp.ui.activity.UnitAdministratorDetailsActivity
import com.dortevel.uavproject.mvp.ui.adapter.UnitAdministratorAdapter
import kotlinx.android.synthetic.main.fragment_unitadministrator.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnitAdministratorFragment : BaseFragment<UnitAdministratorPresenter>(),UnitAdministratorContract.View {

    private var mExamState: String? = null//考试报名状态

    var mCertificateBeanList: ArrayList<CertificateBean>?=null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUnitAdministratorComponent.builder()
                .appComponent(appComponent)
                .unitAdministratorModule(UnitAdministratorModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_unitadministrator, container, false)
    }

    /**
     * Views and listeners are set up before getTools, because its reply in onSystem goes on to
     * fill the adapter and recycler configured here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mExamState = arguments?.getString("examState")//获取传递过来的考试状态
        initStatus()
        initRc()
        initListener()
        mPresenter?.getTools()
    }


    /**
     * Any MoreOperateSuccessEvent delivered on the main thread reloads the list from the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MoreOperateSuccessEvent){

        refresh()

    }

    /**
     * Starts at 0, but every refresh resets it to INIT_PAGE before asking, and requestListSuccess
     * advances it.
     */
    private var currentPage:Int = 0
    /**
     * The true flag makes requestListSuccess replace the adapter rows instead of appending.
     */
    private fun refresh(){
        currentPage = INIT_PAGE
        mPresenter?.getList(currentPage,mExamState.toString(),true)
    }
    private fun loadMore(){
        mPresenter?.getList(currentPage,mExamState.toString(),false)
    }

    companion object {
        /**
         * 初始化页码
         */
        const val INIT_PAGE: Int = 1
        fun newInstance(examState:String): UnitAdministratorFragment {
            val fragment = UnitAdministratorFragment()
            val bundle = Bundle()
            bundle.putString("examState",examState)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化第一次加载的数据
     */
    fun initData(){
        refresh()
    }
    private fun initListener(){
        // Here refresh is the refresh layout from the synthetic view import, while refresh() in
        // the lambda is this fragment's method.
        refresh.setOnRefreshListener { refresh() }
        refresh.setOnLoadmoreListener { loadMore() }
        mAdapter.setOnItemClickListener(
                OnItemClickListener { adapter, view, position ->
                    val data = mAdapter.data[position]
                    UnitAdministratorDetailsActivity.start(activity, data)
                })
    }
    var mAdapter:UnitAdministratorAdapter = UnitAdministratorAdapter()
    private fun initRc(){
        rc.layoutManager = LinearLayoutManager(activity)
        rc.adapter = mAdapter
    }

    private fun initStatus(){
        // The reload action of the empty or failure screen restarts from the first page.
        loadSirInit(refresh, Callback.OnReloadListener{
            refresh()
        })
    }
    /**
     * Both gestures are finished first; an empty first page shows the empty screen and returns,
     * leaving the adapter untouched.
     */
    override fun requestListSuccess(bean: UnitAdministratorBean, isRefresh: Boolean) {
        hideLoading()
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE){
            loadSirEmpty()
            return
        }else{
            loadSirSuccess()
        }
        if (isRefresh){
            //当第一次加载进来时  刷新 -》给List赋值
            mAdapter.setNewData(bean.rows)
        }else{
            //当第不是一次加载进来时  加载 -》添加数据
            mAdapter.addData(bean.rows)
        }
        // When the adapter holds as many rows as the server total, load-more is turned off;
        // otherwise the page advances by 10, so after the first load currentPage goes from 1 to
        // 11, then to 21.
        if (bean.total == mAdapter.data.size ){
            refresh?.setEnableLoadmore(false)
        }else{
            currentPage+=10
            refresh?.setEnableLoadmore(true)
        }
    }

    /**
     * A failure on the first page shows the failure screen; a failed load-more keeps the shown
     * rows and only shows a snackbar.
     */
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        if (currentPage == INIT_PAGE){
            loadSirFailed(errorMsg)
        }else{
            showMessage(errorMsg)
        }
    }

    /**
     * A non-empty certificate list is handed to the adapter, and the first list load starts
     * whether or not any certificates arrived.
     */
    override fun onSystem(bean: ArrayList<CertificateBean>) {
        mCertificateBeanList = bean
        if (mCertificateBeanList != null){
            if (mCertificateBeanList!!.size > 0){
                mAdapter.setData(mCertificateBeanList!!)
            }
        }
        initData()
    }


    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        refresh?.finishRefresh()
        refresh?.finishLoadmore()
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
