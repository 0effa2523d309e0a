/*
 * Shows a searchable, paged list of common-problem entries and opens a detail screen when a row is
 * tapped. Pull-to-refresh, load-more, the search box and the clear icon all lead to refresh or
 * loadMore. Both ask the presenter for a page using the shared currentPage offset and the search
 * text in content. The presenter answers through requestListSuccess or requestListFailed, which
 * switch the LoadSir state view, fill the adapter and decide whether load-more stays enabled.
 * initData sets up the state view, list and listeners before the first request.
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
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCommonProblemComponent
import com.dortevel.uavproject.di.module.CommonProblemModule
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.CommonProblemContract
import com.dortevel.uavproject.mvp.presenter.CommonProblemPresenter
import com.dortevel.uavproject.mvp.ui.adapter.CommonProblemAdapter
import kotlinx.android.synthetic.main.activity_commonproblem.*

import java.util.ArrayList

class CommonProblemActivity : BaseActivity<CommonProblemPresenter>(), CommonProblemContract.View {

    var adapter: CommonProblemAdapter? = null
    /**
     * Offset sent with each request. It is reset to 0 on refresh and advanced by 10 after each
     * page that does not complete the list.
     */
    private var currentPage: Int = 0
    /**
     * Current search text, where empty means no filter. It is kept between calls, so load-more
     * pages use the same query as the last refresh.
     */
    var content: String = ""

    companion object {

        fun startCommonProblemActivity(context: Context) {
            val intent = Intent(context, CommonProblemActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonProblemComponent
                .builder()
                .appComponent(appComponent)
                .commonProblemModule(CommonProblemModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commonproblem
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "常见问题"
        initStatus()
        initRc()
        initListener()
        // Runs last so the state view and adapter set up above exist when the first page is shown.
        initData()
    }

    private fun initListener() {
        refresh.setOnRefreshListener { refresh() }
        refresh.setOnLoadmoreListener { loadMore() }
        // Only the keyboard's search action with non-empty text starts a new query. Returning
        // false leaves the event to the editor's default handling.
        et_search.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val content = et_search.text.toString()
                if (!StringUtils.isEmpty(content)) {
                    this.content = content
                    refresh()
                }
            }
            false
        }
        tv_search_btn.setOnClickListener {
            val content = et_search.text.toString()
            if (!StringUtils.isEmpty(content)) {
                this.content = content
                refresh()
            }
        }
        // Clearing drops the filter and reloads from the first page.
        iv_clear.setOnClickListener {
            content = ""
            et_search.setText("")
            refresh()
        }
        // Shows the clear icon only while the box holds text.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    iv_clear.visibility = View.VISIBLE
                } else {
                    iv_clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }


    private fun initStatus() {
        // Attaches the LoadSir state view to the refresh layout; its reload action restarts from
        // the first page.
        loadSirInit(refresh, Callback.OnReloadListener { refresh() })
    }

    /**
     * Always starts from offset 0, and the true flag makes the success handler replace the list
     * rather than append to it.
     */
    private fun refresh() {
        currentPage = 0
        mPresenter?.getList(currentPage, content, true)
    }

    private fun loadMore() {
        mPresenter?.getList(currentPage, content, false)
    }

    fun initData() {
        showLoading()
        refresh()
    }

    override fun showLoading() {
        loadSirLoading()
    }

    /**
     * Stops both the pull-to-refresh and load-more animations, whichever one was running.
     */
    override fun hideLoading() {
        refresh.finishRefresh()
        refresh.finishLoadmore()
    }

    override fun requestListSuccess(bean: ContentManageBean, isRefresh: Boolean) {
        hideLoading()
        // The empty state is shown only when the first page has no rows. An empty later page falls
        // through and appends nothing.
        if (bean.rows.isEmpty() && currentPage == 0) {
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
        }
        val list = ArrayList<ContentManageBean.RowsBean>()
        list.clear()
        // Keeps only rows whose dataState equals "1"; the rest are never shown.
        bean.rows.indices
                .filter { "1" == bean.rows[it].dataState }
                .mapTo(list) { bean.rows[it] }
        if (isRefresh)
            adapter?.setNewData(list)
        else
            adapter?.addData(list)

        // Load-more is disabled once the adapter holds as many rows as total. With total 25 and 10
        // rows per response, the first page leaves 10 rows and offset 10, and the second leaves 20
        // rows and offset 20. The third adds 5 rows to reach 25, so load-more is switched off.
        val total = bean.total
        if (adapter != null) {
            if (adapter!!.data != null && total == adapter!!.data.size) {
                refresh?.setEnableLoadmore(false)
                return
            }
        }

        currentPage += 10
        refresh?.setEnableLoadmore(true)
    }

    /**
     * At offset 0, meaning a failed first page or refresh, the full-page error view with reload is
     * shown. A failed later page only shows a snackbar and keeps the rows already loaded.
     */
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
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

    override fun killMyself() {
        finish()
    }

    fun initRc() {
        // A tapped row is serialised to JSON and passed to the detail screen together with a fixed
        // title.
        adapter = CommonProblemAdapter(object : CommonProblemAdapter.setClackBack {
            override fun clackBack(item: ContentManageBean.RowsBean) {
                val bean = GsonUtil.GsonString(item)
                CommonProblemDetailsActivity.startCommonProblemDetailsActivity(this@CommonProblemActivity, bean, "问题详情")
            }
        })
        CommonProblemRec.layoutManager = LinearLayoutManager(this)
        CommonProblemRec.adapter = adapter
    }
}
