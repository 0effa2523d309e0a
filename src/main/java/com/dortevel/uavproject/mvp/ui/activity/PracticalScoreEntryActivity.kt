/*
 * Shows a two-tab screen in which each tab is a PracticalScoreEntryListFragment created with "0"
 * or "1", paged by a ViewPager and labelled by a MagicIndicator tab strip bound to it. initData
 * sets the title and makes the right-hand toolbar text toggle a search panel. It then builds the
 * fragments, the pager adapter and the tab strip in that order. The panel's search and cancel
 * buttons ask the fragment on the current page to search, and getName and getNumber return the two
 * search fields' text. Dagger injection sets up this view, and the contract callbacks show
 * snackbars, launch activities or finish.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerPracticalScoreEntryComponent
import com.dortevel.uavproject.di.module.PracticalScoreEntryModule
import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryContract
import com.dortevel.uavproject.mvp.presenter.PracticalScoreEntryPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.PracticalScoreEntryListFragment

import com.scwang.smartrefresh.layout.util.DensityUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 实践成绩录入
 */
class PracticalScoreEntryActivity:BaseActivity<PracticalScoreEntryPresenter>(), PracticalScoreEntryContract.View{
   /**
    * initFragment replaces this list, so it must run before initViewPager hands the list to the
    * adapter.
    */
   private var mFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * The array's size sets the tab count in getCount, and each index labels the fragment at the
     * same position in mFragments.
     */
    private val  navTitles= arrayOf("未确认", "已确认")
    companion object {
        // A null context starts nothing: the call returns before the intent is built.
        fun start(mContext: Context?) {
            val intent = Intent(mContext ?: return, PracticalScoreEntryActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
    /**
     * Returns only the layout resource id for this screen; the base class does the inflating.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_practicalscoreentry
    }

    /**
     * The module gets this activity as its view, and inject then fills this activity's injected
     * fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPracticalScoreEntryComponent
            .builder()
            .appComponent(appComponent)
            .practicalScoreEntryModule(PracticalScoreEntryModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "实践成绩录入"
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?)
            {
                // Toggles the search panel between GONE and VISIBLE; if it is INVISIBLE, neither
                // branch matches and it stays that way.
                if(findViewById<LinearLayout>(R.id.prac_layout_search).visibility== View.GONE){
                    findViewById<LinearLayout>(R.id.prac_layout_search).visibility= View.VISIBLE
                }else if(findViewById<LinearLayout>(R.id.prac_layout_search).visibility== View.VISIBLE){
                    findViewById<LinearLayout>(R.id.prac_layout_search).visibility= View.GONE
                }
            }
        })
        // Order matters: the fragments must exist before the adapter is built, and the tab strip
        // is bound last, to a pager that already has its adapter.
        initViews()
        initFragment()
        initViewPager()
        initToolbar()
    }
    private fun initViews() {
        findViewById<TextView>(R.id.prac_tv_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Cancel empties both filter fields first, so the search that follows on the
                // current page runs with blank name and number.
                findViewById<EditText>(R.id.prac_et_name).setText(null)
                findViewById<EditText>(R.id.prac_et_number).setText(null)
                // Both branches do the same thing, and a page index other than 0 or 1 runs no
                // search. The cast assumes the adapter returns a PracticalScoreEntryListFragment
                // for the current position.
                if(findViewById<ViewPager>(R.id.v_pager).currentItem==0){
                    val f = findViewById<ViewPager>(R.id.v_pager).adapter
                    (f?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as PracticalScoreEntryListFragment).search()
                }else if(findViewById<ViewPager>(R.id.v_pager).currentItem==1){
                    val f = findViewById<ViewPager>(R.id.v_pager).adapter
                    (f?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as PracticalScoreEntryListFragment).search()
                }
                // The panel is hidden only when visible, so a GONE or INVISIBLE panel keeps its
                // state.
                if(findViewById<LinearLayout>(R.id.prac_layout_search).visibility== View.VISIBLE){
                    findViewById<LinearLayout>(R.id.prac_layout_search).visibility= View.GONE
                }
            }
        })
        // Unlike cancel, search keeps whatever the user typed and passes it to the current page's
        // fragment.
        findViewById<TextView>(R.id.prac_tv_search).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                //查询
                if(findViewById<ViewPager>(R.id.v_pager).currentItem==0){
                    val f = findViewById<ViewPager>(R.id.v_pager).adapter
                    (f?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as PracticalScoreEntryListFragment).search()
                }else if(findViewById<ViewPager>(R.id.v_pager).currentItem==1){
                    val f = findViewById<ViewPager>(R.id.v_pager).adapter
                    (f?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as PracticalScoreEntryListFragment).search()
                }
                // The panel is hidden after every search, whatever its state before.
                findViewById<LinearLayout>(R.id.prac_layout_search).visibility= View.GONE
            }
        })
    }
    /**
     * Returns the name field's current text, or an empty string when the field is blank.
     */
    fun getName():String{
        return findViewById<EditText>(R.id.prac_et_name).text.toString()
    }
    fun getNumber():String{
        return findViewById<EditText>(R.id.prac_et_number).text.toString()
    }
    /**
     * The adapter gets the fragment list and the titles, so their orders must match: index 0 is
     * the "0" fragment.
     */
    private fun initViewPager() {
        val adapter = MyFragmentAdapter(supportFragmentManager,mFragments,navTitles)
        findViewById<ViewPager>(R.id.v_pager).setAdapter(adapter)
    }
    /**
     * 定义所有的 Fragment
     */
    private fun initFragment() {
        mFragments = ArrayList()
        // The string argument is the only thing that tells the two list fragments apart.
        mFragments.add(PracticalScoreEntryListFragment.newInstance("0"))
        mFragments.add(PracticalScoreEntryListFragment.newInstance("1"))    }

    private fun initToolbar() {
        //自定义配置
        findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor("#ffffff"));
        val commonNavigator =  CommonNavigator(this)
        // Adjust mode spreads the titles over the strip's width; both tabs have weight 2, so each
        // takes half.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navTitles.size
            }
            // Each title is built from simple_pager_title_layout, and its text comes from
            // navTitles at the same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val titleTextView = commonPagerTitleView.findViewById<TextView>(R.id.tv_main_title)
                titleTextView.text = navTitles[index]
                titleTextView.textSize = 14F
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(resources.getColor(R.color.black))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(Color.BLACK)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        // The tab being left shrinks from 1.1 to 1.0 as leavePercent goes from 0
                        // to 1; halfway, at 0.5, the scale is 1.05.
                        titleTextView.scaleX = 1.1f - 0.1f * leavePercent
                        titleTextView.scaleY = 1.1f - 0.1f * leavePercent
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        // The tab being entered grows from 1.0 to 1.1 in step with the one being
                        // left, so both are at 1.05 halfway through a swipe.
                        titleTextView.scaleX = 1.0f + 0.1f * enterPercent
                        titleTextView.scaleY = 1.0f + 0.1f * enterPercent
                    }
                }

                // Tapping a title moves the pager to that page, and the binding below then moves
                // the indicator along with it.
                commonPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.v_pager).setCurrentItem(index) }

                return commonPagerTitleView
            }
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 25 dp width set below, not at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset =  DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight =  DensityUtil.dp2px(1.5f).toFloat()
                // The line is 1.5 dp high, drawn 3 dp up from the bottom, in the red colour
                // resource.
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 2f
            }
        })
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Binding passes the pager's scroll and page-change events to the indicator, so swipes
        // drive the title scaling and line movement above.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.v_pager))


    }
    /**
     * Both loading callbacks do nothing, so no progress is ever shown on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages appear as a snackbar through ArmsUtils, not as a dialog.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Finishing closes this screen and returns to the one that started it.
     */
    override fun killMyself() {
        finish()
    }
}
