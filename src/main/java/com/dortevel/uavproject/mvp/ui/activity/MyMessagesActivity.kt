/*
 * Lists the user's messages for one calendar month, a page at a time, with arrows that move the
 * month back or forward and a header action that clears all messages. Each load goes through
 * refresh or loadMore. These pass the presenter three things: the row offset in currentPage, a
 * refresh flag, and the yyyyMM text in shownMonthStr. The presenter answers through
 * requestListSuccess or requestListFailed, which set the LoadSir state, fill the adapter and
 * advance the offset. shownMonth and shownMonthStr must change together, through getDate, before
 * any reload.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMyMessagesComponent
import com.dortevel.uavproject.di.module.MyMessagesModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.entity.MessageDataBean
import com.dortevel.uavproject.mvp.contract.MyMessagesContract
import com.dortevel.uavproject.mvp.presenter.MyMessagesPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyMessagesAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class MyMessagesActivity : BaseActivity<MyMessagesPresenter>(), MyMessagesContract.View {

    /**
     * Supplied by the Dagger component in setupActivityComponent, so it can only be used after
     * injection; initRc attaches it to the list and requestListSuccess fills it.
     */
    @Inject
    lateinit var mAdapter: MyMessagesAdapter

    companion object {
        const val INIT_PAGE = 0
        /**
         * Returns without doing anything when context is null; no extras are put on the intent, so
         * the screen always opens on the current month.
         */
        fun startMyMessagesActivity(context: Context?) {
            val intent = Intent(context ?: return, MyMessagesActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Row offset of the next page: refresh resets it to INIT_PAGE, requestListSuccess moves it on,
     * and loadMore sends it unchanged.
     */
    private var currentPage = INIT_PAGE

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyMessagesComponent.builder()
            .appComponent(appComponent)
            .myMessagesModule(MyMessagesModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mymessages
    }

    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initRc()
        findViewById<AppCompatTextView>(R.id.tv_date).text = getDate()
        initListener()
        initData()
    }

    private fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadmoreListener {
            loadMore()
        }
        // Opens the detail screen with the tapped row, then drops that row from the list shown
        // here.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val messageInfo: MessageDataBean.RowsBean = mAdapter.data[position]
            MessageDetailActivity.startMessageDetailActivity(this, messageInfo)
            mAdapter.removeAt(position)
            mAdapter.notifyItemChanged(position)
        }

        findViewById<AppCompatImageView>(R.id.tv_date_reduce).setOnClickListener {
            // The step is taken from the month that is currently shown, not from today. getDate
            // must run next, because it refreshes shownMonthStr, and refresh sends that value as
            // the query.
            shownMonth = getMonthAgo(shownMonth)
            findViewById<AppCompatTextView>(R.id.tv_date).text = getDate()
            initData()
        }

        // Mirror of the month-back handler: getMonthAge moves shownMonth one month forward, and
        // getDate has to run before initData for the same reason.
        findViewById<AppCompatImageView>(R.id.tv_date_increase).setOnClickListener {
            shownMonth = getMonthAge(shownMonth)
            findViewById<AppCompatTextView>(R.id.tv_date).text = getDate()
            initData()
        }
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "清除"
        // Asks for confirmation first; only confirm() calls clearAllMsg, and a successful clear
        // lands in delAllMsgSuccess, which reloads the first page.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            JurisdictionDialog(
                this,
                "是否清除所有通知?",
                object : JurisdictionDialog.OnSureDialogListener {
                    override fun confirm() {
                        mPresenter?.clearAllMsg()
                    }
                }
            ).show()
        }
    }

    fun getDate(): String {
        // Both views come from one Date. For March 2024, shownMonthStr becomes "202403", and the
        // label returned reads "2024年03月".
        shownMonthStr = simpleDateFormat.format(shownMonth)
        return simpleDate.format(shownMonth)
    }

    /**
     * This is declared above shownMonthStr, because property initializers run in source order and
     * shownMonthStr calls format on it during construction.
     */
    val simpleDateFormat = SimpleDateFormat("yyyyMM")

    private fun initRc() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableHeaderTranslationContent(false)
        findViewById<RecyclerView>(R.id.rc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc).adapter = mAdapter
    }

    private fun initStatus() {
        findViewById<TextView>(R.id.tvTitles).text = "消息通知"
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh), Callback.OnReloadListener {
            refresh()
        })
    }

    /**
     * Pull-to-refresh, the month arrows, the LoadSir reload and a successful clear all end here,
     * so each of them discards the old offset.
     */
    private fun refresh() {
        currentPage = INIT_PAGE
        mPresenter?.getList(currentPage, true,shownMonthStr)
    }

    private fun loadMore() {
        mPresenter?.getList(currentPage, false,shownMonthStr)
    }


    /**
     * Calendar.add carries into the year, so a date in January 2024 becomes one in December 2023;
     * only year and month are formatted afterwards.
     */
    fun getMonthAgo(date: Date?): Date {
         val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, -1)

        return calendar.time
    }

    fun getMonthAge(date: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, 1)

        return calendar.time
    }

    /**
     * Both start at the moment the activity is constructed, so the first load asks for the current
     * month.
     */
    private var shownMonth = Calendar.getInstance().time
    private var shownMonthStr = simpleDateFormat.format(Calendar.getInstance().time)
    val simpleDate = SimpleDateFormat("yyyy"+"年"+"MM"+"月")
    fun initData() {
        refresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both spinners are stopped, since this one method ends a pull-to-refresh as well as a
        // load-more.
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadmore()
    }

    override fun requestListSuccess(bean: MessageDataBean, isRefresh: Boolean) {
        hideLoading()
        // An empty first page shows the LoadSir empty view and leaves the offset and the load-more
        // switch as they were.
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
        (bean.total == mAdapter.data.size).let {
            if (it) {
                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(false)
            } else {
                // currentPage is a row offset, advanced by one page of 10 rows
                currentPage += 10
                findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadmore(true)
            }
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A failure on the first page replaces the list with the LoadSir error view, whose reload
        // calls refresh; a failure while loading more keeps the rows already shown and only shows
        // a snackbar.
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
            return
        }
        showMessage(errorMsg)
    }

    override fun killMyself() {
        finish()
    }

    override fun delAllMsgSuccess() {
        refresh()
    }

    override fun delAllMsgFailed() {

    }

}
