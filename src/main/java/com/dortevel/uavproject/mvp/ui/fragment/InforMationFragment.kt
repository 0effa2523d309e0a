/*
 * Shows a two-tab pager whose tab strip is a MagicIndicator. initByView builds a ViewPagerAdapter
 * over `fragments` while that list is still empty and attaches it to the pager. initMagicIndicator
 * then sets up the title strip from CHANNELS and binds it to the pager. Only after that does it
 * add the two child fragments and notify both the pager adapter and the navigator. The lifecycle
 * overrides forward each callback to an ImmersionProxy, which drives onVisible/onInvisible to
 * switch the status-bar font colour.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.ViewPagerAdapter
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.view.ViewPagerFixed
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerInforMationComponent
import com.dortevel.uavproject.di.module.InforMationModule
import com.dortevel.uavproject.mvp.contract.InforMationContract
import com.dortevel.uavproject.mvp.presenter.InforMationPresenter

import com.scwang.smartrefresh.layout.util.DensityUtil
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView
import androidx.core.content.ContextCompat

import java.util.ArrayList
import java.util.Arrays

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
 * 线上信息
 */
class InforMationFragment : BaseFragment<InforMationPresenter>(), InforMationContract.View, ImmersionOwner {


    /**
     * Stays null until initByView runs; the null check before notifyDataSetChanged depends on
     * that.
     */
    internal var pagerAdapter: ViewPagerAdapter? = null

    //沉浸式相关
    private val mImmersionProxy = ImmersionProxy(this)


    /**
     * Tab titles by position. Index 0 pairs with LawsFragment and index 1 with
     * NotificationFragment, in the order they are added to `fragments`, so both must keep the same
     * order and count.
     */
    private val CHANNELS = arrayOf("政策法规", "通知公告")
    /**
     * Gives the navigator its tab count; with the two entries above it always returns 2.
     */
    private val mDataList: List<String> = Arrays.asList(*CHANNELS)
    /**
     * Pager pages; empty until initMagicIndicator appends the two child fragments.
     */
    var fragments: MutableList<SupportFragment> = ArrayList()


    /**
     * Builds the Dagger component with a module wrapping this view and injects the presenter into
     * the fragment.
     */
    override fun setupFragmentComponent(@NonNull appComponent: AppComponent) {
        DaggerInforMationComponent.builder()
                .appComponent(appComponent)
                .inforMationModule(InforMationModule(this))
                .build()
                .inject(this)
    }

    /**
     * The inflated layout must contain view_pager and magic_indicator, because every later step
     * looks them up by id.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_information, container, false)
    }

    /**
     * Runs the setup through requireView(), which throws IllegalStateException if no view exists
     * yet, so it must come after initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initByView()
    }

    /**
     * The adapter must be on the pager before initMagicIndicator binds the indicator to the pager
     * and fills the fragment list.
     */
    fun initByView() {
        pagerAdapter = ViewPagerAdapter(
            childFragmentManager,
            fragments
        )
        requireView().findViewById<ViewPagerFixed>(R.id.view_pager).adapter = pagerAdapter

        initMagicIndicator()
    }

    /**
     * Sets the strip background, builds the navigator, binds it to the pager and then supplies the
     * pages, in that order.
     */
    fun initMagicIndicator() {
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(
            ArmsUtils.getColor(
                activity,
                R.color.public_color_F5F5F5
            )
        )
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // mDataList is never null here, so the count is always CHANNELS.size, which is 2.
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // Each title shows CHANNELS[index] in bold at 18sp, using the grey colour when
                // unselected and the dark colour when selected.
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = CHANNELS[index]
                simplePagerTitleView.minScale = 0.8f
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.setTypeface(
                    simplePagerTitleView.getTypeface(),
                    Typeface.BOLD
                )
                // Adds 30dp padding on the left and right, which widens each tab.
                simplePagerTitleView.setPadding(
                    UIUtil.dip2px(
                        context,
                        30.0
                    ), 0,
                    UIUtil.dip2px(context, 30.0), 0
                )
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    context,
                    R.color.public_grey_666666
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    context,
                    R.color.public_black_333333
                )
                simplePagerTitleView.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        // Tapping a title moves the pager to that page; ViewPagerHelper's binding
                        // then moves the indicator.
                        requireView().findViewById<ViewPagerFixed>(R.id.view_pager).currentItem = index
                    }
                })
                return simplePagerTitleView
            }

            // Draws an underline of fixed width (25dp, with MODE_EXACTLY), 2.5dp tall and with
            // zero y offset. activity!! throws if the fragment is detached when this is called.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtil.dp2px(25f).toFloat()
                indicator.yOffset = DensityUtil.dp2px(0f).toFloat()
                indicator.lineHeight = DensityUtil.dp2px(2.5f).toFloat()
                indicator.setColors(
                    ContextCompat.getColor(activity!!, R.color.public_color_097CEF)
                )
                return indicator
            }
        }

        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator


        // With only two pages, a limit of 2 keeps both pages alive after they are first created.
        requireView().findViewById<ViewPagerFixed>(R.id.view_pager)?.offscreenPageLimit = 2
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title scaling follow swipes.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator), requireView().findViewById<ViewPagerFixed>(
                R.id.view_pager
            )
        )
 // Each call appends two more fragments, so this method must run only once per view. Otherwise the
 // pager would have more pages than CHANNELS has titles.
 fragments.add(LawsFragment.newInstance())
fragments.add(NotificationFragment.newInstance())
        // Needed because the pages were added after the adapter was attached; without it the pager
        // keeps showing zero pages.
        if (pagerAdapter != null) {
            pagerAdapter!!.notifyDataSetChanged()
        }

        // Makes the navigator rebuild its titles and indicator against the now-bound pager.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator?.notifyDataSetChanged()

    }


    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }


    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set.
         */
        fun newInstance(): InforMationFragment {
            val fragment = InforMationFragment()
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        mImmersionProxy.onResume()
    }


    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Passes pager visibility to the proxy, because a child of a ViewPager can be hidden without
     * pausing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionProxy.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mImmersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        mImmersionProxy.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mImmersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mImmersionProxy.onHiddenChanged(hidden)
    }

    /**
     * Returning true lets the proxy call initImmersionBar, onVisible and onInvisible.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {

    }

    override fun onVisible() {
        // Dark status-bar text while this page is shown; onInvisible switches it back to light
        // text.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onInvisible() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onLazyBeforeView() {

    }

    override fun onLazyAfterView() {

    }

}
