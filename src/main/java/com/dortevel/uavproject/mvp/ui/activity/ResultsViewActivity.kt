/*
 * Shows exam results in two swipeable tabs, theory and practical, with a search panel that can be
 * shown and hidden. initData asks the presenter for exam locations, builds the two fragments,
 * attaches them to a ViewPager through MyFragmentAdapter, and binds a MagicIndicator tab bar to
 * that pager. The search and cancel buttons call search() on the fragment shown in the current
 * tab. The public getters expose the current filter values: name, number, location code, px name
 * and date. The location picker only opens after getLocationSuccess has stored a non-empty
 * location list.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerResultsViewComponent
import com.dortevel.uavproject.di.module.ResultsViewModule
import com.dortevel.uavproject.entity.ExamLocation
import com.dortevel.uavproject.mvp.contract.ResultsViewContract
import com.dortevel.uavproject.mvp.presenter.ResultsViewPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.ThePracticeTestFragment
import com.dortevel.uavproject.mvp.ui.fragment.TheoryTestFragment

import com.scwang.smartrefresh.layout.util.DensityUtil

import java.text.SimpleDateFormat

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ResultsViewActivity : BaseActivity<ResultsViewPresenter>(), ResultsViewContract.View {

    private var currentPage = 0
    var dialog: Dialog? = null
    var inflate: LayoutInflater? = null
    /**
     * Stays null until getLocationSuccess receives a non-empty row list. A later null or empty
     * response keeps the list stored earlier.
     */
    private var locationList: List<ExamLocation.RowsBean>? = null

    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Tab labels. Their order must match the fragment order in initFragment (0 theory, 1
     * practical), because the indicator count, the adapter titles and the search casts all go by
     * index.
     */
    internal val navTitles = arrayOf("理论考试", "实践考试")

    /**
     * The objectcode of the picked location, not its display name. The picker sets it, the cancel
     * button resets it to "", and getLocation returns it.
     */
    var locationId : String = ""



    /**
     * Builds the Dagger component with this activity as the module's view argument, then injects
     * this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerResultsViewComponent.builder()
            .appComponent(appComponent)
            .resultsViewModule(ResultsViewModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id; it does not inflate the layout itself.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_results_view
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "成绩查看"

        // The request starts before the views are wired, and its result arrives later through
        // getLocationSuccess. A location tap before that point only shows a toast.
        mPresenter?.getLocationInfo()

        initViews()
        // initFragment must run before initViewPager. initFragment replaces mFragments with a new
        // list, so the reverse order would hand the adapter the empty initial list.
        initFragment()
        initViewPager()
        // Runs after the pager has its adapter, because ViewPagerHelper binds the indicator to
        // that pager.
        initToolbar()
    }



    private fun initViews() {
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Toggles only between GONE and VISIBLE. A panel that is INVISIBLE stays unchanged.
            if (findViewById<LinearLayout>(R.id.layout_search).visibility == View.GONE){
                findViewById<LinearLayout>(R.id.layout_search).visibility = View.VISIBLE
            }else{
                if (findViewById<LinearLayout>(R.id.layout_search).visibility == View.VISIBLE){
                    findViewById<LinearLayout>(R.id.layout_search).visibility = View.GONE
                }
            }
        }

        findViewById<TextView>(R.id.tv_location).setOnClickListener {
            showLocationListDialog()
        }

        findViewById<TextView>(R.id.tv_date).setOnClickListener {
            showDateDialog()
        }

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Gets the fragment at the current position from the adapter and casts it by index.
            // Position 0 must hold a TheoryTestFragment and position 1 a ThePracticeTestFragment,
            // as in initFragment. Otherwise the cast throws, and it also throws if the adapter is
            // null.
            if (findViewById<ViewPager>(R.id.v_pager).currentItem == 0){
                (findViewById<ViewPager>(R.id.v_pager).adapter?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as TheoryTestFragment).search()
            }else{
                if (findViewById<ViewPager>(R.id.v_pager).currentItem == 1){
                    (findViewById<ViewPager>(R.id.v_pager).adapter?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as ThePracticeTestFragment).search()
                }
            }

            // The panel closes after each search, whichever tab ran it.
            findViewById<LinearLayout>(R.id.layout_search).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Clears every filter field and locationId before searching again, so the current tab
            // searches with the emptied values.
            findViewById<EditText>(R.id.et_name).setText(null)
            findViewById<EditText>(R.id.et_number).setText(null)
            findViewById<TextView>(R.id.tv_location).text = null
            findViewById<EditText>(R.id.et_px_name).setText(null)
            findViewById<TextView>(R.id.tv_date).text = null
            locationId = ""

            if (findViewById<ViewPager>(R.id.v_pager).currentItem == 0){
                (findViewById<ViewPager>(R.id.v_pager).adapter?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as TheoryTestFragment).search()
            }else{
                if (findViewById<ViewPager>(R.id.v_pager).currentItem == 1){
                    (findViewById<ViewPager>(R.id.v_pager).adapter?.instantiateItem(findViewById<ViewPager>(R.id.v_pager),findViewById<ViewPager>(R.id.v_pager).currentItem) as ThePracticeTestFragment).search()
                }
            }

            if (findViewById<LinearLayout>(R.id.layout_search).visibility == View.VISIBLE){
                findViewById<LinearLayout>(R.id.layout_search).visibility = View.GONE
            }
        }
    }

    private fun initViewPager() {
        val adapter = MyFragmentAdapter(supportFragmentManager,
                mFragments, navTitles )

        findViewById<ViewPager>(R.id.v_pager).setAdapter(adapter)
    }

    private fun initFragment() {
        // Replaces the list made by the field initializer. The adapter must receive this new list,
        // not the old one.
        mFragments = ArrayList<Fragment>()
        mFragments.add(TheoryTestFragment.newInstance("1"))
        mFragments.add(ThePracticeTestFragment.newInstance("2"))
    }

    private fun initToolbar() {
        findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_main_title)
                tvTab.text = navTitles[index]
                tvTab.textSize = 14f
                // Tabs are told apart by scaling. The selected title grows to 1.1 and the others
                // go back to 1.0.
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(resources.getColor(R.color.black))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(Color.BLACK)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // For example, leavePercent 0.5 gives 1.1 - 0.05 = 1.05. A fully left tab
                        // (leavePercent 1) ends at 1.0.
                        val scale = 1.1f - leavePercent * 0.1f
                        tvTab.scaleX = scale
                        tvTab.scaleY = scale
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        // For example, enterPercent 0.5 gives 1.05. A fully entered tab
                        // (enterPercent 1) reaches 1.1.
                        val scale = 1.0f + enterPercent * 0.1f
                        tvTab.scaleX = scale
                        tvTab.scaleY = scale
                    }
                })
                // Tapping a title switches the pager to that tab. The pager then calls the
                // selection callbacks above.
                commonPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.v_pager).setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 25dp instead of the
                // title's width. It is 1.5dp high and sits 3dp up from the bottom.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                // Both tabs return the same weight, so in adjust mode each takes half the width.
                return 2.0f
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Binds the indicator to the pager, so swipes move the indicator and run the title
        // callbacks.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.v_pager))


    }


    /**
     * No loading UI is shown; this and hideLoading do nothing.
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

    override fun getLocationSuccess(bean: ExamLocation?) {
        // Stores the rows only when the response, its rows and at least one row are present.
        if (bean != null && bean.rows != null && bean.rows.size > 0) {
           locationList = bean.rows
        }
    }


    private fun showLocationListDialog() {
        LogUtil.e(TAG, "showLocationListDialog locationList = " + locationList?.size)
        // The toast covers both cases: the list never loaded, or it is empty.
        if (locationList != null && locationList!!.size != 0) {
            // Display names are collected in the same order as locationList, so a picker index
            // selects the matching row in both lists.
            val list:  MutableList<String> = mutableListOf()
            for (bean in locationList!!) {
                list.add(bean.localizedName)
            }

            val pvOptions = OptionsPickerBuilder(this@ResultsViewActivity, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                findViewById<TextView>(R.id.tv_location).text = list[options1]
                // options1 is the first-level index. With a single-level picker it is the only
                // index that matters, and it picks both the name shown and the code kept.
                locationId = locationList!![options1].objectcode
            }).build<Any>()
            pvOptions.setPicker(list)
            pvOptions.show()
        } else {
            ToastUtil.showShortToast("暂时无法获取考试点数据")
        }
    }

    private fun showDateDialog(){
        //时间选择器
        val pvTime = TimePickerBuilder(this@ResultsViewActivity, OnTimeSelectListener { date, v ->//选中事件回调
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val dateString = formatter.format(date)
            findViewById<TextView>(R.id.tv_date).text = dateString
        }).build()
        pvTime.show()
    }

    public fun getName():String{
        return findViewById<EditText>(R.id.et_name).text.toString()
    }

    public fun getNumber():String{
        return findViewById<EditText>(R.id.et_number).text.toString()
    }

    /**
     * Returns the stored location code, not the name shown in tv_location.
     */
    public fun getLocation():String{
        return locationId
    }

    public fun getPxName():String{
        return findViewById<EditText>(R.id.et_px_name).text.toString()
    }

    public fun getDate():String{
        // Returns the formatted date text, or an empty string after cancel clears it.
        return findViewById<TextView>(R.id.tv_date).text.toString()
    }



    companion object {
        fun start(mContext: Context?) {
            // A null context returns here without starting the activity.
            val intent = Intent(mContext ?: return, ResultsViewActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
