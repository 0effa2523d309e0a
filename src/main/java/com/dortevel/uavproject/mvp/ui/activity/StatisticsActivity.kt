/*
 * Shows a statistics screen with two pages, user counts and registration counts, held in a
 * ViewPager behind two tab-like TextViews. initData first requests data from the presenter, then
 * builds the fragment list. It then binds that list through MyFragmentAdapter with the navTitles
 * labels and wires the tab clicks. initFragment must run before initViewPager, because both the
 * adapter and the offscreen limit read mFragments.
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
import com.dortevel.uavproject.di.component.DaggerStatisticsComponent
import com.dortevel.uavproject.di.module.StatisticsModule
import com.dortevel.uavproject.mvp.contract.StatisticsContract
import com.dortevel.uavproject.mvp.presenter.StatisticsPresenter
import com.dortevel.uavproject.mvp.ui.adapter.MyFragmentAdapter
import com.dortevel.uavproject.mvp.ui.fragment.RegisterNumberFragment
import com.dortevel.uavproject.mvp.ui.fragment.UserNumberFragment
import kotlinx.android.synthetic.main.activity_statistics.*
import java.util.ArrayList

/**
 * 数据统计界面
 */
class StatisticsActivity : BaseActivity<StatisticsPresenter>(), StatisticsContract.View {

    /**
     * Assigned in initViewPager; because it is lateinit, reading it before then throws.
     */
    lateinit var mFragmentAdapter: MyFragmentAdapter
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Titles pair with mFragments by index, so index 0 is the user-count page and index 1 the
     * registration-count page, matching the indices the tab clicks select.
     */
    private val navTitles = arrayOf("无人机用户数","无人机登记数")

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_statistics
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .statisticsModule(StatisticsModule(this))
                .build()
                .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {

        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.setText( "数据统计")

        mPresenter?.getData()
        initFragment()
        initViewPager()
        initListener()

    }

    fun initListener() {

        // Each tab gives itself the rounded white background, resets the other tab to flat grey,
        // and moves the pager to its own page index.
        tv_user_number.setOnClickListener {
            tv_user_number.setBackgroundResource(R.drawable.shape_white_radius8)
            tv_register_number.setBackgroundColor(Color.parseColor("#EFEFEF"))
            mViewPager.setCurrentItem(0)
        }

        tv_register_number.setOnClickListener {
            tv_register_number.setBackgroundResource(R.drawable.shape_white_radius8)
            tv_user_number.setBackgroundColor(Color.parseColor("#EFEFEF"))
            mViewPager.setCurrentItem(1)
        }
    }



    fun initFragment() {
        // A fresh list replaces the old one, so calling this again still yields exactly two
        // fragments instead of appending duplicates.
        mFragments = ArrayList<Fragment>()
        mFragments.add(UserNumberFragment.newInstance())
        mFragments.add(RegisterNumberFragment.newInstance())

    }

    fun initViewPager() {
        mFragmentAdapter = MyFragmentAdapter(
            supportFragmentManager,
            mFragments,
            navTitles
        )
        // The limit equals the page count, 2, so the page that is off screen stays retained and is
        // not torn down when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size)
        mViewPager.setAdapter(mFragmentAdapter)

    }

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
            val intent = Intent(mContext ?: return, StatisticsActivity::class.java)
            mContext?.startActivity(intent)
        }
    }

}
