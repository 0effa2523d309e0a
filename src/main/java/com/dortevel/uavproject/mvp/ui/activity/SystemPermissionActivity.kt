/*
 * Shows a screen with four pages of SPFragment, selected through a MagicIndicator tab strip, and
 * an add button whose target screen depends on a value loaded from the presenter. initData shows a
 * loading dialog, builds the pages, tabs and button listener, then asks the presenter for unit
 * info. The reply comes back through onUnitInfo, which passes the bean back to the presenter's
 * getFirst. That ends in onFirstSuccess, which stores mFirst and closes the dialog, or in
 * onFirstErroor, which only closes it.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSystemPermissionComponent
import com.dortevel.uavproject.di.module.SystemPermissionModule
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.mvp.contract.SystemPermissionContract
import com.dortevel.uavproject.mvp.presenter.SystemPermissionPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.SPFragment
import com.scwang.smartrefresh.layout.util.DensityUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SystemPermissionActivity : BaseActivity<SystemPermissionPresenter>(), SystemPermissionContract.View {
    /**
     * Stays null until onFirstSuccess runs, so add-button clicks do nothing before then or after
     * an error.
     */
    var mFirst: String? = null
    private var mFragments = ArrayList<Fragment>()
    /**
     * The Dagger component is built with the app component and a module holding this view, and
     * inject fills mPresenter before initData uses it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSystemPermissionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .systemPermissionModule(SystemPermissionModule(this))
                .build()
                .inject(this)
    }

    /**
     * initFragment must run before initViewPager: it replaces mFragments with a new list, and the
     * adapter keeps whichever list it is given. The unit-info request goes last, so its callbacks
     * find the views already set up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showBaseLoadDialog()
        initFragment()
        initViewPager()
        initToolbar()
        initListener()
        mPresenter?.getUnitInfo()
    }

    /**
     * The lambda reads mFirst at click time. A value of "1" opens SystemPermissionOneActivity, and
     * any other non-null value opens SystemPermissionTwoActivity.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            if (mFirst==null){
                return@setOnClickListener
            }
            if (mFirst=="1"){
                SystemPermissionOneActivity.start(this,mFirst!!)
            }else{
                SystemPermissionTwoActivity.start(this,mFirst!!)
            }
        }
    }

    override fun onFirstErroor() {
        diassBaseLoadDailog()
    }

    override fun onUnitInfo(gsonToBean: UnitDataInfoBean) {
        mPresenter?.getFirst(gsonToBean)
    }

    /**
     * Calling initListener again replaces the earlier click listener on tv_add rather than adding
     * a second one.
     */
    override fun onFirstSuccess(first: String) {
        mFirst = first
        initListener()
        diassBaseLoadDailog()
    }

    private fun initViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.v_pager)
        val adapter = MyFragmentAdapter(supportFragmentManager, mFragments, navTitles)
        viewPager.adapter = adapter
    }

    private fun initFragment() {
        mFragments = arrayListOf()
        // The string passed to each fragment runs from "0" to "3", matching the position of its
        // title in navTitles.
        mFragments.add(SPFragment.newInstance("0"))
        mFragments.add(SPFragment.newInstance("1"))
        mFragments.add(SPFragment.newInstance("2"))
        mFragments.add(SPFragment.newInstance("3"))
    }
    /**
     * The tab count, the adapter's page titles and the fragment order all rely on these four
     * entries staying aligned with mFragments.
     */
    private val navTitles = arrayOf("未提交", "待审核", "已通过", "未通过")
    private fun initToolbar() {
        findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor("#ffffff"))
        //创建导航器
        val commonNavigator = CommonNavigator(this)
        //设置不能用滑动了，需要点击tab
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navTitles.size
            }

            //绘制每个title上的view
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab is built from simple_pager_title_layout, and its tv_main_title text is
                // the title at the same index.
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                //view转换为view(tab)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_main_title)
                tvTab.text = navTitles[index]
                tvTab.textSize = 14f
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    //选择后变色,点击变色
                    override fun onSelected(index: Int, totalCount: Int) {
                        //设置选择后的颜色
                        tvTab.setTextColor(resources.getColor(R.color.black))
                    }

                    //不选择变色
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(Color.BLACK)
                    }

                    //离开后，缩小字体
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // As a tab is left, the scale shrinks from 1.1 at leavePercent 0 to 1.0 at
                        // leavePercent 1.
                        tvTab.setScaleX(1.1f - 0.1f * leavePercent)
                        tvTab.setScaleY(1.1f - 0.1f * leavePercent)
                    }

                    //来了后，放大字体
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        // As a tab is entered, the scale grows from 1.0 at enterPercent 0 to 1.1
                        // at enterPercent 1, so the settled tab is drawn 10% larger.
                        tvTab.setScaleX(1.0f + 0.1f * enterPercent)
                        tvTab.setScaleY(1.0f + 0.1f * enterPercent)
                    }
                }
                // Tapping a tab moves the pager to that index. The pager then reports the scroll
                // back through the bound indicator.
                commonPagerTitleView.setOnClickListener {
                    val viewPager = findViewById<ViewPager>(R.id.v_pager)
                    viewPager.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            //导航器 -->指向器
            override fun getIndicator(context: Context): IPagerIndicator? {
                // In MODE_EXACTLY the line is exactly lineWidth wide (25dp). It is 1.5dp tall and
                // sits 3dp up from the bottom, and dp2px converts each value to pixels for the
                // screen density.
                val indicator = LinePagerIndicator(context)
                //固定宽度
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                //宽度  区分设备
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }

            // Every tab gets the same weight, so the four titles split the strip's width evenly.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 2.0f
            }
        })
        //将Indicator与VP绑定
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // The binding forwards the pager's scroll and selection events to the indicator. It must
        // happen before currentItem is set, so the strip follows the jump to the second page.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.v_pager))
        findViewById<ViewPager>(R.id.v_pager).currentItem = 1
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun killMyself() {
        finish()
    }

    /**
     * Returns activity_systempermission as the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_systempermission
    }

    companion object {
        fun start(mContext: Context?) {
            // A null context ends the call early, and nothing is started.
            val intent = Intent(mContext ?: return, SystemPermissionActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
