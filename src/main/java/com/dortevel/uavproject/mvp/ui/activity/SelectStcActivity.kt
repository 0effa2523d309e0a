/*
 * Shows a searchable, paged list of records from the presenter and returns the tapped record to
 * the caller. initData wires up the list, pull-to-refresh, load-more, the search box and the clear
 * button, then calls refresh. Both refresh and loadMore send currentPage and the shared content
 * keyword to the presenter's getList. The presenter answers through onLoadSuccess or
 * requestListFailed, which stop the refresh indicators and choose between the empty, failed or
 * content state. currentPage works as a row offset that grows by 10 after each page, and refresh
 * resets it to 0.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSelectStcComponent
import com.dortevel.uavproject.di.module.SelectStcModule
import com.dortevel.uavproject.mvp.contract.SelectStcContract
import com.dortevel.uavproject.mvp.presenter.SelectStcPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SelectStcActivity : BaseActivity<SelectStcPresenter>(), SelectStcContract.View {
    private val mAdapter: SelectStcAdapter by lazy { SelectStcAdapter() }
    /**
     * Offset handed to getList. 0 means the first page, and onLoadSuccess adds 10 while more rows
     * remain.
     */
    private var currentPage: Int = 0
    /**
     * Search keyword sent with every getList call. It is set only from non-empty search text and
     * reset to empty by the clear button, so load-more keeps the last searched term.
     */
    var content: String = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectStcComponent.builder().appComponent(appComponent).selectStcModule(SelectStcModule(this)).build().inject(
                this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_stc
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The indicator started here is stopped by hideLoading in onLoadSuccess or
        // requestListFailed.
        showLoading()
        val rc = findViewById<RecyclerView>(R.id.rc)
        rc.layoutManager = LinearLayoutManager(this)
        rc.adapter = mAdapter
        rc.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        initStatus()
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { refresh() }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadmoreListener { loadMore() }

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action triggers a search. Blank text leaves the
                // current keyword and list unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了键盘上的搜索按钮
                    var str = findViewById<EditText>(R.id.et_search).text.toString()
                    if (!StringUtils.isEmpty(str)) {
                        content = str
                        refresh()
                    }
                    return false
                }
                return false
            }
        })

        findViewById<TextView>(R.id.tv_search_btn).setOnClickListener {
            var str = findViewById<EditText>(R.id.et_search).text.toString()
            if (!StringUtils.isEmpty(str)) {
                content = str
                refresh()
            }
        }
        // Clearing drops the keyword and reloads the unfiltered first page.
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            content = ""
            findViewById<EditText>(R.id.et_search).setText("")
            refresh()
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The clear icon is visible only while the box holds text.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()){
                    findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
                }
            }

        })

        // Returns the tapped row's id and xmzjbh fields as the stcid and stccode extras with
        // RESULT_OK, then closes, so the caller reads them in its result callback.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                val intent = Intent()
                intent.putExtra("stcid", mAdapter.data[position]["id"].toString())
                intent.putExtra("stccode", mAdapter.data[position]["xmzjbh"].toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Initial load, made with an empty keyword.
        refresh()
    }

    private fun initStatus() {
        val parent = findViewById<SmartRefreshLayout>(R.id.refresh)
        // Reloading from the state view restarts from the first page.
        loadSirInit(parent, Callback.OnReloadListener {
            refresh()
        })
    }

    private fun refresh() {
        // Resetting the offset before the request also lets onLoadSuccess and requestListFailed
        // treat the answer as a first page.
        currentPage = 0
        mPresenter?.getList(currentPage, true, content)
    }

    private fun loadMore() {
        // Uses the offset left by the last onLoadSuccess, which has already moved forward by 10.
        mPresenter?.getList(currentPage, false, content)
    }

    override fun onLoadSuccess(map: Map<String, Any>, isRefresh: Boolean) {
        // Unchecked cast. The map is read for its page rows under "rows" and its full count under
        // "total".
        val list = map["rows"] as MutableList<Map<String, Any>>
        hideLoading()
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadmore()
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        // An empty first page shows the empty state. An empty later page falls through and appends
        // nothing.
        if (list.isEmpty() && currentPage == 0) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            // A refresh replaces the list, and a load-more appends to it.
            if (isRefresh) {
                mAdapter.setNewInstance(list)
            } else {
                mAdapter.addData(list)
            }
            // Compares total with the loaded count as strings. Example with total 25: pages of 10,
            // 10 and 5 give sizes 10 and 20, with the offset moving to 10 and then 20 and
            // load-more staying on. The final size of 25 matches, which turns load-more off.
            if (map["total"].toString() == mAdapter.data.size.toString()) {
                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(false)
            } else {
                currentPage += 10
                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(true)
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadmore()
        // A failure while the offset is 0, as after refresh, shows the failed state. A failed
        // load-more only shows a message and keeps the loaded rows. The offset stays put, so the
        // next load-more asks for the same page again.
        if (currentPage == 0) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }
}
