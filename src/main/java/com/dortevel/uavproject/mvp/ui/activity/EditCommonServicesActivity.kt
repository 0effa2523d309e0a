/*
 * Shows a four-column grid of available services that the user can drag to reorder and tick, then
 * sends the result back through the presenter. On start, initData shows the load dialog and asks
 * the presenter for data. onViewSuccess turns the returned apps into grid items, picks their
 * icons, marks those named in the saved selection, closes the dialog and fills the adapter. The
 * adapter's data list is the one state shared by dragging, event-driven toggling and saving.
 * Pressing tv_add submits that list; onEditSuccess broadcasts EditCommonServicesSuccess and closes
 * the screen, while onEditError only closes the dialog.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerEditCommonServicesComponent
import com.dortevel.uavproject.di.module.EditCommonServicesModule
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.event.EditCommonServicesSuccess
import com.dortevel.uavproject.mvp.contract.EditCommonServicesContract
import com.dortevel.uavproject.mvp.model.entity.MeChildBean
import com.dortevel.uavproject.mvp.presenter.EditCommonServicesPresenter
import com.dortevel.uavproject.mvp.ui.adapter.EditServicesAdapter

import kotlinx.android.synthetic.main.activity_editcommonservices.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view side of EditCommonServicesContract. The presenter reports back through
 * onViewSuccess, onEditSuccess and onEditError, and each of these closes the load dialog opened
 * before its request.
 */
class EditCommonServicesActivity : BaseActivity<EditCommonServicesPresenter>(), EditCommonServicesContract.View {

    /**
     * Holds the grid items. Its data list is read on save and scanned in onEvent, so it is the one
     * copy of item order and checked state.
     */
    val mAdapter = EditServicesAdapter()
    val images = arrayListOf<Int>(R.mipmap.shimingdengji2,
            R.mipmap.gaizhaungdengji, R.mipmap.zhuxiaodengji, R.mipmap.qiangzhushensu,
            R.mipmap.danweiguanliyuanbiangeng, R.mipmap.danweiguanliyuanshengqingshenpi,
            R.mipmap.danweiyonghushengqingshenpi, R.mipmap.danweiguanliyuanbiangengshenghei)

    companion object {
        // Does nothing when context is null; otherwise it opens this screen with a plain intent
        // that carries no extras.
        fun start(context: Context?) {
            context?.let {
                it.startActivity(Intent(it, EditCommonServicesActivity::class.java))
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module that is given this
        // activity as its view, then injects into this activity. This supplies what initData later
        // reaches through mPresenter.
        DaggerEditCommonServicesComponent
                .builder()
                .appComponent(appComponent)
                .editCommonServicesModule(EditCommonServicesModule(this@EditCommonServicesActivity))
                .build()
                .inject(this@EditCommonServicesActivity)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns the layout resource whose views, such as recyclerView1 and tv_add, are used
        // through synthetic properties below.
        return R.layout.activity_editcommonservices
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Four items per row; items fill a row left to right, then wrap to the next.
        recyclerView1.layoutManager = GridLayoutManager(this, 4)
        recyclerView1.adapter = mAdapter

        // Dragging is turned on in the adapter's draggable module, which moves entries within
        // mAdapter.data. The order saved later is therefore the order left on screen.
        mAdapter.draggableModule.isDragEnabled = true
        //拖拽开始和结束时，手动渐变条目的背景颜色
        val listener = object : OnItemDragListener {
            // Nothing is done while an item moves; only the start and end of a drag change its
            // look.
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val vh = viewHolder as BaseViewHolder
                val startColor = Color.WHITE
                val endColor = Color.rgb(245, 245, 245)
                // ofArgb interpolates each colour channel, so animatedValue is an Int colour and
                // the cast in the listener holds. For example, about halfway through the 300 ms,
                // the background is near rgb(250, 250, 250).
                val v1 = ValueAnimator.ofArgb(startColor, endColor)
                v1.addUpdateListener { animation -> vh.itemView.setBackgroundColor(animation.animatedValue as Int) }
                v1.duration = 300
                v1.start()
            }

            // Runs the reverse 300 ms fade from light grey back to white. A new animator is
            // created on each call, and no reference to it is kept.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val vh = viewHolder as BaseViewHolder
                val startColor = Color.rgb(245, 245, 245)
                val endColor = Color.WHITE
                val v1 = ValueAnimator.ofArgb(startColor, endColor)
                v1.addUpdateListener { animation -> vh.itemView.setBackgroundColor(animation.animatedValue as Int) }
                v1.duration = 300
                v1.start()
            }
        }
        mAdapter.draggableModule.setOnItemDragListener(listener)
        // The dialog opened here is closed in onViewSuccess, after the list is built.
        showBaseLoadDialog()
        mPresenter?.getView()
        // Saving sends the adapter's list as it stands, including drag order and check flags. The
        // dialog opened here is then closed by onEditSuccess or onEditError.
        tv_add.setOnClickListener {
            showBaseLoadDialog()
            mPresenter?.edit(mAdapter.data)
        }
    }

