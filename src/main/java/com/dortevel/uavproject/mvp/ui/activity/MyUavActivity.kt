/*
 * Shows the signed-in user's drones as a paged list that can be filtered by registration status
 * and searched by keyword, and acts on a tapped drone in a way set by the launching intent.
 * initData reads the intent extras, then sets up the tabs, the load states, the list and the
 * listeners in that order, and finally loads the first page. Every filter, search or clear action
 * resets the page offset and asks the presenter again. The presenter's results come back through
 * requestListSuccess or requestListFailed, which replace or append rows and decide whether
 * load-more stays enabled.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.SupplementingUploadImageEvent
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMyUavComponent
import com.dortevel.uavproject.di.module.MyUavModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.mvp.contract.MyUavContract
import com.dortevel.uavproject.mvp.presenter.MyUavPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyUavAdapter

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_myuav.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的无人机
 */
class MyUavActivity : BaseActivity<MyUavPresenter>(), MyUavContract.View {

    /**
     * Time of the last accepted tab switch in milliseconds, used to ignore switches that arrive
     * within 300 ms of it.
     */
    private var lastTabSwitchTime: Long = 0
    private lateinit var tabIndicator: View

    /**
     * 是否需要选择
     */
    var isNeedCheck = false

    /**
     * Title override read from the "refit" extra; initListener compares it with two fixed titles
     * to pick the click behaviour.
     */
    var mRefit: String = ""

    /**
     * Row offset sent to the presenter: reset to 0 on refresh and advanced by 10 after each
     * successful load that leaves rows still to fetch.
     */
    private var currentPage = INIT_PAGE

    /**
     * 0正常 3注销
     */
    var zhuangt = "0"

    /**
     * Keyword sent with every list request; only a non-empty search or the clear button changes
     * it.
     */
    var searchKey = ""

    /**
     * Injected by the Dagger component built in setupActivityComponent, so it is set before initRc
     * and initListener use it.
     */
    @Inject
    lateinit var mAdapter:MyUavAdapter

