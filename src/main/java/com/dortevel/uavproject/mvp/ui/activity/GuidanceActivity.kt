/*
 * Lists 办事指南 entries in a paged, searchable list that reloads on pull-to-refresh and appends on
 * load-more. initData sets up the LoadSir status layer, the adapter and the listeners, then
 * triggers the first load. Every request goes through the presenter's getList with the current
 * offset, the search text and a refresh flag. The presenter answers through requestListSuccess or
 * requestListFailed, which choose between the empty, error and content states and advance the
 * offset. Tapping an item serialises it to JSON and opens CommonProblemDetailsActivity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerGuidanceComponent
import com.dortevel.uavproject.di.module.GuidanceModule
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.GuidanceContract
import com.dortevel.uavproject.mvp.model.entity.GuidanceBean
import com.dortevel.uavproject.mvp.presenter.GuidancePresenter
import com.dortevel.uavproject.mvp.ui.adapter.GuidanceAdapter
import kotlinx.android.synthetic.main.activity_guidance.*

/**
 * 办事指南
 */
class GuidanceActivity : BaseActivity<GuidancePresenter?>(), GuidanceContract.View {
    companion object {
        /**
         * 启动此Activity
         */
        fun startGuidanceActivity(context: Context) {
            context.startActivity(Intent(context, GuidanceActivity::class.java))
        }
    }

    var adapter: GuidanceAdapter? = null
    // This is a row offset passed to getList, not a page number. It starts at 0 and grows by 10
    // after each load that leaves rows still to fetch.
    private var currentPage: Int = 0
    val mList = ArrayList<GuidanceBean>()
    // Current search text, sent with every request; the initial load and the clear button both
    // send an empty value.
    var content:String = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guidance
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuidanceComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .guidanceModule(GuidanceModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "办事指南"
        initStatus()
        initRc()
        initListener()
        initData()
    }
    private fun initListener(){
        refresh.setOnRefreshListener {
            refresh()
        }
        refresh.setOnLoadmoreListener {
            loadMore()
        }
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action with a non-empty query starts a new search. Returning
                // false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    var content:String = et_search.text.toString()
                    if (!StringUtils.isEmpty(content)){
                        this@GuidanceActivity.content = content
                        refresh()
                    }
                }
                return false
            }
        });
        tv_search_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var content:String = et_search.text.toString()
                if (!StringUtils.isEmpty(content)){
                    this@GuidanceActivity.content = content
                    refresh()
                }
            }

        })
        iv_clear.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Clearing resets both the stored query and the field, then reloads from offset 0
                // with no filter.
                content = ""
                et_search.setText("")
                refresh()
            }

        })
        et_search.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0){
                    iv_clear.visibility = View.VISIBLE
                }else{
                    iv_clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })
    }

    private fun initStatus(){
        loadSirInit(refresh, Callback.OnReloadListener {
            refresh()
        })
    }
    private fun refresh(){
        // Resetting the offset to 0 makes the request start from the first rows.
        // requestListSuccess also checks for 0 to decide whether to show the empty state.
        currentPage = 0
        mPresenter?.getList(currentPage,content,true)
    }
    private fun loadMore() {
        // Uses the offset left by the previous successful load, so it fetches the next block.
        mPresenter?.getList(currentPage,content,false)
    }

    fun initData(){
        showLoading()
        refresh()
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both the refresh and load-more indicators are stopped, because the caller does not say
        // which one was running.
        refresh.finishRefresh()
        refresh.finishLoadmore()
    }

    override fun requestListSuccess(bean: ContentManageBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first block shows the empty layout and leaves the adapter untouched. An empty
        // later block falls through and appends nothing.
        if (bean.rows.isEmpty() && currentPage == 0){
            loadSirEmpty()
            return
        }else{
            loadSirSuccess()
        }
        if (isRefresh){
            adapter?.setNewData(bean.rows)
        }else{
            adapter?.addData(bean.rows)
        }
        // Load-more stays on until the adapter holds total rows. Example with total 25 and 10 rows
        // per response: sizes 10 and 20 raise the offset to 10 and then 20, and the third response
        // brings the size to 25, which matches and disables load-more.
        if (bean.total == adapter?.data?.size){
            refresh?.setEnableLoadmore(false)
        }else{
            currentPage +=10
            refresh?.setEnableLoadmore(true)
        }
    }
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A failure on the first block replaces the list with the error layout, whose reload calls
        // refresh. Later failures keep the loaded rows and only show a snackbar.
        if (currentPage == 0){
            loadSirFailed(errorMsg)
        }else{
            showMessage(errorMsg)
        }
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
    fun initRc(){
        adapter = GuidanceAdapter(object : GuidanceAdapter.setClackBack{
            override fun clackBack(item: ContentManageBean.RowsBean) {
                // The item is passed as a JSON string, and 办事指南 is handed over as the page label.
                CommonProblemDetailsActivity.startCommonProblemDetailsActivity(this@GuidanceActivity,GsonUtil.GsonString(item),"办事指南")
            }

        })
        guidanceRec.layoutManager = LinearLayoutManager(this)
        guidanceRec.adapter = adapter
    }
}
