/*
 * Builds a work dashboard of four-column icon grids whose tiles depend on the permission codes the
 * server returns, and sends each tap to a native screen or an in-app web page. Once the view
 * exists, initRc sets up five WorkAdapter grids and initOnClick the two footer rows. The
 * presenter's getView answer then arrives in onViewSuccess, which sorts the appcodes into tile
 * lists. A tap on a list3 tile stores its title and path in mList3ItemTitle and mList3ItemUrl and
 * asks for a ticket, and onTikectSuccess opens the page from them. While the imgs field holds
 * names from getImgSuccess, four of the grids show a reminder dialog instead of navigating.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerWorkComponent
import com.dortevel.uavproject.di.module.WorkModule
import com.dortevel.uavproject.dialog.HomeDialog
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.event.SystemPermissionSuccess
import com.dortevel.uavproject.mvp.contract.WorkContract
import com.dortevel.uavproject.mvp.model.entity.MeChildBean
import com.dortevel.uavproject.mvp.presenter.WorkPresenter
import com.dortevel.uavproject.mvp.ui.activity.AgentWebActivity
import com.dortevel.uavproject.mvp.ui.activity.AppointActivity
import com.dortevel.uavproject.mvp.ui.activity.CertificateTheoreticalQualificationActivity
import com.dortevel.uavproject.mvp.ui.activity.ChangeUnitAdministratorActivity
import com.dortevel.uavproject.mvp.ui.activity.EnterpriseAccountMigrationActivity
import com.dortevel.uavproject.mvp.ui.activity.GuidelinesActivity
import com.dortevel.uavproject.mvp.ui.activity.LogoutRegisterActivity
import com.dortevel.uavproject.mvp.ui.activity.ManagementApprovalActivity
import com.dortevel.uavproject.mvp.ui.activity.ModelRegisterActivity
import com.dortevel.uavproject.mvp.ui.activity.MyUavActivity
import com.dortevel.uavproject.mvp.ui.activity.PersionAccountMigrationActivity
import com.dortevel.uavproject.mvp.ui.activity.PracticalScoreEntryActivity
import com.dortevel.uavproject.mvp.ui.activity.RegisteredComplaintActivity
import com.dortevel.uavproject.mvp.ui.activity.ResultsViewActivity
import com.dortevel.uavproject.mvp.ui.activity.SeeTheLicenseActivity
import com.dortevel.uavproject.mvp.ui.activity.SelectingTestItemsActivity
import com.dortevel.uavproject.mvp.ui.activity.StatisticsActivity
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionActivity
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionOneActivity
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionTwoActivity
import com.dortevel.uavproject.mvp.ui.activity.TbsWebActivity
import com.dortevel.uavproject.mvp.ui.adapter.WorkAdapter

import java.net.URLEncoder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements WorkContract.View so the presenter can push results back through the on...Success and
 * get...Success callbacks. Implements ImmersionOwner so ImmersionProxy can drive onVisible and
 * onInvisible for status bar styling.
 */
class WorkFragment : BaseFragment<WorkPresenter>(), WorkContract.View, ImmersionOwner {

    /**
     * Names from the last getImgSuccess call. It is non-null only when that list was non-empty.
     * While it is non-null, the click handlers of mAdapter through mAdapter4 call showDialog and
     * return instead of routing the tap, and showDialog puts its JSON form into the message text.
     */
    private var imgs: List<String>? = null

    /**
     * The five grids are created in initRc. Because they are lateinit, onViewSuccess must not run
     * before initRc, or reading them throws UninitializedPropertyAccessException. mAdapter,
     * mAdapter2, mAdapter3 and mAdapter5 are filled from server appcodes, and mAdapter4 from the
     * fixed titles4 and images4.
     */
    private lateinit var mAdapter: WorkAdapter
    private lateinit var mAdapter2: WorkAdapter
    private lateinit var mAdapter3: WorkAdapter
    private lateinit var mAdapter4: WorkAdapter
    private lateinit var mAdapter5: WorkAdapter

    /**
     * Set true in onViewSuccess only when the roles contain UOM_GR or UOM_YZC. getImgSuccess
     * clears it when the result is empty, so one empty answer stops the refetch that would
     * otherwise run on every later visibility change.
     */
    private var shouldGetImgs = false

    companion object {
        /**
         * Creates the fragment without an arguments bundle; all content is loaded later through
         * the presenter.
         */
        fun newInstance(): WorkFragment {
            val fragment = WorkFragment()
            return fragment
        }
    }

    /**
     * Built with this fragment when the instance is created. The six lifecycle overrides near the
     * end each call super and then forward the same event to it.
     */
    private val mImmersionProxy = ImmersionProxy(this)

    //实名登记参数
    public val titles: ArrayList<String> = arrayListOf(
        "实名登记",
        "信息更新",
        "注销登记",
        "抢注提醒",
        "单位管理员变更",
        "管理员申请审批",
        "单位用户申请审批",
        "单位管理变更审核",
        "统计"
    )
    public val images: ArrayList<Int> = arrayListOf(
        R.drawable.smdj_icon,
        R.drawable.xxgx_icon,
        R.drawable.zxdj_icon,
        R.drawable.qzss_icon,
        R.drawable.xtqxsq_icon,
        R.drawable.xtqxsqsp_icon,
        R.drawable.dwglybg_icon,
        R.drawable.dwglybgsqsp_icon,
        R.drawable.tjcx_icon
    )