    companion object {
        const val INIT_PAGE = 0

        /**
         * Returns without starting anything when context is null; type 1 turns on the
         * missing-photo dialog in the default click mode.
         */
        fun startMyUavActivity(context: Context?, type:Int = 0) {
            val intent = Intent(context ?: return, MyUavActivity::class.java)
            intent.putExtra("type",type)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyUavComponent
            .builder()
            .appComponent(appComponent)
            .myUavModule(MyUavModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_myuav
    }

    /**
     * Extras must be read before initListener runs, because isNeedCheck and mRefit are checked
     * only once, when the click listener is chosen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "我的无人机"
        isNeedCheck = intent.getBooleanExtra("check", false)
        if (intent.hasExtra("refit")){
            mRefit = intent.getStringExtra("refit")!!
            if (mRefit!=""){
                tvTitles.text = mRefit
            }
        }
        // 初始化指示器
        tabIndicator = findViewById(R.id.indicator)
        // rb_normal is checked inside initTab before the change listener is attached, so no load
        // fires here; the single initial load is the initData call at the end.
        initTab()
        initStatus()
        initRc()
        initListener()

        initData()
    }

    private fun initTab(){
        // 初始化第一个Tab为选中状态
        rb_normal.isChecked = true
        zhuangt = "0"

        // 设置指示器初始位置（选中状态）
        setIndicatorVisible(true)

        // 等待布局完成后再计算指示器位置
        rg_status.post {
            // Posted so the tab has been measured; moveIndicatorToTab also re-posts itself while
            // the width is still 0.
            moveIndicatorToTab(rb_normal)
        }

        // 设置Tab切换监听
        rg_status.setOnCheckedChangeListener { group, checkedId ->
            // 防止快速连续点击
            val currentTime = System.currentTimeMillis()
            // Example: a switch at 1000 ms followed by one at 1200 ms returns early, so zhuangt
            // stays as set by the first switch.
            if (currentTime - lastTabSwitchTime < 300) { // 300ms内忽略重复点击
                return@setOnCheckedChangeListener
            }
            lastTabSwitchTime = currentTime

            // Status codes sent to the presenter: "0" for normal, "3" for cancelled, and an empty
            // string for all.
            when (checkedId) {
                R.id.rb_normal -> {
                    zhuangt = "0"
                    // 移动指示器到正常Tab
                    moveIndicatorToTab(rb_normal)
                    initData()
                }
                R.id.rb_cancel -> {
                    zhuangt = "3"
                    // 移动指示器到已注销Tab
                    moveIndicatorToTab(rb_cancel)
                    initData()
                }
                R.id.rb_all -> {
                    zhuangt = ""
                    // 移动指示器到全部Tab
                    moveIndicatorToTab(rb_all)
                    initData()
                }
            }
        }
    }

    /**
     * 将指示器移动到指定Tab位置
     */
    private fun moveIndicatorToTab(tabView: RadioButton) {
        // 确保指示器可见
        if (tabIndicator.visibility != View.VISIBLE) {
            // Example of the position worked out below: a tab at window x 360 inside a parent at x
            // 20 gets a left margin of 340.
            tabIndicator.visibility = View.VISIBLE
        }

        // 检查Tab是否有宽度
        if (tabView.width == 0) {
            // 如果宽度为0，等待布局完成
            tabView.post { moveIndicatorToTab(tabView) }
            // Returning here avoids giving the indicator a width of 0; the posted call repeats the
            // check after layout.
            return
        }

        // 设置指示器宽度
        val layoutParams = tabIndicator.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = tabView.width

        // 获取Tab在窗口中的位置
        val tabLocation = IntArray(2)
        tabView.getLocationInWindow(tabLocation)

        // 获取父容器位置
        val containerLocation = IntArray(2)
        val parentView = tabIndicator.parent as View
        parentView.getLocationInWindow(containerLocation)

        // 计算左边距（相对于父容器）
        val leftMargin = tabLocation[0] - containerLocation[0]

        // 设置指示器位置
        layoutParams.leftMargin = leftMargin
        // Cleared so that the left margin alone sets the horizontal position.
        tabIndicator.translationX = 0f
        // 应用布局参数
        tabIndicator.layoutParams = layoutParams
    }

    /**
     * 设置指示器可见性
     */
    private fun setIndicatorVisible(visible: Boolean) {
        // INVISIBLE keeps the indicator's space in the layout, unlike setIndicatorShow below,
        // which uses GONE.
        tabIndicator.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置指示器可见性
     */
    private fun setIndicatorShow(show: Boolean) {
        // 显示或隐藏指示器
        tabIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    // 按当前选中的Tab重新计算指示器位置
    fun updateIndicatorPosition() {
        // Moves the indicator to the first checked tab, tried in the order normal, cancelled, all;
        // does nothing when none is checked.
        when {
            rb_normal.isChecked -> moveIndicatorToTab(rb_normal)
            rb_cancel.isChecked -> moveIndicatorToTab(rb_cancel)
            rb_all.isChecked -> moveIndicatorToTab(rb_all)
        }
    }


    private fun initListener() {
        refresh.setOnRefreshListener { refresh() }
        refresh.setOnLoadmoreListener { loadMore() }
        // A search with empty text is ignored, so the previous keyword stays in effect until the
        // clear button is used.
        uav_et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val et = findViewById<EditText>(R.id.uav_et_search)
                val s = et.text.toString()
                if (!StringUtils.isEmpty(s)) {
                    searchKey = s
                    initData()
                }
            }
            // Returning false leaves the IME action to its default handling as well.
            false
        }

        uav_tv_search_btn.setOnClickListener {
            val et = findViewById<EditText>(R.id.uav_et_search)
            val s = et.text.toString()
            if (!StringUtils.isEmpty(s)) {
                searchKey = s
                initData()
            }
        }

        uav_iv_clear.setOnClickListener {
            searchKey = ""
            uav_et_search.setText("")
            initData()
        }

        // Only toggles the clear button; typing alone never starts a request.
        uav_et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    uav_iv_clear.visibility = View.VISIBLE
                } else {
                    uav_iv_clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // The four branches are exclusive and checked in order: pick mode, then the info update
        // title, then the cancellation title, then normal browsing.
        if(isNeedCheck){
            mAdapter.setOnItemClickListener { dapter, view, position ->
                val data = mAdapter.data[position]
                // Posts the tapped MyDroneBean to EventBus subscribers and closes this screen.
                EventBus.getDefault().post(data)
                finish()
            }
        }else if (mRefit == "信息更新"){
            mAdapter.setOnItemClickListener { dapter, view, position ->
                val data = mAdapter.data[position]
                if (data.zhuangt.equals("0")){
                    // Only drones with status "0" reach the edit screen; the bean is passed as a
                    // Serializable extra.
                    val intent = Intent(this@MyUavActivity, NoModelRegisterActivity::class.java)
                    intent.putExtra("data",data as Serializable)
                    startActivity(intent)
                }else if (data.zhuangt.equals("3")){
                    ToastUtil.showShortToast("已注销无人机无法进行信息更新！")
                }
            }
        }else if (mRefit == "注销登记"){
            mAdapter.setOnItemClickListener { dapter, view, position ->
                val data = mAdapter.data[position]
                if (data.zhuangt.equals("0")){
                    EventBus.getDefault().post(data)
                    finish()
                }else if (data.zhuangt.equals("3")){
                    ToastUtil.showShortToast("已注销无人机无法进行注销登记！")
                }
            }
        }else{
            mAdapter.setOnItemClickListener { dapter, view, position ->
                val data = mAdapter.data[position]
                // The dialog appears only when the drone has noFile "1" and the activity was
                // started with type 1; any other case opens the detail screen.
                if (data.noFile == "1" && intent.getIntExtra("type",0) == 1){
                    JurisdictionDialog(
                        this,
                        "无人机未上传照片,根据管理规定要求,您需选择以下操作:\n1.无人机正常使用,请点击“补传照片”按钮上传照片\n2.无人机已出售，转让、退出使用或失事报废，请点击“注销登记“按钮进行注销操作。",
                        object : JurisdictionDialog.OnSureDialogListener {
                            // confirm opens LogoutRegisterActivity and cancel opens
                            // AircraftMesActivity, both with the tapped drone.
                            override fun confirm() {
                                LogoutRegisterActivity.startLogoutRegisterActivity(this@MyUavActivity,data)
                            }
                            override fun cancel() {
                                AircraftMesActivity.startAircraftMesActivity(this@MyUavActivity,data)
                            }
                        },
                        "补传照片","注销登记"
                    ).show()
                }else{
                    UavDetailActivity.startUavDetailActivity(this@MyUavActivity,data)
                }
            }
        }
    }

    private fun initRc() {

        refresh.setEnableHeaderTranslationContent(true)
        refresh?.setEnableLoadmore(true)

        //设置布局管理器
        rc.layoutManager = LinearLayoutManager(this)
        // Adds item dividers with the item_back drawable before the adapter is attached.
        RecyclerViewLineUtil.drawLine(this, rc, R.drawable.item_back)
        rc.adapter = mAdapter
    }

    private fun initStatus() {
        // The callback passed here reloads the first page through refresh.
        loadSirInit(refresh) {
            refresh()
        }
    }

    private fun refresh() {
        currentPage = INIT_PAGE
        // The true flag tells requestListSuccess to replace the adapter's rows rather than append
        // them.
        mPresenter?.getList(currentPage, true,zhuangt,searchKey)
    }

    private fun loadMore() {
        // Sends the offset that the last success advanced, together with the current status and
        // keyword.
        mPresenter?.getList(currentPage, false,zhuangt,searchKey)
    }

    fun initData(){
        // Shows the loading state before the first-page request; a pull-to-refresh calls refresh
        // directly and skips this.
        showLoading()
        refresh()
    }

    override fun showLoading() {
        loadSirLoading()
    }

    override fun hideLoading() {
        // Both animations are stopped, since the same callback serves refresh and load-more.
        refresh.finishRefresh()
        refresh.finishLoadmore()
    }

    override fun requestListSuccess(bean: MyDroneBean, isRefresh: Boolean) {
        hideLoading()
        val list = bean.rows
        val total = bean.total

        // An empty result at offset 0 shows the empty state and leaves the adapter's old rows as
        // they are.
        if (list.isEmpty() && currentPage == INIT_PAGE) {
            loadSirEmpty()
            return
        }
        loadSirSuccess()
        if (isRefresh) {
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }
        tv_item.text = "共 $total 条记录"

        // Example: total 25 with 10 rows per load advances the offset to 10 and 20, then 25
        // adapter rows equal the total and load-more is turned off without advancing.
        if (total == mAdapter.data.size) {
            refresh?.setEnableLoadmore(false)
        } else {
            currentPage += 10
            refresh?.setEnableLoadmore(true)
        }
    }

    override fun requestListFailed(errorMsg: String) {
        hideLoading()
        // A failure on the first page replaces the list with the failure state; a failed load-more
        // keeps the loaded rows and only shows a snackbar.
        if (currentPage == INIT_PAGE) {
            loadSirFailed(errorMsg)
        } else {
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

    //补传照片成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: SupplementingUploadImageEvent) {
        // Reloads from the first page with the current status and keyword, on the main thread.
        initData()
    }

}
