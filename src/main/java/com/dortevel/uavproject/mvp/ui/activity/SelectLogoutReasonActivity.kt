/*
 * Shows a pick list of CertificateBean items fetched by type through the presenter, either as one
 * list or as two stacked lists, and hands the user's choice back over EventBus. Intent extras read
 * in initData set the mode: type2 turns on the second list, isDouble and isTwo switch from
 * tap-to-pick-and-close to checkmark selection, and a JSON "data" string pre-checks items whose
 * `val` matches. initRc passes the mode flags to the adapters, then refresh requests page one for
 * each type, and requestListSuccess routes each result to the first or second list. Leaving
 * through the back arrow or back key runs onUsage, which posts every checked item as one list.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSelectLogoutReasonComponent
import com.dortevel.uavproject.di.module.SelectLogoutReasonModule
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.mvp.contract.SelectLogoutReasonContract
import com.dortevel.uavproject.mvp.presenter.SelectLogoutReasonPresenter
import com.dortevel.uavproject.mvp.ui.adapter.SelectReasonAdapter

import kotlinx.android.synthetic.main.activity_selectlogoutreason.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectLogoutReasonActivity : BaseActivity<SelectLogoutReasonPresenter>(),
    SelectLogoutReasonContract.View {
    /**
     * Set to INIT_PAGE by refresh and compared with INIT_PAGE in requestListSuccess to decide
     * whether an empty result shows the empty state.
     */
    private var currentPage = INIT_PAGE
    var mAdapter = SelectReasonAdapter()
    var mAdapter2 = SelectReasonAdapter()
    var isDouble = false
    var isTwo = false

    var type = ""
    var type2 = ""
    var id = ""
    var dataList = mutableListOf<String>()
    var dataList2 = mutableListOf<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectLogoutReasonComponent
            .builder()
            .appComponent(appComponent)
            .selectLogoutReasonModule(SelectLogoutReasonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_selectlogoutreason
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "请选择"


        type = intent.getStringExtra("type") ?: ""
        // The second list stays hidden unless the caller supplies type2.
        if (intent.hasExtra("type2")){
            type2 = intent.getStringExtra("type2") ?: ""
            rc2.visibility = View.VISIBLE
        }

        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id") ?: ""
        }
        if (intent.hasExtra("isDouble")) {
            isDouble = intent.getBooleanExtra("isDouble", false)
        }
        if (intent.hasExtra("isTwo")) {
            isTwo = intent.getBooleanExtra("isTwo", false)
        }



        if (intent.hasExtra("data")) {
            val ds = intent.getStringExtra("data")
            if (ds != null&&ds.isNotEmpty()) {
                // In isTwo mode the JSON list is split between the lists: ["A","B"] pre-checks "A"
                // in the first and "B" in the second, while ["A"] alone goes to the second list.
                if (isTwo){
                    if (GsonUtil.GsonToList(ds, String::class.java).size > 1) {
                        val data1=GsonUtil.GsonToList(ds, String::class.java)[0]
                        val data2=GsonUtil.GsonToList(ds, String::class.java)[1]
                        dataList.add(data1)
                        dataList2.add(data2)
                    } else if (GsonUtil.GsonToList(ds, String::class.java).size > 0) {
                        val data2=GsonUtil.GsonToList(ds, String::class.java)[0]
                        dataList2.add(data2)
                    }
                }else{
                    // Outside isTwo mode every string in the JSON list is a candidate to pre-check
                    // in the first list.
                    dataList = GsonUtil.GsonToList(ds, String::class.java)
                }
            }
        }
        // initRc must run before the first request so the adapters already carry the isDouble and
        // isTwo flags when data arrives.
        initStatus()
        initRc()
        initListener()
        initData()
    }

    private fun initListener() {
        refresh.setOnLoadmoreListener {
            loadMore()
        }
        refresh.setOnRefreshListener {
            refresh()
        }
        // With isTwo set, a tap works like a radio button: only the tapped item stays checked.
        // With isDouble alone, a tap does nothing here and checks are toggled in onEvent.
        // Otherwise the tapped item gets the caller's id, is posted on its own, and the screen
        // closes.
        mAdapter.setOnItemClickListener { dapter, view, i ->
            if (isDouble || isTwo) {
                if (isTwo){
                    mListData!!.forEach {
                        it.isChecked = it == mAdapter.data[i]
                    }
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                val name = mAdapter.data[i].tenantName
                mAdapter.data[i].id = id
                EventBus.getDefault().post(mAdapter.data[i])
                killMyself()
            }

        }
        // The second list always keeps a single checked item, whatever the mode flags are.
        mAdapter2.setOnItemClickListener { _, _, i ->
            mListData2!!.forEach {
                it.isChecked = it == mAdapter2.data[i]
            }
            mAdapter2.notifyDataSetChanged()
        }
        ll_back.setOnClickListener {
            onUsage()
            killMyself()
        }
    }

    /**
     * Posts the current checks first, then leaves the default back handling to finish the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onUsage()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stamps the caller's id onto every item, not just the checked ones, then collects checked
     * items from the first list and, when type2 is set, from the second. Nothing is posted if no
     * item is checked.
     */
    fun onUsage() {
        val  list = mutableListOf<CertificateBean>()
        mAdapter.data.forEach {
            it.id = id
            if (it.isChecked) {
                list.add(it)
            }
        }
        if (type2.isNotEmpty()){
            mAdapter2.data.forEach {
                it.id = id
                if (it.isChecked) {
                    list.add(it)
                }
            }
        }
        if (list.size > 0) {
            EventBus.getDefault().post(list)
        }
    }

    /**
     * Only acts in isDouble mode; each item in the first list equal to the received bean has its
     * check flipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: CertificateBean) {
        if (isDouble) {
            mListData!!.forEach {
                if (it == data) {
                    it.isChecked = !it.isChecked
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initRc() {
        refresh.setEnableHeaderTranslationContent(true)
        rc.layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, rc, R.drawable.item_back)
        rc.adapter = mAdapter
        mAdapter.setIsDouble(isDouble)
        mAdapter.setIsTwo(isTwo)
        rc2.layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, rc2, R.drawable.item_back)
        rc2.adapter = mAdapter2
        mAdapter2.setIsDouble(isDouble)
        mAdapter2.setIsTwo(isTwo)
    }

    private fun initStatus() {
        loadSirInit(refresh) {
            refresh()
        }
    }

    /**
     * Sends one request per list: type for the first list, and, when type2 is set, type2 with an
     * extra true argument for the second.
     */
    private fun refresh() {
        currentPage = INIT_PAGE
        mPresenter?.getList(currentPage, true, type)
        if (type2.isNotEmpty()){
            mPresenter?.getList(currentPage, true, type2,true)
        }
    }

    private fun loadMore() {
        mPresenter?.getList(currentPage, false, type)
        if (type2.isNotEmpty()){
            mPresenter?.getList(currentPage, false, type2,true)
        }
    }

    fun initData() {
        showLoading()
        refresh()
    }

    var mListData: ArrayList<CertificateBean>? = null
    var mListData2: ArrayList<CertificateBean>? = null

    /**
     * An empty result on page one shows the empty state and returns before either adapter is
     * updated, whichever list the result was for.
     */
    override fun requestListSuccess(
        data: ArrayList<CertificateBean>,
        isRefresh: Boolean,
        type: Boolean?
    ) {
        hideLoading()
        if (data.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (type2.isNotEmpty()){
            // When type2 is set, the flag must not be null; true sends the data to the second
            // list, pre-checking each item whose `val` is in dataList2, e.g. dataList2 ["B"]
            // against items "A","B" checks only "B".
            if (type!!){
                mListData2 = data
                dataList2.forEach {
                    mListData2?.forEach { data ->
                        if (it==data.`val`){
                            data.isChecked=true
                        }
                    }
                }
                mAdapter2.setNewInstance(mListData2)
                return
            }
        }
        // Reached for a false flag, or for any result when type2 is empty, so those results always
        // replace the first list.
        mListData = data
        dataList.forEach {

            mListData?.forEach { data ->
                if (it==data.`val`){
                    data.isChecked=true
                }
            }
        }
        mAdapter.setNewInstance(mListData)
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        loadSirFailed(errorMsg)
    }

    override fun showLoading() {
        loadSirLoading()
    }

    /**
     * Used on success and on failure so that both the pull-to-refresh and load-more indicators
     * stop.
     */
    override fun hideLoading() {
        refresh.finishRefresh()
        refresh.finishLoadmore()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * start supplies only "type", so screens opened this way show one list and close on the first
     * tap.
     */
    companion object {
        const val INIT_PAGE = 1
        fun start(mContext: Context, type: String) {
            mContext.startActivity(
                Intent(mContext, SelectLogoutReasonActivity::class.java)
                    .putExtra("type", type)
            )
        }
    }
}
