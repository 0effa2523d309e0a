/*
 * Presents an approval screen with three tabs, where a MagicIndicator strip drives a
 * ViewPagerFixed holding three fragment pages. Dagger wiring happens in setupActivityComponent.
 * initData calls initByView, which gives the pager an adapter over the still-empty fragments list
 * and then calls initMagicIndicator. That method creates the tab titles, binds the strip to the
 * pager, appends the fragments and refreshes both views. Tab index and page index must line up, so
 * CHANNELS and the fragment order have to stay the same length and order.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.ViewPagerAdapter
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView
import com.dortevel.commonsdk.view.ViewPagerFixed
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitAdminPreApproval3Component
import com.dortevel.uavproject.di.module.UnitAdminPreApproval3Module
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval3Contract
import com.dortevel.uavproject.mvp.presenter.UnitAdminPreApproval3Presenter
import com.dortevel.uavproject.mvp.ui.fragment.ApprovalPendingFragment
import com.dortevel.uavproject.mvp.ui.fragment.ApprovedAllFragment
import com.dortevel.uavproject.mvp.ui.fragment.ApprovedExaminFragment

import me.yokeyword.fragmentation.SupportFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * des:单位管理员权限申请审批
 */
class UnitAdminPreApproval3Activity : BaseActivity<UnitAdminPreApproval3Presenter>(), UnitAdminPreApproval3Contract.View {

    companion object {
        /**
         * A null context builds no intent and starts nothing, so the call quietly does nothing.
         */
        fun startUnitAdminPreApproval3Activity(context: Context?) {
            val intent = Intent(context ?: return, UnitAdminPreApproval3Activity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Combines the app-wide component with a module wrapping this activity as the contract View.
     * The built component's inject(this) populates this activity's injectable fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUnitAdminPreApproval3Component
                .builder()
                .appComponent(appComponent)
                .unitAdminPreApproval3Module(UnitAdminPreApproval3Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unitadminpreapproval3
    }


    override fun initData(savedInstanceState: Bundle?) {
        initByView()
    }

    internal var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Labels for tabs 0 to 2. Each label belongs to the fragment added at the same position in
     * initMagicIndicator.
     */
    private val CHANNELS = arrayOf("待审批", "已审批", "全部")
    private val mDataList: List<String> = listOf(*CHANNELS)
    /**
     * This list starts empty and is passed to the adapter that way; its three pages are appended
     * at the end of initMagicIndicator.
     */
    var fragments: MutableList<SupportFragment> = arrayListOf()

    fun initByView() {
        findViewById<TextView>(R.id.tvTitles)!!.text = "单位管理员权限申请审批"
        val manager = supportFragmentManager
        pagerAdapter = ViewPagerAdapter(manager, fragments)
        val pager = findViewById<ViewPagerFixed>(R.id.view_pager)
        pager!!.adapter = pagerAdapter

        initMagicIndicator()

    }

    fun initMagicIndicator() {
        val mMagicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        mMagicIndicator.setBackgroundColor(ArmsUtils.getColor(this, R.color.public_color_F5F5F5))
        val commonNavigator = CommonNavigator(this)
        // getCount returns mDataList.size, which is 3, so titles are requested for indices 0, 1
        // and 2 of CHANNELS.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = CHANNELS[index]
                simplePagerTitleView.minScale = 0.8f
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.setTypeface(simplePagerTitleView.typeface, Typeface.BOLD)
                // The same 30 dp of horizontal padding on both sides, converted to pixels for the
                // screen density.
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 30.0), 0, UIUtil.dip2px(context, 30.0), 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.public_grey_666666)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.public_black_333333)
                // The click re-finds the pager and selects the page at this tab's index; for
                // example, the first title selects page 0.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPagerFixed>(R.id.view_pager).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 4.5)
                // The line colour comes from the activity context. MODE_WRAP_CONTENT keeps the 4.5
                // dp line as wide as the title content.
                indicator.setColors(ContextCompat.getColor(this@UnitAdminPreApproval3Activity, R.color.public_color_FE7C24))
                return indicator
            }
        }
        val magic_indicator2 = findViewById<MagicIndicator>(R.id.magic_indicator)
        // The navigator is attached before binding, so the scroll and selection events that
        // ViewPagerHelper.bind passes on from the pager have a target.
        magic_indicator2!!.navigator = commonNavigator
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPagerFixed>(R.id.view_pager))

        // This order, ApprovalPendingFragment, ApprovedExaminFragment, ApprovedAllFragment, maps
        // onto CHANNELS indices 0, 1 and 2.
        fragments.add(ApprovalPendingFragment.newInstance())
        fragments.add(ApprovedExaminFragment.newInstance())
        fragments.add(ApprovedAllFragment.newInstance())
        // The adapter and the navigator were built before these pages existed, so both are asked
        // to reload now.
        pagerAdapter?.notifyDataSetChanged()
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator?.notifyDataSetChanged()
        // The limit equals fragments.size, 3, which covers every other page, so switching tabs
        // does not tear down any of the three fragments.
        findViewById<ViewPagerFixed>(R.id.view_pager)?.setOffscreenPageLimit(fragments.size)

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter-facing View callbacks: messages show as a snackbar, launches go through ArmsUtils,
     * and killMyself finishes this activity.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }


}
