/*
 * Lists unit-administrator change records in four tabs. Each tab is a UnitAdministratorFragment
 * created with a status key from "0" to "3", in a ViewPager with a MagicIndicator tab strip above
 * it. initData must create the fragments before the adapter that takes the list. The tab strip is
 * set up last because it binds to the pager. The add button opens
 * UnitAdminPreChangeApprovalActivity.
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
import com.dortevel.uavproject.di.component.DaggerChangeUnitAdministratorComponent
import com.dortevel.uavproject.di.module.ChangeUnitAdministratorModule
import com.dortevel.uavproject.mvp.contract.ChangeUnitAdministratorContract
import com.dortevel.uavproject.mvp.presenter.ChangeUnitAdministratorPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.UnitAdministratorFragment
import com.scwang.smartrefresh.layout.util.DensityUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ChangeUnitAdministratorActivity : BaseActivity<ChangeUnitAdministratorPresenter>(), ChangeUnitAdministratorContract.View {
    /**
     * Tab labels. Position i matches the fragment built with key i, and the array's size sets the
     * number of tabs.
     */
    val navTitles = arrayOf("未提交", "待审核", "已通过", "未通过")

    /**
     * Replaced by initFragment before the pager adapter receives it, so the adapter holds the
     * filled list.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList();

    companion object {
        /**
         * Returns without doing anything when context is null.
         */
        fun start(context: Context?) {
            val intent = Intent(context ?: return, ChangeUnitAdministratorActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeUnitAdministratorComponent
                .builder()
                .appComponent(appComponent)
                .changeUnitAdministratorModule(ChangeUnitAdministratorModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_changeunitadministrator
    }

    override fun initData(savedInstanceState: Bundle?) {
        initFragment()
        initViewPager()
        initToolbar()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UnitAdminPreChangeApprovalActivity.startUnitAdminPreChangeApprovalActivity(this@ChangeUnitAdministratorActivity)
            }
        })
    }

    private fun initViewPager() {
        // The adapter gets the fragment list and navTitles together, so pages and titles line up
        // by index.
        val mFragmentAdapter = MyFragmentAdapter(
                supportFragmentManager,
                mFragments,
                navTitles
        )
        findViewById<ViewPager>(R.id.v_pager).adapter = mFragmentAdapter
    }

    private fun initFragment() {
        // Four fragments are added in key order 0 to 3, matching the four labels in navTitles.
        mFragments = ArrayList();
        mFragments.add(UnitAdministratorFragment.newInstance("0"));
        mFragments.add(UnitAdministratorFragment.newInstance("1"));
        mFragments.add(UnitAdministratorFragment.newInstance("2"));
        mFragments.add(UnitAdministratorFragment.newInstance("3"));
    }

    private fun initToolbar() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        val commonNavigator = CommonNavigator(this);
        // With adjustMode on, the titles fill the strip's width. Every title gets weight 2, so
        // they share it equally.
        commonNavigator.adjustMode = true;
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 2f
            }

            override fun getCount(): Int {
                return navTitles.size;
            }

            // Builds each tab from simple_pager_title_layout. The label shown is navTitles[index].
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(R.layout.simple_pager_title_layout)
                val tvTab = titleView.findViewById<TextView>(R.id.tv_main_title)
                tvTab.text = navTitles[index]
                tvTab.textSize = 14f;
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // Both the selected and unselected states set only the text color.
                        tvTab.setTextColor(resources.getColor(R.color.black))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(Color.BLACK)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // As the user swipes away, the tab shrinks from 1.1 to 1.0; for example,
                        // leavePercent 0.5 gives 1.05. Height scales the same as width.
                        tvTab.scaleX = 1.1f - 0.1f * leavePercent
                        tvTab.scaleY = tvTab.scaleX
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        // The tab being entered grows from 1.0 to 1.1; for example, enterPercent
                        // 0.5 gives 1.05.
                        tvTab.scaleX = 1.0f + 0.1f * enterPercent
                        tvTab.scaleY = tvTab.scaleX
                    }
                }
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a tab switches the pager. The indicator follows through the
                        // binding made at the end of initToolbar.
                        findViewById<ViewPager>(R.id.v_pager).currentItem = index
                    }
                })
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line a fixed 25dp wide, converted to pixels, whatever the
                // title's width. It is 1.5dp high and offset 3dp.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(3f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(1.5f).toFloat()
                indicator.setColors(resources.getColor(R.color.red))
                return indicator
            }
        })
        magicIndicator.navigator = commonNavigator
        // Links the strip to the pager so that swiping the pager updates the tabs and indicator.
        ViewPagerHelper.bind(magicIndicator, findViewById<ViewPager>(R.id.v_pager))
    }

    /**
     * Shows no loading UI. hideLoading below is empty in the same way.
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
}
