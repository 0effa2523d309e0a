/*
 * Shows a searchable list of service tiles built from whatever the presenter reports as available,
 * and opens the screen that matches a tapped tile. Setup, refresh and load-more all call the
 * presenter's getView. onViewSuccess turns each AvailableListBean.AppysBean into one or two
 * MeChildBean2 tiles and filters them by the search text. It then replaces the adapter's data. The
 * content field is the state shared by the search listeners and onViewSuccess: the listeners write
 * it before refetching, and onViewSuccess reads it to filter.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSearchServiceComponent
import com.dortevel.uavproject.di.module.SearchServiceModule
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.mvp.contract.SearchServiceContract
import com.dortevel.uavproject.mvp.model.entity.MeChildBean
import com.dortevel.uavproject.mvp.presenter.SearchServicePresenter
import com.dortevel.uavproject.mvp.ui.adapter.SearchServiceAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_searchservice.*

import java.util.concurrent.CopyOnWriteArrayList

class SearchServiceActivity : BaseActivity<SearchServicePresenter>(), SearchServiceContract.View {
    /**
     * The click handler indexes mAdapter.data by position, so positions always refer to the list
     * most recently passed to setNewData.
     */
    var mAdapter = SearchServiceAdapter()
    /**
     * Current search filter. An empty string means no filtering. It is written by the search
     * actions, reset when the box empties, and read in onViewSuccess.
     */
    var content = ""

    /**
     * Drawable ids looked up by index in onViewSuccess; that code uses indices 0 to 5, so
     * reordering this list changes which icon each tile gets.
     */
    val images = arrayListOf(
        R.mipmap.shimingdengji2,
        R.mipmap.gaizhaungdengji,
        R.mipmap.zhuxiaodengji,
        R.mipmap.qiangzhushensu,
        R.mipmap.danweiguanliyuanbiangeng,
        R.mipmap.danweiguanliyuanshengqingshenpi,
        R.mipmap.danweiyonghushengqingshenpi,
        R.mipmap.danweiguanliyuanbiangengshenghei

    )
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this view and injects this activity,
        // which sets the presenter that refresh() and loadMore() call through mPresenter.
        DaggerSearchServiceComponent
            .builder()
            .appComponent(appComponent)
            .searchServiceModule(SearchServiceModule(this))
            .build()
            .inject(this)
    }

    /**
     * Order matters: the views and listeners are set up before initData() issues the first
     * request, so the response always has an adapter to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initRc()
        initListener()
        initData()
    }

    private fun initListener() {
        refresh.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        // Routing is by the tile's title text, so these strings must match exactly the titles
        // assigned in onViewSuccess, or a tap does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (val str = mAdapter.data[position].title) {
                "实名登记", "信息更新", "注销登记", "抢注提醒" -> {
                    when (str) {
                        "注销登记" -> {
                            LogoutRegisterActivity.startLogoutRegisterActivity(this@SearchServiceActivity)
                        }
                        "信息更新" -> {
                            var intent = Intent(this@SearchServiceActivity, MyUavActivity::class.java)
                            intent.putExtra("refit", "信息更新")
                            startActivity(intent)
                        }
                        "实名登记" -> {
                            ModelRegisterActivity.startModelRegisterActivity(this@SearchServiceActivity)
                        }
                        "抢注提醒" -> {
                            RegisteredComplaintActivity.start(this@SearchServiceActivity)
                        }
                    }
                }
                "单位管理员变更" -> {
                    ChangeUnitAdministratorActivity.start(this@SearchServiceActivity)

                }
                "管理员申请审批" -> {
                    ManagementApprovalActivity.start(this@SearchServiceActivity)

                }
                "单位管理变更审核", "单位用户申请审批" -> {

                    // These two titles show a short toast instead of opening a screen.
                    ToastUtil.showShortToast("暂未开放")

                }
            }
        }
        // Runs a search only for the keyboard's search action with non-empty text. Returning false
        // leaves the event unconsumed, so the default editor handling still runs.
        et_search.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = et_search.text.toString()
                if (!StringUtils.isEmpty(search)) {
                    content = search
                    refresh()
                }
            }
            return@setOnEditorActionListener false
        }
        tv_search_btn.setOnClickListener {
            val search = et_search.text.toString()
            if (!StringUtils.isEmpty(search)) {
                content = search
                refresh()
            }
        }
        // Resets the filter and the text, then refetches so the full tile list comes back.
        iv_clear.setOnClickListener {
            content = ""
            et_search.setText("")
            refresh()
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE
                } else {
                    // When the text becomes empty, the filter is reset and the list is refetched,
                    // so deleting by keyboard behaves like the clear button.
                    content = ""
                    refresh()
                    iv_clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        } )
    }

    private fun initRc() {
        refresh.setEnableHeaderTranslationContent(true)
        rc.layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, rc, R.drawable.item_back)
        rc.adapter = mAdapter
    }

    private fun initStatus() {
        // The callback passed here reruns refresh() as the retry action for the status layout
        // wrapped around refresh.
        loadSirInit(refresh) { refresh() }
    }

    /**
     * Both refresh and load-more issue the same getView request. The result arrives in
     * onViewSuccess, which replaces the whole list rather than appending.
     */
    private fun refresh() {
        mPresenter?.getView()
    }

    private fun loadMore() {
        mPresenter?.getView()
    }

    fun initData() {
        showLoading()
        refresh()
    }

    override fun onViewSuccess(appys: List<AvailableListBean.AppysBean>) {
        hideLoading()
        loadSirSuccess()

        // A CopyOnWriteArrayList lets the filter loop below remove items while iterating. The loop
        // walks a snapshot, so no ConcurrentModificationException is thrown.
        var newList = CopyOnWriteArrayList<MeChildBean.MeChildBean2>()
        appys.forEach {
            // Only the first matching branch runs for each entry, and an entry matching no branch
            // adds nothing. For example, names containing "实名" and then "注销登记" give three tiles in
            // order: "实名登记", "信息更新" and "注销登记". Duplicate names give duplicate tiles.
            when {
                it.appname.contains("实名") -> {
                    val meBean = MeChildBean.MeChildBean2()
                    meBean.title = "实名登记"
                    meBean.coverPath = images[0]
                    newList.add(meBean)
                    val meBean1 = MeChildBean.MeChildBean2()
                    meBean1.title = "信息更新"
                    meBean1.coverPath = images[1]
                    newList.add(meBean1)
                }
                it.appname.contains("注销登记") -> {
                    val meBean = MeChildBean.MeChildBean2()
                    meBean.title = "注销登记"
                    meBean.coverPath = images[2]
                    newList.add(meBean)
                }
                it.appname.contains("抢注提醒") -> {
                    val meBean = MeChildBean.MeChildBean2()
                    meBean.title = "抢注提醒"
                    meBean.coverPath = images[3]
                    newList.add(meBean)
                }
                it.appname.contains("管理员变更") -> {
                    val meBean = MeChildBean.MeChildBean2()
                    meBean.title = "单位管理员变更"
                    meBean.coverPath = images[4]
                    newList.add(meBean)
                }
                it.appname.contains("申请审批") -> {
                    val meBean = MeChildBean.MeChildBean2()
                    meBean.title = "管理员申请审批"
                    meBean.coverPath = images[5]
                    newList.add(meBean)
                }
            }

        }

        // For example, with content "登记", the tiles "实名登记" and "注销登记" stay and "信息更新" is dropped.
        if (content != "") {
            // keep only the entries whose title matches the search text
            for (i in newList) {
                // Tiles with a null title are never removed by the filter.
                if (i.title != null && !i.title!!.contains(content))
                    newList.remove(i)
            }
            mAdapter.setNewData(newList)
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.setNewData(newList)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both animations are finished because this method does not know whether a pull-to-refresh
        // or a load-more gesture started the request.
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

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_searchservice


    companion object {
        fun start(mContext: Context?) {
            // A null context returns early, so nothing is started.
            val intent = Intent(mContext ?: return, SearchServiceActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
