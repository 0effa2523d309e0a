/*
 * Shows a screen with four tabs of AppealFragment pages, one per status argument "0" to "3",
 * inside a ViewPager driven by a MagicIndicator tab strip, plus an add control that opens
 * AddAppealActivity. initData builds the fragment list, hands it to the pager adapter, then builds
 * the tab strip and binds it to the same pager. The tab count comes from navTitles while the page
 * count comes from mFragments, so their order and length must stay aligned. Dagger wiring happens
 * in setupActivityComponent, and the remaining View callbacks show snackbars, launch intents or
 * finish the activity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerRegisteredComplaintComponent
import com.dortevel.uavproject.di.module.RegisteredComplaintModule
import com.dortevel.uavproject.mvp.contract.RegisteredComplaintContract
import com.dortevel.uavproject.mvp.presenter.RegisteredComplaintPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.AppealFragment
import com.scwang.smartrefresh.layout.util.DensityUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RegisteredComplaintActivity : BaseActivity<RegisteredComplaintPresenter>(), RegisteredComplaintContract.View {


    companion object {
        /**
         * Returns without doing anything when the context is null; otherwise it launches this
         * screen with no extras.
         */
        fun start(mContext: Context?) {
            val intent = Intent(mContext ?: return, RegisteredComplaintActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
    /**
     * Holds the pages in tab order; initFragment replaces this list, and the reference held at
     * that moment is what initViewPager hands to the adapter, so it must be filled first.
     */
    private var mFragments = ArrayList<Fragment>()
    /**
     * Tab titles by position; its size (4) sets the number of tabs in getCount, so it must stay
     * the same length and order as the fragments built in initFragment.
     */
    val navTitles = arrayOf("未提交","待审核", "已通过", "未通过")

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph from the app-wide component plus a module that receives this
        // activity as the View, then injects into this activity.
        DaggerRegisteredComplaintComponent
            .builder().appComponent(appComponent).registeredComplaintModule(RegisteredComplaintModule(this))
            .build().inject(this)
    }

    /**
     * The order matters: fragments first, then the adapter that takes them, then the tab strip,
     * which binds to the pager and selects a starting page only once the adapter is in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initFragment()
        initViewPager()
        initToolbar()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AddAppealActivity.start(this@RegisteredComplaintActivity)
            }
        })
    }

    private fun initViewPager(){
        val adapter= MyFragmentAdapter(supportFragmentManager, mFragments, navTitles)
        val pager = findViewById<ViewPager>(R.id.v_pager)
        pager.adapter = adapter
    }

    /**
     * Each page gets its position as a string argument, "0" to "3", matching the title at the same
     * index in navTitles.
     */
    private fun initFragment(){
        mFragments = ArrayList()
        mFragments.add(AppealFragment.newInstance("0"))
        mFragments.add(AppealFragment.newInstance("1"))
        mFragments.add(AppealFragment.newInstance("2"))
        mFragments.add(AppealFragment.newInstance("3"))
    }
    private fun initToolbar() {
        findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width instead of scrolling; because
        // getTitleWeight returns 2 for every tab, each of the four gets an equal quarter.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navTitles.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tvTitle = commonPagerTitleView.findViewById<View>(R.id.tv_main_title) as TextView
                tvTitle.text = navTitles[index]
                tvTitle.textSize = 14f
                // Reacts to paging: selection and deselection set the text colour, while onLeave
                // and onEnter scale the title between 1.0 and 1.1 as a swipe progresses.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(resources.getColor(R.color.black))
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(Color.BLACK)
                    }
                    // Shrinks the outgoing title from 1.1 back to 1.0; for example, leavePercent
                    // 0.5 gives 1.1 - 0.05 = 1.05.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        val scale = 1.1f - leavePercent * 0.1f
                        tvTitle.scaleX = scale
                        tvTitle.scaleY = scale
                    }
                    // Mirrors onLeave: enterPercent 0 gives 1.0 and 1 gives 1.1, so the fully
                    // selected title is drawn ten percent larger.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        val scale = enterPercent * 0.1f + 1.0f
                        tvTitle.scaleX = scale
                        tvTitle.scaleY = scale
                    }
                }
                // Tapping a title moves the pager to that tab's index, and the indicator follows
                // through the ViewPagerHelper binding made below.
                commonPagerTitleView.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        val pager = findViewById<ViewPager>(R.id.v_pager)
                        pager.setCurrentItem(index)
                    }
                })
                return commonPagerTitleView
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth (25 dp converted to
                // pixels) rather than at the width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 2f;
            }

        }
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // underline and the title scaling track swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.v_pager))

        val pager = findViewById<ViewPager>(R.id.v_pager)
        // Opens on the second tab (index 1, the fragment created with "1") instead of the first;
        // this relies on the adapter set in initViewPager, because ViewPager ignores
        // setCurrentItem while it has no adapter.
        pager.currentItem = 1
    }


    override fun showMessage(message: String) {
       ArmsUtils.snackbarText(message)
    }

    /**
     * Both loading callbacks are empty, so a request from the presenter to show progress has no
     * visible effect on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
    /**
     * Supplies this screen's layout, which must contain v_pager, magic_indicator and tv_add;
     * otherwise the lookups in initData return null and the calls on them throw.
     */
    override fun initView(savedInstanceState: Bundle?) :Int{
        return  R.layout.activity_registered_complaint
    }
}
