/*
 * Lets the user pick one manufacturer from a paged, searchable list and posts the chosen row over
 * EventBus. Every request goes through the presenter's getList with the current offset, the search
 * text and a flag telling whether the result replaces or extends the list. requestListSuccess and
 * requestListFailed take the answer, switch the status layout between loading, empty, failed and
 * content, and decide whether more rows can be loaded. Refresh, search, clearing and the status
 * retry restart from INIT_PAGE, while pulling up continues from currentPage.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerChooseManufacturerComponent
import com.dortevel.uavproject.di.module.ChooseManufacturerModule
import com.dortevel.uavproject.entity.ManufacturerBean
import com.dortevel.uavproject.mvp.contract.ChooseManufacturerContract
import com.dortevel.uavproject.mvp.presenter.ChooseManufacturerPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ManufacturerAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus

/**
 * 选择生产厂商
 */
class ChooseManufacturerActivity : BaseActivity<ChooseManufacturerPresenter>(), ChooseManufacturerContract.View {

    /**
     * Search text sent with every request. It changes only when a non-empty search runs or the
     * clear icon is tapped, so typing alone does not filter the list.
     */
    var content = ""
    var mAdapter = ManufacturerAdapter()
    /**
     * Used as a row offset. It starts at INIT_PAGE and grows by 10 after each successful answer
     * that leaves rows still unloaded.
     */
    private var currentPage = INIT_PAGE
    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, ChooseManufacturerActivity::class.java))
        }

        const val INIT_PAGE = 0
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseManufacturerComponent.builder()
                .appComponent(appComponent)
                .chooseManufacturerModule(ChooseManufacturerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_manufacturer
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).setText("选择生产厂商")//设置标题
        initStatus()
        initRc()
        initListener()
        initData()
    }

    private fun initListener() {

        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadmoreListener {
            loadMore()
        }

        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            refresh()
        }


        // Tapping a row posts that manufacturer bean to any subscriber for its type and then
        // closes the screen.
        mAdapter.setOnItemClickListener { dapter, view, i ->
            val bean = mAdapter.data[i]
            EventBus.getDefault().post(bean)
            killMyself()
        }

        //搜索
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == 3) {
                val keyword = findViewById<EditText>(R.id.et_search).text.toString()
                if (!StringUtils.isEmpty(keyword)) {
                    content = keyword
                    refresh()
                }
            }
            false
        })

        findViewById<TextView>(R.id.tv_search_btn).setOnClickListener {
            val keyword = findViewById<EditText>(R.id.et_search).text.toString()
            if (!StringUtils.isEmpty(keyword)) {
                content = keyword
                refresh()
            }
        }

        // Resets the search text before refreshing, so the unfiltered list reloads from the first
        // page.
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            content = ""
            findViewById<EditText>(R.id.et_search).setText("")
            refresh()
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
                }
            }
        })
    }

    private fun initRc() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableHeaderTranslationContent(true)
        findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(this)
        RecyclerViewLineUtil.drawLine(this, findViewById<RecyclerView>(R.id.rc), R.drawable.item_back)
        findViewById<RecyclerView>(R.id.rc).adapter = mAdapter
    }

    private fun initStatus() {
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh)) {
            refresh()
        }
    }

    /**
     * The offset must be reset before the request, because the answer handlers test currentPage ==
     * INIT_PAGE to recognise a first-page answer.
     */
    private fun refresh() {
        currentPage = INIT_PAGE
        mPresenter?.getList(currentPage,content,true)
    }

    /**
     * Sends the offset unchanged. The previous success has already advanced it, and a failure
     * leaves it as it is, so a retry asks for the same rows.
     */
    private fun loadMore() {
        mPresenter?.getList(currentPage,content,false)
    }

    fun initData() {
        showLoading()
        refresh()
    }


    /**
     * If each answer brings 10 rows and total is 25: after the first answer 10 ≠ 25, so the offset
     * becomes 10. After the second, 20 rows are shown and the offset becomes 20. The last 5 rows
     * make 25 equal total, and load-more is switched off. An empty first page shows the empty
     * state instead.
     */
    override fun requestListSuccess(bean: ManufacturerBean, isRefresh: Boolean) {
        hideLoading()
        if (bean.rows.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh) {
            mAdapter.setNewData(bean.rows)
        } else {
            mAdapter.addData(bean.rows)
        }
        if (bean.total == mAdapter.data.size) {
            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(false)
        } else {
            currentPage += 10
            findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(true)
        }
    }

    /**
     * A first-page failure shows the failed state with the message. A later failure keeps the
     * loaded rows and only shows a snackbar.
     */
    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
            return
        }
        showMessage(errorMsg)
    }

    override fun showLoading() {
        loadSirLoading()
    }

    /**
     * Stops both the refresh and load-more animations, since this runs after either kind of
     * request.
     */
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadmore()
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