    /**
     * Builds one grid item per entry of data.appys, in the order the server sent them, skipping
     * the excluded codes. It then marks items whose code appears in data.commonFunctionAppModel,
     * and only after that hands the list to the adapter.
     */
    override fun onViewSuccess(data: AvailableListBean) {
        val array = data.commonFunctionAppModel
        var lists = mutableListOf<MeChildBean.MeChildBean2>()

        data.appys.forEachIndexed { index, availableAppys ->
            var bean = MeChildBean.MeChildBean2()
            // 以下三个应用编码不加入列表
            if(!(availableAppys.appcode == "app-smdj-grxxgl-grxxgl"||
                            availableAppys.appcode == "app-smdj-grxxgl-ghsj"||
                            availableAppys.appcode == "app-smdj-grxxgl-ghyx")){
                // Title and code are set before the icon match because one branch below reads
                // bean.code, and two branches overwrite bean.title.
                bean.title = availableAppys.appname
                bean.code = availableAppys.appcode
                // 按应用名称选择图标
                when (availableAppys.appname) {
                    "\u52a8\u6001\u6570\u636e\u62a5\u9001"->{
                        bean.coverPath = R.mipmap.dtsjbs_icon
                    }
                    "\u98de\u884c\u67b6\u6b21\u7edf\u8ba1"->{
                        bean.coverPath = R.mipmap.fxjctj_icon
                    }
                    "\u98de\u884c\u6d3b\u52a8\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.ffsq_icon
                    }
                    "\u98de\u884c\u6d3b\u52a8\u7edf\u8ba1"->{
                        bean.coverPath = R.mipmap.fxhdtj_icon
                    }
                    "\u52a8\u6001\u6570\u636e\u62a5\u9001(\u8fd0\u8425\u5355\u4f4d)"->{
                        bean.coverPath = R.drawable.dtsjbsyydw_icon
                    }
                    "\u98de\u884c\u8bb0\u5f55\u786e\u8ba4"->{
                        bean.coverPath = R.drawable.fxjlqr_icon
                    }
                    "\u6211\u7684\u64cd\u63a7\u5458"->{
                        bean.coverPath = R.drawable.fxjhsq_icon
                    }
                    "\u6211\u7684\u822a\u7a7a\u5668"->{
                        bean.coverPath = R.drawable.fxsj_icon
                    }
                    "\u4e2a\u4eba\u5b9e\u8df5\u8003\u8bd5\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.grsjkssqsp_icon
                    }
                    "\u6267\u7167\u8fc7\u671f\u540e\u91cd\u65b0\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.zzdqhcxsq_icon
                    }
                    "\u7406\u8bba\u5408\u683c\u8bc1"->{
                        bean.coverPath = R.drawable.llhgz_icon
                    }
                    "\u98de\u884c\u8bb0\u5f55\u672c"->{
                        bean.coverPath = R.drawable.fxjlb_icon
                    }
                    "\u6267\u7167\u4fe1\u606f\u53d8\u66f4\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.zzxxbgsq_icon
                    }
                    "\u975e\u9002\u98de\u7a7a\u57df\u98de\u884c\u7406\u8bba\u57f9\u8bad"->{
                        bean.coverPath = R.drawable.fsfkyfxllpx_icon
                    }
                    "\u5355\u4f4d\u4fe1\u606f\u4fee\u6539"->{
                        bean.coverPath = R.drawable.dwglybgsqsp_icon
                    }
                    "\u5355\u4f4d\u4fe1\u606f\u5ba1\u6838"->{
                        bean.coverPath = R.drawable.xxgx_icon
                    }
                    "\u5355\u4f4d\u57fa\u672c\u4fe1\u606f"->{
                        bean.coverPath = R.drawable.dwglybg_icon
                    }
                    "\u81ea\u5b66\u8003\u8bd5\u8d44\u8d28\u5ba1\u6279"->{
                        bean.coverPath = R.mipmap.zxkszzsp_icon
                    }
                    "\u8003\u8bd5\u70b9\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.ksdsqsp_icon
                    }
                    "\u59d4\u4efb\u4ee3\u8868\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.wrdbsp_icon
                    }
                    "\u59d4\u4efb\u4ee3\u8868\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.wrdbcx_icon
                    }
                    "\u8003\u8bd5\u70b9\u9884\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.ksdysqsp_icon
                    }
                    "\u7406\u8bba\u5408\u683c\u8bc1\u6570\u91cf"->{
                        bean.coverPath = R.mipmap.llhgzsl_icon
                    }
                    "\u5355\u4f4d\u7ba1\u7406\u5458\u53d8\u66f4\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.dwglybg_icon
                    }
                    "\u6267\u7167\u8fc7\u671f\u540e\u91cd\u65b0\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.zzdqhcxsqsp_icon
                    }
                    "\u4e2a\u4eba\u57fa\u672c\u4fe1\u606f"->{
                        bean.coverPath = R.drawable.grjbxx
                    }
                    "\u5355\u4f4d\u7ba1\u7406\u5458\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.dwglybgsqsp_icon
                    }
                    "\u8fd0\u8425\u5408\u683c\u8bc1\u6570\u91cf"->{
                        bean.coverPath = R.mipmap.yyhgzsl_icon
                    }
                    "\u7406\u8bba\u8003\u8bd5\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.llkssq_icon
                    }
                    "\u57f9\u8bad\u673a\u6784\u8d44\u8d28\u53d8\u66f4\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.pxjgzzbgsp_icon
                    }
                    "\u673a\u6784\u7406\u8bba\u8003\u8bd5\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.jgllkssqsp_icon
                    }
                    "\u7a7a\u57df\u4fe1\u606f\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.cztj_icon
                    }
                    "\u6211\u7684\u5e38\u98de\u7a7a\u57df"->{
                        bean.coverPath = R.drawable.kysq_icon
                    }
                    "\u6267\u7167\u6570\u91cf\uff08\u6309\u7b49\u7ea7\uff09"->{
                        bean.coverPath = R.mipmap.zzsldj_icon
                    }
                    "\u4ea7\u54c1\u7f3a\u9677\u95ee\u9898"->{
                        bean.coverPath = R.drawable.kfxqy_icon
                    }
                    "\u5b66\u5458\u57f9\u8bad\u4fe1\u606f\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.xypxxx_icon
                    }
                    "\u4ea7\u54c1\u578b\u53f7"->{
                        bean.coverPath = R.drawable.cjck_icon
                    }
                    "\u4e2a\u4eba\u7406\u8bba\u8003\u8bd5\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.grllkssqsp_icon
                    }
                    "\u4fe1\u606f\u66f4\u65b0"->{
                        bean.coverPath = R.drawable.xxgx_icon
                    }
                    "\u5b66\u5458\u8f6c\u5b66\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.grjbxx
                    }
                    "\u5173\u952e\u6307\u6807"->{
                        bean.coverPath = R.mipmap.gjzb_icon
                    }
                    "\u9002\u822a\u8bc1\u4ef6\u6570\u91cf"->{
                        bean.coverPath = R.mipmap.shzjsl_icon
                    }
                    "\u59d4\u4efb\u4ee3\u8868"->{
                        bean.coverPath = R.drawable.wrdb_icon
                    }
                    "\u5b9e\u540d\u767b\u8bb0"->{
                        // For this name, the icon also depends on the app code: app-smdj-dpzs gets
                        // dpys_icon, and every other code gets smdj_icon.
                        bean.coverPath = if ("app-smdj-dpzs" == bean.code) R.mipmap.dpys_icon else R.drawable.smdj_icon
                    }
                    "\u6211\u7684\u6267\u7167"->{
                        bean.coverPath = R.drawable.wdzz_icon
                    }
                    "\u6267\u7167\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.zzsq_icon
                    }
                    "\u6267\u7167\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.zzsq_icon
                    }
                    "\u62a2\u6ce8\u63d0\u9192"->{
                        bean.coverPath = R.drawable.qzss_icon
                    }
                    "\u6210\u7ee9\u67e5\u770b"->{
                        bean.coverPath = R.drawable.cjck_icon
                    }
                    "\u5b9e\u540d\u767b\u8bb0\u6570\u91cf"->{
                        bean.coverPath = R.mipmap.smdjsl_icon
                    }
                    "\u5b9e\u540d\u767b\u8bb0\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.smzc_mhjcx_icon
                    }
                    "\u6570\u636e\u5206\u6790"->{
                        bean.coverPath = R.drawable.tjcx_icon
                    }
                    "\u673a\u6784\u5bc6\u7801"->{
                        bean.coverPath = R.drawable.jgmm_icon
                    }
                    "\u6ce8\u9500\u767b\u8bb0"->{
                        bean.coverPath = R.drawable.zxdj_icon
                    }
                    "\u7b7e\u6ce8\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.qzsp_icon
                    }
                    "\u7b7e\u6ce8\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.qzsq_icon
                    }
                    "\u7edf\u8ba1\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.tjcx_icon
                    }
                    "\u8003\u6b21\u94fe\u63a5"->{
                        bean.coverPath = R.drawable.kclj_icon
                    }
                    "\u5355\u4f4d\u7cfb\u7edf\u7ba1\u7406\u5458\u53d8\u66f4\u5ba1\u6838"->{
                        bean.coverPath = R.drawable.dwglybgsqsp_icon
                    }
                    "\u5355\u4f4d\u7cfb\u7edf\u7ba1\u7406\u5458\u53d8\u66f4\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.dwglybg_icon
                        // From here on, the shown title differs from appname. The title check
                        // below compares against this new title, while code keeps the server
                        // value, so selection matching is unaffected.
                        bean.title = "\u5355\u4f4d\u7ba1\u7406\u5458\u53d8\u66f4\u7533\u8bf7"
                    }
                    "\u59d4\u4efb\u4ee3\u8868\u4efb\u671f\u7ec8\u6b62\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.wrdbrqzzsp_icon
                    }
                    "\u8d44\u8d28\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.zxkssq_icon
                        // As above, only the title is replaced; the code stays as sent, so this
                        // item is still found by its code in the saved selection.
                        bean.title = "\u5b66\u5458\u57f9\u8bad\u4fe1\u606f"
                    }
                    "\u8fdd\u89c4\u4e3e\u62a5"->{
                        bean.coverPath = R.mipmap.wgjb_icon
                    }
                    "\u6267\u7167\u4fe1\u606f\u53d8\u66f4\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.zzxxbgsqsp_icon
                    }
                    "\u65e0\u4eba\u673a\u5382\u5546\u6570\u91cf"->{
                        bean.coverPath = R.mipmap.wrjcssl_icon
                    }
                    "\u8003\u8bd5\u70b9\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.ksdcx_icon
                    }
                    "\u57f9\u8bad\u673a\u6784\u4fe1\u606f\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.pxjgxxcx_icon
                    }
                    "\u6267\u7167\u540a\u9500\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.zzsq_icon
                    }
                    "\u6267\u7167\u5230\u671f\u524d\u91cd\u65b0\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.zzdqqcxsqsp_icon
                    }
                    "\u5b9e\u8df5\u6210\u7ee9\u5f55\u5165"->{
                        bean.coverPath = R.drawable.sjcjlr_icon
                    }
                    "\u6267\u7167\u6682\u6263\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.zxkszzsq_icon
                    }
                    "\u6267\u7167\u7533\u8bf7\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.zzsqsp_icon
                    }
                    "\u5b9e\u8df5\u8003\u8bd5\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.sjkssq_icon
                    }
                    "\u8003\u8bd5\u8ba1\u5212\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.ksjhsp_icon
                    }
                    "\u8003\u8bd5\u8ba1\u5212\u5ba1\u6838"->{
                        bean.coverPath = R.drawable.ksdcx_icon
                    }
                    "USS\u8d44\u8d28\u7533\u8bf7"->{
                        bean.coverPath = R.mipmap.usszzsq_icon
                    }
                    "\u57f9\u8bad\u673a\u6784\u8d44\u8d28\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.pxjgzzsp_icon
                    }
                    "\u673a\u6784\u5b9e\u8df5\u8003\u8bd5\u5ba1\u6279"->{
                        bean.coverPath = R.drawable.jgsjkssqsp_icon
                    }
                    "\u7cfb\u7edf\u63a5\u53e3\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.xtqxsq_icon
                    }
                    "\u7cfb\u7edf\u6743\u9650\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.xtqxsq_icon
                    }
                    "\u6267\u7167\u5230\u671f\u524d\u91cd\u65b0\u7533\u8bf7"->{
                        bean.coverPath = R.drawable.zzdqqcxsq_icon
                    }
                    "\u6267\u7167\u6570\u91cf\uff08\u6309\u4eba\uff09"->{
                        bean.coverPath = R.mipmap.zzslr_icon
                    }
                    "\u81ea\u5b66\u8003\u751f\u8d44\u8d28\u67e5\u8be2"->{
                        bean.coverPath = R.drawable.zxkszzsq_icon
                    }
                    // A null appname is matched explicitly and gets the same icon as the else
                    // branch.
                    null ->{
                        bean.coverPath = R.drawable.smdj_icon
                    }
                    else ->{
                        bean.coverPath = R.drawable.smdj_icon
                    }
                }
                // The comparison runs after the when, so renamed titles are tested in their final
                // form. An item with exactly this title is dropped even though its code passed the
                // filter above.
                if ("我的问题上报" != bean.title) {
                    lists.add(bean)
                }
            }
        }

        // A null commonFunctionAppModel skips marking entirely; otherwise the string is read as
        // app codes separated by semicolons.
        array?.run {
            if (this != "") {
                // Example: the string a;b splits into [a, b]. An item with code a or b gets check
                // = true, and items with other codes are not touched here.
                val splits = this.split(";")
                lists.forEachIndexed { index, meChildBean2 ->
                    splits.forEachIndexed { index, s ->
                        if (meChildBean2.code == s) {
                            // Flags are only set here, never cleared, so a code repeated in the
                            // string, or matched by two items, changes nothing further.
                            meChildBean2.check = true
                        }
                    }
                }
            }
        }
        // The dialog is closed before the new list is handed to the adapter.
        diassBaseLoadDailog()
        // setNewInstance makes lists the adapter's data list, so later drags, toggles and the save
        // on tv_add all act on this list.
        mAdapter.setNewInstance(lists)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The dialog is closed first. EditCommonServicesSuccess is then posted on the default EventBus
     * for any subscriber, and the screen closes.
     */
    override fun onEditSuccess() {
        diassBaseLoadDailog()
        EventBus.getDefault().post(EditCommonServicesSuccess())
        killMyself()
    }

    /**
     * Only closes the dialog. The screen stays open with its current order and flags, so tv_add
     * can be pressed again.
     */
    override fun onEditError() {
        diassBaseLoadDailog()
    }

    /**
     * Runs on the main thread for each posted MeChildBean.MeChildBean2. Every adapter item equal
     * to the posted bean, by that class's equals, has its check flag flipped, e.g. true becomes
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MeChildBean.MeChildBean2) {
        mAdapter.data.forEachIndexed { index, meChildBean2 ->
            if (meChildBean2 == data) {
                meChildBean2.check = !meChildBean2.check!!
            }
        }
        // Redraws the whole grid, because the position of the changed item is not tracked.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty; this screen shows loading with showBaseLoadDialog and closes it with
     * diassBaseLoadDailog.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Messages are shown as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Called from onEditSuccess after the success event is posted, which ends this screen.
     */
    override fun killMyself() {
        finish()
    }
}
