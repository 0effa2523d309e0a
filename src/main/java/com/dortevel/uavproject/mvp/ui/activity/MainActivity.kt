/*
 * MainActivity is the app's main screen: four tab fragments are shown in a view pager, and a tab
 * layout is kept in step with the pager in both directions. On startup it builds that UI, requests
 * storage and location permissions, opens gesture creation when no gesture is stored, asks the
 * presenter for a version check and starts LoadAddressService. hasVersion asks the presenter for a
 * download URL only when the remote version is newer, and updateDialog shows a forced update
 * dialog for that URL. EventBus events for gesture checking and logout close this screen and open
 * another, and a back press repeated within two seconds exits the app.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.LogOutEvent
import com.dortevel.commonsdk.entity.OpenGestureEvent
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.PermissionUtils
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.NoScrollViewPager
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMainComponent
import com.dortevel.uavproject.di.module.MainModule
import com.dortevel.uavproject.mvp.contract.MainContract
import com.dortevel.uavproject.mvp.presenter.MainPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.HomeFragment
import com.dortevel.uavproject.mvp.ui.fragment.InforMationFragment
import com.dortevel.uavproject.mvp.ui.fragment.MeFragment
import com.dortevel.uavproject.mvp.ui.fragment.WorkFragment
import com.dortevel.uavproject.service.LoadAddressService
import com.dortevel.uavproject.version.UpdateDialog

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Title: MainActivity
 * @Description: 主界面
 */
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {
    var view: View? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast.
     */
    private var mkeyTime: Long = 0
    /**
     * The fragment order must match navTitles and tabIcon, because the adapter, the tabs and the
     * pager all address pages by the same index.
     */
    private var mFragments = ArrayList<Fragment>()
    lateinit var mFragmentAdapter: MyFragmentAdapter
    /**
     * The size of this array sets how many tabs addTab creates, so tabIcon needs at least as many
     * entries.
     */
    private val navTitles = arrayOf("首页", "办事", "资讯", "我的")
    private val tabIcon = intArrayOf(
            R.drawable.user_selector_ic_first_page,
            R.drawable.user_selector_ic_resident_manager,
            R.drawable.user_selector_ic_resident_manager2,
            R.drawable.user_selector_ic_resident_manager3
    )

    /**
     * Builds the Dagger component from the app-wide component, with MainModule bound to this
     * activity as the view, and injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * initByView runs first so the pager and tabs exist before anything else. A missing gesture
     * opens CreateGestureActivity, but this method still goes on to the version check and the
     * service start.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initPerminssion()
        if (UserPreHelper.getGesture() == null) {
            CreateGestureActivity.start(this@MainActivity)
        }
        checkVersion()
        val loadAddressService = Intent(this, LoadAddressService::class.java)
        startService(loadAddressService);
    }

    private fun checkUpdate() {
    }

    fun checkVersion() {
        mPresenter?.checkVersion()
    }

    fun initByView() {
        isOpenBarDarkFont = false
        ImmersionBar.with(this).init()
        initFragment()
        initViewPager()
        initListener()
    }

    fun initListener() {

    }

    fun initFragment() {
        // A fresh list is created, so a second call drops the old fragments. This method must run
        // before initViewPager, which hands this list to the adapter.
        mFragments = ArrayList()
        mFragments.add(HomeFragment.newInstance())
        mFragments.add(WorkFragment.newInstance())
        mFragments.add(InforMationFragment.newInstance())
        mFragments.add(MeFragment.newInstance())
    }

    fun initViewPager() {
        mFragmentAdapter = MyFragmentAdapter(supportFragmentManager, mFragments, navTitles)
        // With a limit equal to the page count (4), all four fragments stay alive instead of being
        // recreated when the user switches pages.
        mViewPager.offscreenPageLimit = mFragments.size
        this.mViewPager.setAdapter(mFragmentAdapter)
        configTab()
    }

    private fun configTab() {
        nav_tab.setTabGravity(TabLayout.GRAVITY_FILL)
        nav_tab.setTabMode(TabLayout.MODE_FIXED)
        addTab()
    }

    /**
     * Selects the tab and the page at index 1 together.
     */
    fun setTab() {
        var tab = nav_tab.getTabAt(1)
        nav_tab.selectTab(tab)
        mViewPager.currentItem = 1
    }

    /**
     * Setting currentItem to 2 fires onPageSelected when the page actually changes, and that
     * listener then selects the tab at index 2.
     */
    fun setTabTwo() {
        var tab = nav_tab.getTabAt(1)
        nav_tab.selectTab(tab)
        mViewPager.currentItem = 2
    }

    private fun addTab() {
        val length = navTitles.size
        // For each index, a custom tab view is built with that index's title and icon, and the
        // index is stored as the view tag.
        for (i in 0..length - 1) {
            val tabLayout = nav_tab.newTab()
            var view = layoutInflater.inflate(R.layout.usermanage_navigation_item_view, null)
            var title = view.findViewById<TextView>(R.id.tab_title)
            title.text = navTitles[i]
            var image = view.findViewById<ImageView>(R.id.tab_icon)
            image.setImageResource(tabIcon[i])
            view.tag = i
            tabLayout.setCustomView(view)
            nav_tab.addTab(tabLayout)
        }
        // Tab and pager listeners mirror each other without looping. Selecting an already selected
        // tab calls onTabReselected instead, and setting the current page again does not fire
        // onPageSelected.
        nav_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                tab.select()
                mViewPager.setCurrentItem(position)
            }
        })
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                nav_tab.getTabAt(position)?.select()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun showLoading() {

    }

    /**
     * The local name comes from AppUtils.getVersion. When the remote name is not newer, nothing
     * happens.
     */
    override fun hasVersion(versionName: String) {
        // The names are compared segment by segment as numbers, so "1.3.0" counts as newer than
        // "1.2.10". Only the leading digits of each segment are read.
        var version = AppUtils.getVersion(this)
        // An empty or all-dot remote name is skipped here.
        if (versionName.isNotEmpty() && versionName.replace(".", "").isNotEmpty()
                && AppUtils.isNewerVersion(versionName, version)) {
            mPresenter?.getAppDownloadUrl(versionName)
        }
    }

    /**
     * The update log is fixed text and does not depend on versionName.
     */
    override fun updateDialog(versionName: String, appDownloadUrl: String) {
        /**
         * 创建更新对话框并显示
         */
        val builder = UpdateDialog.Builder(this)
                .setVersionName(versionName)
                .setUpdateLog("部分缺陷修复及功能完善")
                .setDownloadUrl(appDownloadUrl)
        builder.setForceUpdate(true)
        builder.show()
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The back key is always consumed here, so the default finish never runs. For example, a press
     * at 10000 ms (mkeyTime 0) shows the toast and stores 10000. A press at 11500 is 1500 ms
     * later, which is within 2000, so the app exits. A press at 12500 instead would show the toast
     * again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mkeyTime > 2000) {
                mkeyTime = System.currentTimeMillis()
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show()
            } else {
                AppManager.getAppManager().appExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * finish only schedules destruction, so the launch after it still runs from this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: OpenGestureEvent) {
        killMyself()
        launchActivity(Intent(this, CheckGestureActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: LogOutEvent) {
        // Stored user data is cleared before the login screen opens, so a later login starts
        // without it.
        UserPreHelper.clearUserData()
        killMyself()
        launchActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Storage and then location permission are requested. Both success callbacks do nothing, and
     * both failure callbacks defer to the listener's default onFailure.
     */
    fun initPerminssion() {
        PermissionUtils.requestFileAndStorage(
                this@MainActivity, true,
                object : PermissionUtils.OnPermissionListener {
                    override fun onSuccess() {
                    }

                    override fun onFailure() {
                        super.onFailure()
                    }
                })
        PermissionUtils.requestLocation(
                this@MainActivity, true,
                object : PermissionUtils.OnPermissionListener {
                    override fun onSuccess() {
                    }

                    override fun onFailure() {
                        super.onFailure()
                    }
                })
    }
}
