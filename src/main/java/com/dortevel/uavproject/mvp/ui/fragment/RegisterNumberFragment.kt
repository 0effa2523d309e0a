/*
 * Shows one tab and one page for each statistics row the presenter delivers. Dagger injects the
 * presenter, initData asks it for data, and the rows come back through onStatisticData. That
 * method fills navTitles and mFragments in step, so index i of each belongs to the same row. It
 * then builds the pager and the tab strip from those two lists. The indicator is bound to the
 * pager, so swiping and tapping a tab keep each other in sync.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.fragment.app.Fragment

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.ViewPagerAdapter
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.view.ViewPagerFixed
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerRegisterNumberComponent
import com.dortevel.uavproject.di.module.RegisterNumberModule
import com.dortevel.uavproject.entity.StatisticsDataBean
import com.dortevel.uavproject.mvp.contract.RegisterNumberContract
import com.dortevel.uavproject.mvp.presenter.RegisterNumberPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter

import com.scwang.smartrefresh.layout.util.DensityUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class RegisterNumberFragment : BaseFragment<RegisterNumberPresenter>(), RegisterNumberContract.View {
    internal var pagerAdapter: ViewPagerAdapter? = null
    /**
     * The pages, in the same order as navTitles; the title at index i labels page i.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab labels. The navigator adapter reads this list for its count and texts, and the pager
     * adapter gets a copy of it.
     */
    val navTitles = ArrayList<String>()
    companion object {
        fun newInstance(): RegisterNumberFragment {
            return RegisterNumberFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // inject fills mPresenter, which initData relies on; with no injection the presenter stays
        // null and nothing is loaded.
        DaggerRegisterNumberComponent //如找不到该类,请编译一下项目自动生成
            .builder()
            .appComponent(appComponent)
            .registerNumberModule(RegisterNumberModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registernumber, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The answer arrives in onStatisticData, which also builds the pager and tabs; until then
        // the page has no tabs.
        mPresenter?.getData()
    }

    override fun setData(data: Any?) {

    }

    override fun onStatisticData(statisticData: List<StatisticsDataBean.RowsBean>) {
        // Rows 0 to 2 get no tab. With 5 rows only rows 3 and 4 become pages; with 3 rows or fewer
        // both lists stay empty. Both lists only grow here and are never cleared.
        for (i in 3 until statisticData.size){
            // A title is added for every row alongside its fragment; names longer than 9
            // characters are shortened, shorter names are used as they are, so the tabs line up
            // with the pages.
            if (statisticData.get(i).name.length > 9){
                // Drops the first 9 characters: a 12-character name keeps only its last 3 (indices
                // 9 to 11).
                navTitles.add(statisticData.get(i).name.substring(9, statisticData.get(i).name.length))
            } else {
                navTitles.add(statisticData.get(i).name)
            }
            // Each page is built from its row's code and added at the same index as the title
            // above.
            mFragments.add(DataStatisticsFragment.newInstance(statisticData.get(i).code))
        }
        // The pager gets its adapter before the indicator is created and bound to it.
        initViewPager()
        initToolbar()
        // Closes the base class's loading dialog once the tabs and pages are in place.
        diassBaseLoadDailog()
    }

    /**
     * 滑动控件
     */
    private fun initToolbar() {
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor( Color.parseColor("#ffffff") )
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Same size as mFragments, so every tab has a page.
                return navTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                // Normal and selected colours are both black, so the title text never changes
                // colour; only the red line marks the selected tab.
                simplePagerTitleView.normalColor = Color.BLACK
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.text = navTitles[index]
                simplePagerTitleView.textSize = 14f
                // A tap moves the pager to this index, and the bound indicator follows the page
                // change.
                simplePagerTitleView.setOnClickListener { requireView().findViewById<ViewPagerFixed>(R.id.view_pager).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line is drawn at lineWidth (25dp) instead of the width of
                // the title.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                linePagerIndicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                linePagerIndicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                linePagerIndicator.setColors(resources.getColor(R.color.red))
                return linePagerIndicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                // Every tab gets the same weight.
                return 2f
            }

        }
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Links the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(requireView().findViewById(R.id.magic_indicator),
            requireView().findViewById(R.id.view_pager)
        )
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // childFragmentManager makes the pages children of this fragment. toTypedArray copies the
        // titles, so later changes to navTitles do not reach this adapter.
        val adapter = MyFragmentAdapter(childFragmentManager, mFragments, navTitles.toTypedArray())
        requireView().findViewById<ViewPagerFixed>(R.id.view_pager).adapter = adapter
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Reports presenter messages in a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }
}
