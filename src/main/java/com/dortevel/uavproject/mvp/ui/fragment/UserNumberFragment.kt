/*
 * Shows one tab per statistics row, each tab a DataStatisticsFragment for that row's code.
 * initData opens a loading dialog and asks the presenter for the rows; onStatisticData fills the
 * shared navTitles and mFragments lists, then builds the ViewPager and the tab strip from them and
 * closes the dialog. The tab strip reads navTitles for its count and titles and is bound to the
 * same ViewPager, so swiping and tapping keep tab and page in step.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.ViewPagerAdapter
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUserNumberComponent
import com.dortevel.uavproject.di.module.UserNumberModule
import com.dortevel.uavproject.entity.StatisticsDataBean
import com.dortevel.uavproject.mvp.contract.UserNumberContract
import com.dortevel.uavproject.mvp.presenter.UserNumberPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.scwang.smartrefresh.layout.util.DensityUtil
import kotlinx.android.synthetic.main.fragment_user_number.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class UserNumberFragment : BaseFragment<UserNumberPresenter>(),UserNumberContract.View {


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUserNumberComponent.builder()
                .appComponent(appComponent)
                .userNumberModule(UserNumberModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_number, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showBaseLoadDialog()
        mPresenter?.getData()
    }

    private fun initViewPager(){
        // Built from the same two lists as the tabs, so page i and title i come from the same
        // statistics row.
        val adapter = MyFragmentAdapter(childFragmentManager, mFragments, navTitles.toTypedArray())
        view_pager.adapter = adapter
    }


    /**
     * Rows are appended to navTitles and mFragments without clearing them, so a second call would
     * add tabs to those already there. Both lists must be filled before initViewPager and
     * initToolbar, which read them.
     */
    override fun onStatisticData(statisticData: List<StatisticsDataBean.RowsBean>) {
        // At most the first three rows are used; a shorter list uses all of its entries.
        for (i in 0 until minOf(3, statisticData.size)){
            val data = statisticData[i]
            // When the name is longer than 9 characters the title keeps the text from index 9 on;
            // a shorter name is used whole, so every page has a title.
            if (data.name.length > 9) {
                // For example, a 12-character name gives a title made of its last 3 characters.
                val substring = data.name.substring(9, data.name.length)
                navTitles.add(substring)
            } else {
                navTitles.add(data.name)
            }
            // Added in the same loop step as its title, so mFragments and navTitles keep the same
            // order and size.
            mFragments.add(DataStatisticsFragment.newInstance(data.code))
        }
        initViewPager()
        initToolbar()
        diassBaseLoadDailog()
    }


    companion object {
        fun newInstance(): UserNumberFragment {
            val fragment = UserNumberFragment()
            return fragment
        }
    }

    internal var pagerAdapter: ViewPagerAdapter? = null
    private val mFragments = ArrayList<Fragment>()
    private val navTitles = ArrayList<String>()

    private fun initToolbar(){
        magic_indicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX =0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows navTitles, which holds one title per page in mFragments.
                return navTitles.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                // Normal and selected colors are both black, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.normalColor = Color.BLACK
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.text = navTitles[index]
                simplePagerTitleView.textSize = 14.toFloat()
                // Tapping a title moves the pager to that index; ViewPagerHelper.bind below
                // carries pager scrolling back to the indicator.
                simplePagerTitleView.setOnClickListener { view_pager.currentItem = index }
                return simplePagerTitleView
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 25 dp rather than the
                // title's width; dp2px turns each dp value into pixels for this screen.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 2.0f
            }
        }
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    /**
     * Loading is shown with the base loading dialog opened in initData and closed in
     * onStatisticData, so these stay empty.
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
    }


    override fun setData(data: Any?) {
    }

}
