/*
 * Shows a paged, searchable list of product model rows for the id passed to start, and hands the
 * tapped row to EventBus subscribers before closing. initData reads the id, sets up the load-state
 * wrapper, the list and the listeners, then shows loading and loads the first page.
 * Pull-to-refresh, load-more, search, clear and reload all call the presenter's getList with the
 * shared currentPage offset and the content filter. The presenter answers through
 * requestListSuccess or requestListFailed, which stop the refresh indicators and choose between
 * the empty, error and list states.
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
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerProductModelComponent
import com.dortevel.uavproject.di.module.ProductModelModule
import com.dortevel.uavproject.dialog.ProductDialog
import com.dortevel.uavproject.entity.ProductModelBean
import com.dortevel.uavproject.mvp.contract.ProductModelContract
import com.dortevel.uavproject.mvp.presenter.ProductModelPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ProductModelAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_product_model.*

import org.greenrobot.eventbus.EventBus

class ProductModelActivity : BaseActivity<ProductModelPresenter>(), ProductModelContract.View {
    companion object {
        const val INIT_PAGE = 0
        /**
         * Callers must pass the id here, because initData reads the "id" extra with a non-null
         * assertion and throws if it is missing.
         */
        fun start(mContext: Context, shengccsid:String) {
            val intent = Intent(mContext, ProductModelActivity::class.java)
            intent.putExtra("id", shengccsid)
            mContext.startActivity(intent)
        }
    }

    var mAdapter = ProductModelAdapter()
    /**
     * Row offset sent with the next load-more request; only refresh and requestListSuccess change
     * it.
     */
    private var  currentPage = INIT_PAGE
    /**
     * Search filter sent with every request; an empty value means no filter.
     */
    var content = ""
    var shengccsid:String = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProductModelComponent.builder().appComponent(appComponent).productModelModule(
            ProductModelModule(this)
        ).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_product_model
    }

    override fun initData(savedInstanceState: Bundle?) {
        shengccsid = intent.getStringExtra("id")!!
        tvTitles.text = "选择产品型号"
        initStatus()
        initRc()
        initListener()
        initData()
    }
    private fun initListener() {
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })
        refresh.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }

        })
        // A row whose dataState is not 1 is posted as a ProductModelBean.RowsBean event, and this
        // screen then finishes.
        mAdapter.setOnItemClickListener { _, _, i ->
            var itemBean: ProductModelBean.RowsBean = mAdapter.data[i]
            // Rows with dataState 1 are not selectable; only a notice dialog is shown
            if (itemBean.dataState == 1) {
                ProductDialog(this@ProductModelActivity, object : ProductDialog.OnSureDialogListener{
                    override fun confirm() {
                    }

                }).show()
            } else {
                EventBus.getDefault().post(itemBean)
                killMyself()
            }
        }
        // Only the keyboard search action with non-empty text changes the filter, so an empty
        // query keeps the previous one; returning false leaves the editor's default handling in
        // place.
        et_search.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when(actionId) {
                    EditorInfo.IME_ACTION_SEARCH ->{
                        var s = et_search.text.toString()
                        if (!StringUtils.isEmpty(s)) {
                            content = s
                            refresh()
                        }
                    }
                }
                return false
            }

        })

        // Follows the same rule as keyboard search, so the filter can only be cleared through
        // iv_clear.
        tv_search_btn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                var s = et_search.text.toString()
                if (!StringUtils.isEmpty(s)) {
                    content = s
                    refresh()
                }
            }

        })
        // Clears the filter and the field, then reloads the first page without a filter.
        iv_clear.setOnClickListener {
            content = ""
            et_search.setText("")
            refresh()
        }
        // Only shows or hides the clear icon; typing alone never starts a search.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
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

    private fun initRc() {
        rc.layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, rc, R.drawable.item_back)
        rc.adapter = mAdapter
    }
    private fun initStatus() {
        // A reload from the empty or error state starts again from the first page.
        loadSirInit(refresh, object : Callback.OnReloadListener {
            override fun onReload(v: View) {
                refresh()
            }
        })
    }

    /**
     * Resets the offset before asking for the first page with isRefresh true, so the success
     * handler replaces the list instead of appending to it.
     */
    private fun refresh() {
        currentPage = INIT_PAGE
        mPresenter?.getList(INIT_PAGE, shengccsid, content, true)
    }

    /**
     * Sends the current offset with isRefresh false, so the result is appended to the rows already
     * shown.
     */
    private fun loadMore() {
        mPresenter?.getList(currentPage, shengccsid, content, false)
    }

    /**
     * This overload takes no arguments; the lifecycle initData calls it last, after the listeners
     * are attached.
     */
    fun initData() {
        showLoading()
        refresh()

    }
    override fun requestListSuccess(
        bean: ProductModelBean,
        isRefresh: Boolean
    ) {
        hideLoading()
        // The empty state is shown only while the offset is still INIT_PAGE, so an empty later
        // page keeps the rows already shown.
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
            return
        } else {
            loadSirSuccess()
            if (isRefresh) {
                mAdapter.setNewInstance(bean.rows)
            } else {
                mAdapter.addData(bean.rows)
            }
            // Load-more is turned off once the adapter holds total rows. For example, with total
            // 25 and pages of 10, 5 and 10 rows: after 10 rows the offset becomes 10, after 20
            // rows it becomes 20, and the last 5 rows make 25, which disables load-more.
            if (bean.total == mAdapter.data.size) {
                refresh?.setEnableLoadmore(false)
            } else {
                // currentPage is a row offset, advanced by 10 per loaded page
                currentPage += 10
                refresh?.setEnableLoadmore(true)
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A failure on the first page replaces the list with the error state; a failure on a later
        // page keeps the list and only shows a message.
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
        } else {
            showMessage(errorMsg)
        }
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both indicators are stopped because this is called for refresh and load-more results
        // alike.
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
}