    //考试管理参数
    public val titles2: ArrayList<String> = arrayListOf(
        "签注申请",
        "签注审批",
        "理论考试申请",
        "实践考试申请",
        "成绩查看",
        "执照申请",
        "我的执照",
        "非适飞空域飞行理论培训",
        "理论合格证",
        "机构密码",
        "考次链接",
        "实践成绩录入",
        "飞行记录本",
        "飞行记录确认",
        "执照查询",
        "考试点查询",
        "自学考生资源查询",
        "培训机构信息查询",
        "执照申请审批",
        "执照吊销审批",
        "执照管扣审批"
    )
    /**
     * onViewSuccess reads icons from this list by fixed position, for example images2[6] for 我的执照
     * and images2[25] for 委任代表. Inserting or removing an entry shifts every later index and
     * changes those icons. An index past the end throws IndexOutOfBoundsException.
     */
    public val images2: ArrayList<Int> = arrayListOf(
        R.drawable.qzss_icon,
        R.drawable.qzsp_icon,
        R.drawable.llkssq_icon,
        R.drawable.sjkssq_icon,
        R.drawable.cjck_icon,
        R.drawable.zzsq_icon,
        R.drawable.wdzz_icon,
        R.drawable.fsfkyfxllpx_icon,
        R.drawable.llhgz_icon,
        R.drawable.jgmm_icon,
        R.drawable.sjcjlr_icon,
        R.drawable.fxjlb_icon,
        R.drawable.fxjlqr_icon,
        R.drawable.zzsq_icon,
        R.drawable.ksdcx_icon,
        R.mipmap.kaoshidianchaxun,
        R.drawable.pxjgxxcx_icon,
        R.drawable.zzsqsp_icon,
        R.drawable.zxkszzsq_icon,
        R.drawable.grjbxx,
        R.drawable.wrdbcx_icon,
        R.drawable.ksdysqsp_icon,
        R.drawable.ksdsqsp_icon,
        R.drawable.wrdbsp_icon,
        R.drawable.wrdbrqzzsp_icon,
        R.drawable.wrdb_icon
    )

    //运行空域参数
    public val titles3: ArrayList<String> = arrayListOf(
        "空域信息查询",
        "飞行活动申请",
        "我的航空器",
        "我的操控员",
        "我的常飞空域",
        "产品缺陷问题",
    )
    /**
     * Holds the same path strings that onViewSuccess assigns as url to the 空域信息查询 through 产品缺陷问题
     * tiles. onTikectSuccess appends the tapped tile's path after the base address.
     */
    public val url3: ArrayList<String> = arrayListOf(
        "space",
        "flyIndex",
        "uav",
        "operator",
        "myspace",
        "productIssues",
    )
    /**
     * onViewSuccess reads positions 0 through 5 for the tiles 空域信息查询 through 产品缺陷问题, so the first
     * six entries must keep that order.
     */
    public val images3: ArrayList<Int> = arrayListOf(
        R.drawable.cztj_icon,
        R.drawable.ffsq_icon,
        R.drawable.fxsj_icon,
        R.drawable.fxjhsq_icon,
        R.drawable.kysq_icon,
        R.drawable.kfxqy_icon,
        R.drawable.ksdsqsp_icon,

        )
    //空域信息
    public val titles4: ArrayList<String> = arrayListOf(
        "可飞行区域查询",
        "制造商信息查询",
        "培训机构信息查询",
        "考试计划查询",
    )
    /**
     * initRc pairs this list with titles4 by index. It needs at least as many entries as titles4
     * (both hold four), or the loop throws IndexOutOfBoundsException.
     */
    public val images4: ArrayList<Int> = arrayListOf(
        R.drawable.kfxqy_icon,
        R.mipmap.zzsxxcx,
        R.mipmap.pxjgxxcx,
        R.mipmap.ksjhcx,
    )
    /**
     * Builds the Dagger component from the app-wide AppComponent and a WorkModule that holds this
     * fragment as its WorkContract.View, then injects the fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorkComponent.builder()
            .appComponent(appComponent)
            .workModule(WorkModule(this))
            .build()
            .inject(this)
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself; passing true would add it twice.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_work, container, false)
    }

    /**
     * Order matters here. initRc must create the adapters before getView can lead to
     * onViewSuccess, which fills them. initRc and initOnClick both use requireView, which throws
     * IllegalStateException if no view exists yet.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRc()
        initOnClick()
        // The answer arrives in onViewSuccess. If mPresenter is null, the safe call skips the
        // request, and only the fixed mAdapter4 grid has tiles.
        mPresenter?.getView()


    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Lets the presenter start screens through ArmsUtils without holding a reference to this
     * fragment's context.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Left empty, so a presenter request to close this view has no effect.
     */
    override fun killMyself() {

    }



    /**
     * The proxy needs every visibility change to decide when onVisible and onInvisible fire. Each
     * time the page becomes visible, the pending-image list is fetched again if shouldGetImgs
     * allows it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mImmersionProxy.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getImgs()
        }
    }
    /**
     * Does nothing until a qualifying role has set shouldGetImgs. The result comes back through
     * getImgSuccess, which may turn the flag off again.
     */
    fun getImgs() {
        if (shouldGetImgs){
            mPresenter?.getImgs()
        }
    }

