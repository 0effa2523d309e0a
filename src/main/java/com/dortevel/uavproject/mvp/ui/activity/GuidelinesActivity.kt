/*
 * Shows a tabbed guide screen: after initData requests the tab list, requestTabSuccess turns each
 * returned row into one GuidelinesFragment page and one title in a MagicIndicator strip above the
 * ViewPager. The rows drive three steps in a fixed order: build mFragments, hand that list and the
 * row titles to MyFragmentAdapter, then build the title strip and bind it to the same pager. Row
 * index is the shared key, so page i, title i and tab i always refer to the same row.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerGuidelinesComponent
import com.dortevel.uavproject.di.module.GuidelinesModule
import com.dortevel.uavproject.entity.GuidelinesTabBean
import com.dortevel.uavproject.mvp.contract.GuidelinesContract
import com.dortevel.uavproject.mvp.presenter.GuidelinesPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.GuidelinesFragment
import com.scwang.smartrefresh.layout.util.DensityUtil

import kotlinx.android.synthetic.main.activity_guidelines.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GuidelinesActivity : BaseActivity<GuidelinesPresenter>(), GuidelinesContract.View {

    companion object {
        /**
         * Launches the screen with no extras; everything shown comes from the tab request in
         * initData.
         */
        fun start(context: Context) {
            val intent = Intent(context, GuidelinesActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Pages for the pager, one per tab row; initFragment replaces the whole list on each
     * successful load.
     */
    private var mFragments = ArrayList<Fragment>()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuidelinesComponent
                .builder()
                .appComponent(appComponent)
                .guidelinesModule(GuidelinesModule(this))
                .build()
                .inject(this)
    }

    /**
     * Order matters: initFragment must run before initViewPager, because initFragment assigns a
     * new list to mFragments and the adapter keeps whichever list it is given.
     */
    override fun requestTabSuccess(bean: GuidelinesTabBean) {
        initFragment(bean.rows)
        initViewPager(bean.rows)
        initToolbar(bean.rows)
    }

    override fun requestTabFailed(errorMsg: String) {

    }

    private fun initViewPager(list:List<GuidelinesTabBean.RowsBean>){

        // Every row needs a non-null contentTitle, or the non-null assertion throws before any
        // adapter is set.
        val     list1 = list.map { it-> it.contentTitle!! }
        val mAdapter = MyFragmentAdapter(supportFragmentManager, mFragments, list1.toTypedArray())
        v_pager!!.adapter = mAdapter
    }

    private fun initFragment(list: List<GuidelinesTabBean.RowsBean>) {
        mFragments = ArrayList()
       for (bean in list){
           mFragments.add(GuidelinesFragment.newInstance(bean.fileBelong))
       }

    }

    private fun initToolbar(list2: List<GuidelinesTabBean.RowsBean>) {
        magic_indicator!!.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own measured width and the strip scrolls instead
        // of dividing the bar evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list2!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_main_title)
                tvTab.text = list2!![index].contentTitle
                tvTab.textSize = 14f
                // Each tab is at least 70dp wide, with 16dp of padding on both sides of the text.
                tvTab.minimumWidth = DensityUtil.dp2px(70f)
                tvTab.setPadding(DensityUtil.dp2px(16f), 0, DensityUtil.dp2px(16f), 0)
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(resources.getColor(R.color.black))

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(Color.BLACK)
                    }

                    // The tab being left shrinks back from 1.1 to 1.0 as leavePercent goes from 0
                    // to 1, mirroring onEnter.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // 标题缩放的渐变
                        tvTab.scaleX = 1.1f - 0.1f * leavePercent
                        tvTab.scaleY = 1.1f - 0.1f * leavePercent
                    }

                    // The tab being entered grows from 1.0 to 1.1; halfway through a swipe,
                    // enterPercent 0.5 gives 1.05.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        tvTab.scaleX = 1.0f + 0.1f * enterPercent
                        tvTab.scaleY = 1.0f + 0.1f * enterPercent
                    }
                }
                // Tapping a title only moves the pager; the strip follows through the listener
                // that ViewPagerHelper.bind installs.
                commonPagerTitleView.setOnClickListener { v_pager!!.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed 25dp lineWidth regardless of title
                // width, 1.5dp thick and lifted 3dp off the bottom.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 3f
            }
        }
        magic_indicator!!.navigator = commonNavigator
        // Binding makes pager scrolls drive the strip's onEnter, onLeave and selection callbacks.
        ViewPagerHelper.bind(magic_indicator, v_pager)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guidelines

    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "操作指南"
        // Starts the tab request; if mPresenter is null the call is skipped and no tabs appear.
        mPresenter?.getList()


    }
}
