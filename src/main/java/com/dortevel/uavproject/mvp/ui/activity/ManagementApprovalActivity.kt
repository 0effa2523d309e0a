/*
 * Shows a four-tab approval screen: a ViewPager of AdministratorApprovalFragment pages with a
 * MagicIndicator tab bar above it. initData builds the fragment list first, then hands it to
 * MyFragmentAdapter together with navTitles, and finally builds the tab bar and binds it to the
 * same pager, so tab taps and swipes stay in step. The fragment at each index of mFragments has to
 * match the title at the same index of navTitles. The remaining contract callbacks either forward
 * to ArmsUtils or do nothing.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerManagementApprovalComponent
import com.dortevel.uavproject.di.module.ManagementApprovalModule
import com.dortevel.uavproject.mvp.contract.ManagementApprovalContract
import com.dortevel.uavproject.mvp.presenter.ManagementApprovalPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.AdministratorApprovalFragment

import com.scwang.smartrefresh.layout.util.DensityUtil

import kotlinx.android.synthetic.main.activity_managementapproval.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ManagementApprovalActivity : BaseActivity<ManagementApprovalPresenter?>(), ManagementApprovalContract.View {

    /**
     * initFragment replaces this list with a new one, so initFragment must run before
     * initViewPager passes the list to the adapter. The order of the adds sets the page order.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList<Fragment>();
    /**
     * Tab labels by index. getCount returns this size, so it must stay at four to match the four
     * fragments added in initFragment.
     */
    val navTitles = arrayOf("待审批", "已通过", "未通过", "全部")

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module that wraps this view,
        // then injects the activity's fields.
        DaggerManagementApprovalComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .managementApprovalModule(ManagementApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // This layout supplies v_pager and magic_indicator, which the init methods below use.
        return R.layout.activity_managementapproval //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请return 0
    }

    /**
     * The order of these calls matters: the pager adapter needs the fragment list, and the tab bar
     * is bound to a pager that already has its adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initFragment()
        initViewPager()
        initToolbar()
    }

    private fun initViewPager() {
        // The adapter gets the titles as well as the fragments, so page titles and tabs both come
        // from navTitles.
        val mAdapter = MyFragmentAdapter(supportFragmentManager, mFragments, navTitles)
        v_pager.adapter = mAdapter
    }

    private fun initFragment() {
        mFragments = ArrayList()
        // Each page gets a string argument by position: index 0 (待审批) gets "0", 1 gets "1", 2 gets
        // "2", and the fourth tab (全部) gets an empty string.
        mFragments.add(AdministratorApprovalFragment.newInstance("0"))
        mFragments.add(AdministratorApprovalFragment.newInstance("1"))
        mFragments.add(AdministratorApprovalFragment.newInstance("2"))
        mFragments.add(AdministratorApprovalFragment.newInstance(""))
    }

    private fun initToolbar() {
        magic_indicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true) //是否平分

        // The navigator asks this adapter for the tab count, a view for each tab, the indicator
        // line and tab widths.
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tvTab: TextView = commonPagerTitleView.findViewById(R.id.tv_main_title)
                tvTab.text = navTitles[index]
                tvTab.textSize = 14f
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(resources.getColor(R.color.black))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(Color.BLACK)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        // The tab being left shrinks from 1.1 to 1.0 as leavePercent goes from 0
                        // to 1. Halfway through a swipe, for example, the scale is 1.1 − 0.1 × 0.5
                        // = 1.05.
                        val a = 1.1f
                        val b = 0.1f
                        tvTab.scaleX = a - b * leavePercent
                        tvTab.scaleY = a - b * leavePercent
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        // The tab being entered grows from 1.0 to 1.1, the reverse of onLeave, so
                        // the selected tab ends up slightly larger than the others.
                        val a = 1.0f
                        val b = 0.1f
                        tvTab.scaleX = a + b * enterPercent
                        tvTab.scaleY = a + b * enterPercent
                    }
                })
                // Tapping a tab moves the pager to that index. The indicator then follows through
                // the binding made at the end of initToolbar.
                commonPagerTitleView.setOnClickListener { v_pager.setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth set below (25dp) instead of
                // fitting it to the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // dp2px converts dp to whole pixels. The indicator's setters take floats, hence
                // toFloat.
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                // Every tab returns the same weight, so with adjust mode on, the four tabs share
                // the width equally.
                return 2.0f
            }
        })

        magic_indicator.setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection events to the indicator. These events drive
        // onEnter, onLeave and the moving line.
        ViewPagerHelper.bind(magic_indicator, v_pager)
    }

    /**
     * The loading callbacks leave the screen unchanged.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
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

    companion object {
        fun start(mContext: Context?) {
            // `?: return` leaves start when the context is null, so nothing is launched. Past this
            // point mContext is non-null.
            val intent = Intent(mContext ?: return, ManagementApprovalActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