    /**
     * Rebuilds four tile lists from data.appys on every call. An if-else chain compares each
     * appcode with fixed strings, so a code matches at most one branch, an unknown code adds
     * nothing, and a repeated code adds the same tile twice. list1 feeds mAdapter, list2 feeds
     * mAdapter2, list3 feeds mAdapter3 and list4 feeds mAdapter5; mAdapter4 is not touched here.
     */
    override fun onViewSuccess(data: AvailableListBean) {

        val list1 = ArrayList<MeChildBean.MeChildBean2>()
        val list2 = ArrayList<MeChildBean.MeChildBean2>()
        val list3 = ArrayList<MeChildBean.MeChildBean2>()
        val list4 = ArrayList<MeChildBean.MeChildBean2>()
        // For either role, this turns image checks on and fetches at once. setUserVisibleHint may
        // already have run while the flag was still false, and it does not fire again just because
        // the flag changed.
        if (data.roles.contains("UOM_GR")||data.roles.contains("UOM_YZC")){
            shouldGetImgs=true
            getImgs()
        }

        data.appys.forEach {
            // The three history codes take their tile title from the server's appname and use the
            // 信息更新 icon. The mAdapter click handler routes these tiles only when appname equals
            // one of its when labels, such as 历史单位信息维护.
            if (it.appcode.equals("app-smdj-lsxxwh-lsgrxxwh") || it.appcode.equals("app-smdj-lsxxwh-lscsxxwh") || it.appcode.equals(
                    "app-smdj-lsxxwh-lsdwxxwh"
                )
            ) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = it.appname
                bean.coverPath = R.drawable.xxgx_icon
                list1.add(bean)

            } else if (it.appcode.equals("app-smdj-smzc-grzc") || it.appcode.equals("app-smdj-smzc-dwzc")) {
                // A registration code adds two tiles: 实名登记, which carries the appcode, followed by
                // 信息更新. For example, app-smdj-smzc-grzc yields 实名登记 with code app-smdj-smzc-grzc
                // plus 信息更新. A tap on the first then goes through getUserAge, while the unit code
                // app-smdj-smzc-dwzc opens registration directly.
                val registerBean = MeChildBean.MeChildBean2()
                registerBean.title = "实名登记"
                registerBean.code = it.appcode
                registerBean.coverPath = R.drawable.smdj_icon
                list1.add(registerBean)
                val bean = MeChildBean.MeChildBean2()
                bean.title = "信息更新"
                bean.coverPath = R.drawable.xxgx_icon
                list1.add(bean)
            } else if (it.appcode.equals("app-smdj-zxdj-grzx") || it.appcode.equals("app-smdj-zxdj-dwzx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "注销登记"
                bean.coverPath = R.drawable.zxdj_icon
                list1.add(bean)
            } else if (it.appcode.equals("app-smdj-qzsx-grss") || it.appcode.equals("app-smdj-qzsx-dwss")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "抢注提醒"
                bean.coverPath = R.drawable.qzss_icon
                list1.add(bean)

            } else if (it.appcode.equals("app-smdj-dwxtglybg-sq")) {
                // For list1 tiles, the title set here is the key that the mAdapter click handler
                // matches. Changing a title string without changing the matching when branch
                // leaves the tile with no action on tap.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "单位管理员变更申请"
                bean.coverPath = R.drawable.dwglybg_icon
                list1.add(bean)
            } else if (it.appcode.equals("app-smdj-dwxtglybg-sh")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "单位管理员申请审批"
                bean.coverPath = R.drawable.dwglybgsqsp_icon
                list1.add(bean)
            } else if (it.appcode.equals("app-smdj-qxsq-xtqxsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "系统权限申请"
                bean.coverPath = R.drawable.xtqxsq_icon
                list1.add(bean)
            } else if (it.appcode.equals("app-smdj-apptj")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "数据分析"
                bean.coverPath = R.drawable.tjcx_icon
                list1.add(bean)
            } else if (it.appcode.equals("app-caoky-qzsq")) {
                // From here the app-caoky codes go to list2. The mAdapter2 handler switches on the
                // title, and any title it does not list shows a 暂未开放 toast.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "签注申请"
                bean.coverPath = R.drawable.qzsq_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizqzsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "签注审批"
                bean.coverPath = R.drawable.qzsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-jsyzz-grllkssqqd")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "理论考试申请"
                bean.coverPath = R.drawable.llkssq_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-jiasyzz-gersjks")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "实践考试申请"
                bean.coverPath = R.drawable.sjkssq_icon
                list2.add(bean)

            } else if (it.appcode.equals("app-caoky-chengjck")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "成绩查看"
                bean.coverPath = R.drawable.cjck_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizsq-gr")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照申请"
                bean.coverPath = R.drawable.zzsq_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizxx-list")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "我的执照"
                bean.coverPath = images2[6]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-lilhgz-zxks")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "非适飞空域飞行理论培训"
                bean.coverPath = images2[7]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-llhgz-gr")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "理论合格证"
                bean.coverPath = images2[8]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-jgmm-ksy")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "机构密码"
                bean.coverPath = images2[9]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-kaoclj-kaosy")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "考次链接"
                bean.coverPath = R.drawable.kclj_icon
                list2.add(bean)

            } else if (it.appcode.equals("app-caoky-sjgd")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "实践成绩录入"
                bean.coverPath = images2[10]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-feixjlb-gr")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "飞行记录本"
                bean.coverPath = images2[11]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-feixjlb-gr-sp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "飞行记录确认"
                bean.coverPath = images2[12]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizcx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照查询"
                bean.coverPath = images2[13]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-kaosdcx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "考试点查询"
                bean.coverPath = images2[14]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-peixjgxxcx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "培训机构信息查询"
                bean.coverPath = images2[16]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizsqsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照申请审批"
                bean.coverPath = images2[17]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-chengjck-jf")) {
                // Three different codes (app-caoky-chengjck, app-caoky-chengjck-jf and
                // app-caoky-chengjck-fwf) all produce a 成绩查看 tile. A user who holds several of
                // them sees that many identical tiles, and each one opens ResultsViewActivity.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "成绩查看"
                bean.coverPath = R.drawable.cjck_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zxzzsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "学员培训信息"
                bean.coverPath = R.drawable.zxkssq_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-grjbxx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "个人基本信息"
                bean.coverPath = R.drawable.grjbxx
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-chengjck-fwf")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "成绩查看"
                bean.coverPath = R.drawable.cjck_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-weirdbcx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "委任代表查询"
                bean.coverPath = R.drawable.wrdbcx_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-grllkssp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "个人理论考试审批"
                bean.coverPath = R.drawable.grllkssqsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-gersjkssp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "个人实践考试审批"
                bean.coverPath = R.drawable.grsjkssqsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-jgllkssp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "机构理论考试审批"
                bean.coverPath = R.drawable.jgllkssqsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-jgsjkssp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "机构实践考试审批"
                bean.coverPath = R.drawable.jgsjkssqsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-xueypxxxcx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "学员培训信息查询"
                bean.coverPath = R.drawable.xypxxx_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-peixjgzzsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "培训机构资质审批"
                bean.coverPath = R.drawable.pxjgzzsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-peixjgzzbgsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "培训机构资质变更审批"
                bean.coverPath = R.drawable.pxjgzzbgsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zixkszzsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "自学考试资质审批"
                bean.coverPath = R.mipmap.zxkszzsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-xueyzxsqsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "学员转学申请审批"
                bean.coverPath = images2[19]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-kaosjhsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "考试计划审批"
                bean.coverPath = R.drawable.ksjhsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-kaosdysqsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "考试点预申请审批"
                bean.coverPath = R.drawable.ksdysqsp_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-kaosdsqsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "考试点申请审批"
                bean.coverPath = images2[22]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-weirdbsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "委任代表审批"
                bean.coverPath = images2[23]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-weirdbrqzzsp")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "委任代表任期终止审批"
                bean.coverPath = images2[24]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-weirdb")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "委任代表"
                bean.coverPath = images2[25]
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizcxsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照到期前重新申请"
                bean.coverPath = R.drawable.zzdqqcxsq_icon
                list2.add(bean)

            } else if (it.appcode.equals("app-caoky-zhizgqcxsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照过期后重新申请"
                bean.coverPath = R.drawable.zzdqhcxsq_icon
                list2.add(bean)

            } else if (it.appcode.equals("app-caoky-zhizxxbgsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照信息变更申请"
                bean.coverPath = R.drawable.zzxxbgsq_icon
                list2.add(bean)
            } else if (it.appcode.equals("app-caoky-zhizcxsqsh")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照到期前重新申请审批"
                bean.coverPath = R.drawable.zzdqqcxsqsp_icon
                list2.add(bean)

            } else if (it.appcode.equals("app-caoky-zhizgqcxsqsh")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照过期后重新申请审批"
                bean.coverPath = R.drawable.zzdqhcxsqsp_icon
                list2.add(bean)

            } else if (it.appcode.equals("app-caoky-zhizxxbgsqsh")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照信息变更申请审批"
                bean.coverPath = R.drawable.zzxxbgsqsp_icon
                list2.add(bean)


            } else if (it.appcode.equals("app-yunxgl-dtsjbs")) {
                // The app-yunxgl codes go to list3. Each bean's url is the page path that
                // onTikectSuccess appends to the base address, and its title also selects which
                // base address is used.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "动态数据报送"
                bean.coverPath = R.mipmap.dtsjbs_icon
                bean.url="pubFlydataReq"
                list3.add(bean)

            }else if (it.appcode.equals("app-yunxgl-dtsjbsyydw")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "动态数据报送(运营单位)"
                bean.url="pubFlydataOperatorReq"
                bean.coverPath = R.drawable.dtsjbsyydw_icon
                list3.add(bean)

            }  else if (it.appcode.equals("app-yunxgl-usszzsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "USS资质申请"
                bean.url="pubUsscredReq"
                bean.coverPath = R.mipmap.usszzsq_icon
                list3.add(bean)

            } else if (it.appcode.equals("app-yunxgl-kyxxcx")) {
                // These six tiles match url3 and take their icons from images3 positions 0 to 5 in
                // the same order.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "空域信息查询"
                bean.coverPath = images3[0]
                bean.url="space"
                list3.add(bean)
            } else if (it.appcode.equals("app-yunxgl-fxhdsq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "飞行活动申请"
                bean.coverPath = images3[1]
                 bean.url="flyIndex"
                list3.add(bean)
            } else if (it.appcode.equals("app-yunxgl-wdhkq")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "我的航空器"
                bean.url="uav"
                bean.coverPath = images3[2]
                list3.add(bean)
            }  else if (it.appcode.equals("app-yunxgl-wdcky")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "我的操控员"
                bean.url="operator"
                bean.coverPath = images3[3]
                list3.add(bean)
            } else if (it.appcode.equals("app-yunxgl-wdcfky")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "我的常飞空域"
                bean.url="myspace"
                bean.coverPath = images3[4]
                list3.add(bean)
            }  else if (it.appcode.equals("app-yunxgl-cpqxwt")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "产品缺陷问题"
                bean.url="productIssues"
                bean.coverPath = images3[5]
                list3.add(bean)
            } else if (it.appcode.equals("app-yunxgl-wgjb")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "违规举报"
                bean.url="pubViolation"
                bean.coverPath = R.mipmap.wgjb_icon
                list3.add(bean)

            } else if (it.appcode.equals("app-yunxgl-gjzb")) {
                // 关键指标, 飞行架次统计 and 飞行活动统计 are the only list3 titles that onTikectSuccess sends to
                // the first base address; every other list3 tile uses the second one.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "关键指标"
                bean.url="totalIndex"
                bean.coverPath = R.mipmap.gjzb_icon
                list3.add(bean)

            } else if (it.appcode.equals("app-yunxgl-fxjctj")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "飞行架次统计"
                bean.url="totalFlyCount"
                bean.coverPath = R.mipmap.fxjctj_icon
                list3.add(bean)
            } else if (it.appcode.equals("app-yunxgl-fxhdtj")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "飞行活动统计"
                bean.url="totalPlanCount"
                bean.coverPath = R.mipmap.fxhdtj_icon
                list3.add(bean)
            } else if (it.appcode.equals("app-smdj-dpzs")) {
                // Statistics codes go to list4, and every list4 branch sets code because mAdapter5
                // passes it with a non-null assertion. This tile is titled 实名登记, but because it
                // lands in list4, mAdapter5 handles it rather than the age check in mAdapter.
                val bean = MeChildBean.MeChildBean2()
                bean.title = "实名登记"
                bean.coverPath = R.mipmap.dpys_icon
                bean.code = "UAVAPPTJFX"
                list4.add(bean)

            } else if (it.appcode.equals("app-tjfx-wrjcssl")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "无人机厂商数量"
                bean.coverPath = R.mipmap.wrjcssl_icon
                bean.code = "TJFXWRJCSSL"
                list4.add(bean)
            } else if (it.appcode.equals("app-tjfx-smdjsl")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "实名登记数量"
                bean.coverPath = R.mipmap.smdjsl_icon
                bean.code = "TJFXSMDJSL"
                list4.add(bean)
            } else if (it.appcode.equals("app-tjfx-zzslar")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照数量（按人）"
                bean.coverPath = R.mipmap.zzslr_icon
                bean.code = "TJFXZZSLAR"
                list4.add(bean)
            } else if (it.appcode.equals("app-tjfx-zzsladj")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "执照数量（按等级）"
                bean.coverPath = R.mipmap.zzsldj_icon
                bean.code = "TJFXZZSLADJ"
                list4.add(bean)
            } else if (it.appcode.equals("app-tjfx-llhgzsl")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "理论合格证数量"
                bean.coverPath = R.mipmap.llhgzsl_icon
                bean.code = "TJFXLLHGZSL"
                list4.add(bean)
            } else if (it.appcode.equals("app-tjfx-yyhgzsl")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "运营合格证数量"
                bean.coverPath = R.mipmap.yyhgzsl_icon
                bean.code = "TJFXYYHGZSL"
                list4.add(bean)
            } else if (it.appcode.equals("app-tjfx-shzjsl")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "适航证件数量"
                bean.coverPath = R.mipmap.shzjsl_icon
                bean.code = "TJFXSHZJSL"
                list4.add(bean)
            }
            else if (it.appcode.equals("app-smdj-smzc-mhjcx")) {
                val bean = MeChildBean.MeChildBean2()
                bean.title = "实名登记查询"
                bean.coverPath = R.drawable.smzc_mhjcx_icon
                bean.code = "UAVAPPSMDJCX"
                list4.add(bean)
            }


        }
        // An empty section hides its header TextView, and its grid simply shows no tiles.
        if (list1.size == 0) {
            requireView().findViewById<TextView>(R.id.tv1).visibility = View.GONE
        }
        // setNewInstance swaps in the freshly built list, so a repeated getView answer, such as
        // one triggered from onEvent, replaces the tiles instead of appending to them.
        mAdapter.setNewInstance(list1)
        mAdapter.notifyDataSetChanged()
        if (list2.size == 0) {
            requireView().findViewById<TextView>(R.id.tv2).visibility = View.GONE
        }
        mAdapter2.setNewInstance(list2)
        mAdapter2.notifyDataSetChanged()
        if (list3.size == 0) {
            requireView().findViewById<TextView>(R.id.tv3).visibility = View.GONE
        }
        mAdapter3.setNewInstance(list3)
        mAdapter3.notifyDataSetChanged()
        if (list4.size == 0) {
            // The fourth server-driven section uses header tv5 and grid mAdapter5 on
            // recyclerView5, because recyclerView4 holds the fixed titles4 section.
            requireView().findViewById<TextView>(R.id.tv5).visibility = View.GONE
        }
        mAdapter5.setNewInstance(list4)
        mAdapter5.notifyDataSetChanged()


    }

    /**
     * Only the exact string 1 opens SystemPermissionOneActivity; any other value opens
     * SystemPermissionTwoActivity. Both receive the value.
     */
    override fun onFirstSuccess(first: String) {
        if (first == "1") {
           SystemPermissionOneActivity.start(activity,first)
        } else {
            SystemPermissionTwoActivity.start(activity,first)
        }
    }

    /**
     * Result of getUserAge, which is requested only from a 实名登记 tap carrying the personal
     * registration code. An age of 15 shows the dialog and stops there, while 16 or more opens
     * ModelRegisterActivity, the same screen the unit code opens directly.
     */
    override fun getAgeSuccess(age: Int) {
        if (age < 16) {
            HomeDialog(
                requireActivity(),
                "您的年龄未满16周岁。",
                object : HomeDialog.OnSureDialogListener {
                    override fun confirm() {
                        // Confirming only calls diassBaseLoadDailog; no registration screen is
                        // opened on this path.
                        diassBaseLoadDailog()
                    }
                }).show()
        } else {
            // context is null once the fragment is detached, and in that case nothing opens.
            context?.let {
                ModelRegisterActivity.startModelRegisterActivity(
                   it
                )
            }

        }
    }
    /**
     * A non-empty list turns on the tap gate in four grids. An empty list clears imgs and also
     * shouldGetImgs, so getImgs stops asking. The gate therefore lifts only when a later fetch
     * comes back empty.
     */
    override fun getImgSuccess(imgs: List<String>) {
        if (imgs.isNotEmpty()) {
            this.imgs=imgs
        }else{
            this.imgs=null
            shouldGetImgs=false
        }
    }


    /**
     * Uses the title and path stored by the most recent mAdapter3 tap, not values tied to this
     * ticket request. Example: tapping 飞行架次统计 stores totalFlyCount, and ticket abc then gives the
     * first base address followed by totalFlyCount?ticket=abc&userName= and the encoded user name.
     */
    override fun onTikectSuccess(tikect: String) {
        val url:String
        // Putting the literal first in each comparison keeps it null-safe. Here the field is never
        // null anyway, since it starts empty and is only assigned strings.
        if ( "关键指标"==mList3ItemTitle||"飞行架次统计"==mList3ItemTitle||"飞行活动统计"==mList3ItemTitle){
            url="https://uom.caac.gov.cn/web_ui/app/"
        }else{
            url="https://uom.caac.gov.cn/web_pub/app/"
        }
        AgentWebActivity.start(
            context,
            mList3ItemTitle,
            "",
            url + mList3ItemUrl + "?ticket=" + tikect + "&userName=" + URLEncoder.encode(
                UserPreHelper.getUserName(),
                "UTF-8"
            )
        )
        // the ticket and user name are left out of the log
        LogUtil.e(
            "运行管理",
            "url:" + url + mList3ItemUrl
        )

    }

    /**
     * Both start empty. The mAdapter3 click handler writes them just before calling getTikect, and
     * onTikectSuccess reads them.
     */
    var mList3ItemTitle: String = ""
    var mList3ItemUrl: String = ""
    /**
     * EventBus delivers SystemPermissionSuccess on the main thread. The handler requests the
     * permission codes again, so onViewSuccess rebuilds every server-driven grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: SystemPermissionSuccess) {
        mPresenter?.getView()
    }

    /**
     * The message embeds the pending names as JSON produced by GsonUtil. Confirming opens
     * MyUavActivity with 1.
     */
    fun showDialog(){
        HomeDialog(
            requireActivity(),
            " 检测到您注册的无人机"+ GsonUtil.GsonString(imgs)+"未上传无人机图片即将跳转到 我的无人机功能，请选择对应的无人机信息，点击“查看”按钮进行无人机图片的上传!",
            object : HomeDialog.OnSureDialogListener {
                override fun confirm() {
                    MyUavActivity.startMyUavActivity(
                        activity,
                        1
                    )
                }
            }).show()
    }

    /**
     * Creates each WorkAdapter with its click callback and attaches it to a RecyclerView with a
     * four-column GridLayoutManager. Only mAdapter4 gets tiles here; the other grids stay empty
     * until onViewSuccess fills them.
     */
    private fun initRc() {


        mAdapter = WorkAdapter(object : WorkAdapter.setClackBack {
            override fun clackBack(item: MeChildBean.MeChildBean2) {
                // While imgs holds names, every tap in this grid opens the reminder dialog and
                // returns before any routing.
                if (imgs!=null){
                    showDialog()
                    return
                }

                // This when has no else branch, so a title that is not listed does nothing on tap.
                when (item.title) {
                    "实名登记" -> {
                        // Only the personal registration code triggers the age check. The unit
                        // code, or a 实名登记 tile with no code, opens ModelRegisterActivity directly.
                        if (item.code!=null&&item.code == "app-smdj-smzc-grzc") {
                            mPresenter?.getUserAge()
                        } else {
                            context?.let {
                                ModelRegisterActivity.startModelRegisterActivity(
                                    it
                                )
                            }

                        }


                    }
                    "单位管理员变更申请" -> {

                        ChangeUnitAdministratorActivity.start(activity)
                    }
                    "信息更新" -> {
                        val intent = Intent(activity, MyUavActivity::class.java)
                        intent.putExtra("refit", "信息更新")
                        startActivity(intent)
                    }
                    "抢注提醒" -> {
                        RegisteredComplaintActivity.start(activity)

                    }
                    "注销登记" -> {
                        context?.let { LogoutRegisterActivity.startLogoutRegisterActivity(it) }

                    }
                    "单位管理员申请审批" -> {
                        ManagementApprovalActivity.start(activity)

                    }
                    "数据分析" -> {
                        StatisticsActivity.start(activity)
                    }
                    "系统权限申请"->{
                        SystemPermissionActivity.start(activity)
                    }
                    "历史单位信息维护"->{
                        // activity!! throws NullPointerException if the fragment is detached at
                        // tap time. The same applies to the two history branches below.
                        EnterpriseAccountMigrationActivity.start(activity!!, 2)
                    }
                    "历史厂商信息维护"->{
                        EnterpriseAccountMigrationActivity.start(activity!!, 1)
                    }
                    "历史个人信息维护"->{
                        PersionAccountMigrationActivity.start(activity!!)
                    }
                    "单位管理变更审核"->{
                        ToastUtil.showShortToast("暂未开放")
                    }
                    "单位用户申请审批"->{
                        ToastUtil.showShortToast("暂未开放")

                    }

                }
            }
        })
        // Four columns per row: for example, nine tiles fill two full rows and leave one tile on a
        // third row.
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter

        mAdapter2 = WorkAdapter(object : WorkAdapter.setClackBack {
            override fun clackBack(item: MeChildBean.MeChildBean2) {
                // The same imgs gate as in mAdapter: the reminder dialog takes precedence over
                // every title in this grid.
                if (imgs!=null){
                    showDialog()
                    return
                }

                // Most titles open AgentWebActivity with the tile title and a fixed page code.
                // Native screens handle 我的执照, 成绩查看, 非适飞空域飞行理论培训, 理论合格证, 实践成绩录入 and 委任代表.
                when (item.title) {
                   "考次链接"->{
                       AgentWebActivity.start(context, item.title, "KAOCLJ")

                    }
                    "执照到期前重新申请" -> {
                        AgentWebActivity.start(context, item.title, "ZHIZCXSQ")

                    }
                    "执照过期后重新申请" -> {
                        AgentWebActivity.start(context, item.title, "ZHIZGQCXSQ")
                    }
                    "执照信息变更申请" -> {
                        AgentWebActivity.start(context, item.title, "ZHIZXXBGSQ")
                    }
                    "执照吊销审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZZX")

                    }
                    "执照暂扣审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZZK")

                    }
                    "飞行记录本"->{
                        // 飞行记录本 and 飞行记录确认 share the code FEIXJLB, just as 执照申请 and 执照申请审批 share
                        // ZHIZSQ. Each pair opens the same page code under different titles.
                        AgentWebActivity.start(context, item.title, "FEIXJLB")

                    }
                    "飞行记录确认"->{
                        AgentWebActivity.start(context, item.title, "FEIXJLB")

                    }
                    "我的执照"->{
                        SeeTheLicenseActivity.start(context)

                    }
                    "理论考试申请"->{
                        AgentWebActivity.start(context, item.title, "GERLLKS")

                    }
                    "实践考试申请"->{
                        AgentWebActivity.start(context, item.title, "GERSJKS")
                    }
                    "执照申请审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZSQ")
                    }
                    "执照申请"->{
                        AgentWebActivity.start(context, item.title, "ZHIZSQ")
                    }
                    "成绩查看"->{
                        ResultsViewActivity.start(context)
                    }
                    "执照查询"->{
                        AgentWebActivity.start(context, item.title, "ZHIZXXCX")
                    }
                    "自学考生资质查询"->{
                        AgentWebActivity.start(context, item.title, "ZXKSZZCX")
                    }
                    "考试点查询"->{
                        AgentWebActivity.start(context, item.title, "KSDCX")
                    }
                    "培训机构信息查询"->{
                        AgentWebActivity.start(context, item.title, "PEIXJGXXCX")
                    }
                    "非适飞空域飞行理论培训"->{
                     SelectingTestItemsActivity.start(context)
                    }
                    "理论合格证"->{
                        CertificateTheoreticalQualificationActivity.start(context)
                    }
                    "机构密码"->{
                        AgentWebActivity.start(context, item.title, "JIGMM")
                    }
                    "学员培训信息" -> {
                        AgentWebActivity.start(context, item.title, "ZIXPXXX")
                    }
                    "实践成绩录入" -> {
                        PracticalScoreEntryActivity.start(context)
                    }
                    "考试计划审批" -> {
                        AgentWebActivity.start(context, item.title, "KAOSJHSH")
                    }
                    "签注申请"->{
                        AgentWebActivity.start(context, item.title, "ZHIZQZSQ")

                    }
                    "签注审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZQZQR")

                    }
                    "个人理论考试审批" -> {
                        AgentWebActivity.start(context, item.title, "UOM_B_UOM_CAOKY_LILKSSQ_GR")
                    }
                    "个人实践考试审批" -> {
                        AgentWebActivity.start(context, item.title, "UOM_B_UOM_CAOKY_SHIJKSSQ_GR")
                    }
                    "机构理论考试审批"->{
                        AgentWebActivity.start(context, item.title, "UOM_B_UOM_CAOKY_LILKSSQ_JG")
                    }
                    "机构实践考试审批"->{
                        AgentWebActivity.start(context, item.title, "UOM_B_UOM_CAOKY_SHIJKSSQ_JG")
                    }
                    "委任代表"->{
                       AppointActivity.start(context)
                    }
                    "委任代表审批"->{
                        AgentWebActivity.start(context, item.title, "WEIRDBSH")
                    }
                    "委任代表查询"->{
                        AgentWebActivity.start(context, item.title, "WEIRDBCX")

                    }
                    "委任代表任期终止审批"->{
                        AgentWebActivity.start(context, item.title, "WEIRDBRQZZ")

                    }
                    "执照到期前重新申请审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZCXSQSH")

                    }
                    "执照过期后重新申请审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZGQCXSQSH")
                    }
                    "执照信息变更申请审批"->{
                        AgentWebActivity.start(context, item.title, "ZHIZXXBGSH")
                    }
                    "自学考试资质审批"->{
                        AgentWebActivity.start(context, item.title, "ZIXKSZZSH")
                    }
                    "培训机构资质审批"->{
                        AgentWebActivity.start(context, item.title, "PEIXJGXXSH")
                    }
                    "培训机构资质变更审批"->{
                        AgentWebActivity.start(context, item.title, "PEIXJGZZSHBG")
                    }
                    "考试点申请审批"->{
                        AgentWebActivity.start(context, item.title, "KSDSQSH")

                    }
                    "考试点预申请审批"->{
                        AgentWebActivity.start(context, item.title, "KSDYSQSH")

                    }
                    "学员转学申请审批"->{
                        AgentWebActivity.start(context, item.title, "XUEYZXSH")
                    }
                    "个人基本信息"->{
                        AgentWebActivity.start(context, item.title, "ZIXJBXX")

                    }
                    "学员培训信息查询"->{
                        AgentWebActivity.start(context, item.title, "XUEYPXXX")
                    }
                    else -> {
                        // Unlike mAdapter, unlisted titles are not ignored here; they show 暂未开放.
                        ToastUtil.showShortToast("暂未开放")

                    }
                }

            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = mAdapter2


        mAdapter3 = WorkAdapter(object : WorkAdapter.setClackBack {
            override fun clackBack(item: MeChildBean.MeChildBean2) {
                if (imgs!=null){
                    showDialog()
                    return
                }
                // toString turns a null title or url into the text null, which would then be used
                // as the title or page path. Every list3 bean built by onViewSuccess sets both, so
                // tiles from there always carry real values.
                mList3ItemTitle = item.title.toString()
                mList3ItemUrl = item.url.toString()
                // The answer comes back in onTikectSuccess, which reads the two fields written
                // just above.
                mPresenter?.getTikect()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).adapter = mAdapter3



        // This grid has no imgs check, so the statistics tiles stay usable while the reminder
        // blocks the other grids. item.code!! relies on every list4 bean carrying a code.
        mAdapter5 = WorkAdapter(object : WorkAdapter.setClackBack {
            override fun clackBack(item: MeChildBean.MeChildBean2) {

                AgentWebActivity.start(context, item.title, item.code!!)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView5).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView5).adapter = mAdapter5


        // Builds the fixed 空域信息 tiles by pairing each titles4 entry with the icon at the same
        // index in images4.
        val list=ArrayList<MeChildBean.MeChildBean2>()
        titles4.forEachIndexed { index, item ->
            val bean: MeChildBean.MeChildBean2 =
                MeChildBean.MeChildBean2()
            bean.title = item
            bean.coverPath = images4[index]
            list.add(bean)
        }

        mAdapter4 = WorkAdapter(object : WorkAdapter.setClackBack {
            override fun clackBack(item: MeChildBean.MeChildBean2) {
                if (imgs!=null){
                    showDialog()
                    return
                }
                // Once past the imgs check, every tile in this grid shows only 暂未开放.
                ToastUtil.showShortToast("暂未开放")
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView4).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView4).adapter = mAdapter4
        //空域信息
        mAdapter4.setNewInstance(list)
        mAdapter4.notifyDataSetChanged()


    }

    /**
     * Sets up the two footer rows. bszn opens GuidelinesActivity only when a context is available,
     * and cjwt opens TbsWebActivity on a fixed support page. Like initRc, it uses requireView and
     * must run after the view exists.
     */
    fun initOnClick() {
        requireView().findViewById<LinearLayout>(R.id.bszn).setOnClickListener {
            context?.let { it1 -> GuidelinesActivity.start(it1) }
        }
        requireView().findViewById<LinearLayout>(R.id.cjwt).setOnClickListener {
            TbsWebActivity.start(context, "", "https://uom.caac.gov.cn/#/mobile/technicalSupport/problem")


        }
    }


    /**
     * This and the next five overrides, through onHiddenChanged, each call super first and then
     * pass the same event to mImmersionProxy. The proxy uses these events to decide when onVisible
     * and onInvisible fire.
     */
    override fun onResume() {
        super.onResume()
        mImmersionProxy.onResume()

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
     * Both lazy-load hooks from ImmersionOwner are left empty; loading starts in initData instead.
     */
    override fun onLazyBeforeView() {

    }

    override fun onLazyAfterView() {

    }

    /**
     * Switches to dark status bar text each time this page becomes visible; onInvisible switches
     * it back to light text.
     */
    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

    }

    override fun onInvisible() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Left empty because onVisible and onInvisible configure the status bar on each visibility
     * change.
     */
    override fun initImmersionBar() {
    }

    /**
     * Returning true tells the proxy to manage the status bar for this fragment.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Ignores any data passed in; the content comes only from the presenter callbacks.
     */
    override fun setData(data: Any?) {

    }

    /**
     * No loading indicator is shown while presenter requests run, and hideLoading likewise does
     * nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
