/*
 * Shows the home screen. It turns the account's roles and available apps from the presenter into a
 * list of menu tiles, and routes each tile tap to a native screen, a web page chosen by a code, or
 * a ticket request. The ticket request's callback builds the page URL from the title and path
 * saved at tap time. A chain of presenter callbacks shows dialogs in order: the home notice, then
 * the system notice (once per content version), then the user signature check, then the
 * physical-condition file check, then the drone image check. Once that last check reports missing
 * images, the field imgs blocks every tile tap with an upload prompt. The QR button asks for
 * camera and storage permission first, then scans and opens the result in a web activity.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.print.SPUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerHomeComponent
import com.dortevel.uavproject.di.module.HomeModule
import com.dortevel.uavproject.dialog.HomeDialog
import com.dortevel.uavproject.dialog.HomeNoticeDialog
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.event.EditCommonServicesSuccess
import com.dortevel.uavproject.mvp.contract.HomeContract
import com.dortevel.uavproject.mvp.model.entity.MeChildBean
import com.dortevel.uavproject.mvp.presenter.HomePresenter
import com.dortevel.uavproject.mvp.ui.activity.AgentWebActivity
import com.dortevel.uavproject.mvp.ui.activity.AppointActivity
import com.dortevel.uavproject.mvp.ui.activity.CertificateTheoreticalQualificationActivity
import com.dortevel.uavproject.mvp.ui.activity.ChangeUnitAdministratorActivity
import com.dortevel.uavproject.mvp.ui.activity.EditCommonServicesActivity
import com.dortevel.uavproject.mvp.ui.activity.EnterpriseAccountMigrationActivity
import com.dortevel.uavproject.mvp.ui.activity.InformationServiceListActivity
import com.dortevel.uavproject.mvp.ui.activity.LicenseSearchActivity
import com.dortevel.uavproject.mvp.ui.activity.LoginActivity
import com.dortevel.uavproject.mvp.ui.activity.LogoutRegisterActivity
import com.dortevel.uavproject.mvp.ui.activity.MainActivity
import com.dortevel.uavproject.mvp.ui.activity.ManagementApprovalActivity
import com.dortevel.uavproject.mvp.ui.activity.ModelRegisterActivity
import com.dortevel.uavproject.mvp.ui.activity.MyMessagesActivity
import com.dortevel.uavproject.mvp.ui.activity.MyUavActivity
import com.dortevel.uavproject.mvp.ui.activity.PersionAccountMigrationActivity
import com.dortevel.uavproject.mvp.ui.activity.PracticalScoreEntryActivity
import com.dortevel.uavproject.mvp.ui.activity.RegisteredComplaintActivity
import com.dortevel.uavproject.mvp.ui.activity.ResultsViewActivity
import com.dortevel.uavproject.mvp.ui.activity.SearchServiceActivity
import com.dortevel.uavproject.mvp.ui.activity.SeeTheLicenseActivity
import com.dortevel.uavproject.mvp.ui.activity.SelectingTestItemsActivity
import com.dortevel.uavproject.mvp.ui.activity.StatisticsActivity
import com.dortevel.uavproject.mvp.ui.activity.SystemPermissionActivity
import com.dortevel.uavproject.mvp.ui.activity.TbsWebActivity
import com.dortevel.uavproject.mvp.ui.activity.TechnicalSupportActivity
import com.dortevel.uavproject.mvp.ui.adapter.HomePageAdapter
import com.dortevel.uavproject.zxing.activity.DSCaptureActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ================================================
 * 首页
 * ================================================
 */
class HomeFragment : BaseFragment<HomePresenter>(), HomeContract.View {

    /**
     * Creates the fragment with no arguments; everything it shows is loaded through the presenter
     * after initData runs.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Created in initRc, which initData runs before asking the presenter for data, so
     * onViewSuccess can always fill it.
     */
    private lateinit var mAdapter: HomePageAdapter

    /**
     * Created only by inifAmap. The null-safe calls in onDestroy mean it is released only if it
     * was created.
     */
    var mLocationClient: AMapLocationClient? = null

    /**
     * Holds the options that inifAmap builds and hands to mLocationClient. Changing them after
     * startLocation has no effect unless setLocationOption is called again.
     */
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Gates getImgs. It is set by onViewSuccess for accounts with role UOM_GR or UOM_YZC, and by
     * confirming the physical-condition dialog. It is cleared when the presenter reports no drones
     * without images.
     */
    private var shouldGetImgs = false

    /**
     * 是否需要弹出对话框
     */
    private var imgs: List<String>? = null


    val images = arrayListOf(R.mipmap.shimingdengji2, R.mipmap.gaizhaungdengji, R.mipmap.zhuxiaodengji,
        R.mipmap.qiangzhushensu, R.mipmap.danweiguanliyuanbiangeng, R.mipmap.danweiguanliyuanshengqingshenpi,
        R.mipmap.danweiyonghushengqingshenpi, R.mipmap.danweiguanliyuanbiangengshenghei)

    /**
     * 当前登录账号后首次登录加载内容管理记录
     */
    private val LOGGED_CONTENT_NOTICE = "loggedContentNotice"

    /**
     * Request codes. The two permission codes are passed to ActivityCompat.requestPermissions on
     * the host activity, so those results go to the activity. REQ_QR_CODE is the only code
     * onActivityResult acts on.
     */
    val REQ_PERM_CAMERA = 11003
    val REQ_PERM_EXTERNAL_STORAGE = 11004
    val REQ_QR_CODE = 11002

    /**
     * onActivityResult reads the scanned text from the result extras under this key. If the key is
     * missing, the user sees the "no result" toast.
     */
    val INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result"

    /**
     * Builds the Dagger component with this fragment handed to HomeModule, then injects this
     * fragment. Every presenter call below uses ?., so a call made while mPresenter is null is
     * skipped silently.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates without attaching to container; the fragment host attaches the returned view.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    /**
     * initRc and initViewOclick both call requireView, so they must run after the view exists.
     * initRc must also run before getView, because the reply lands in onViewSuccess, which writes
     * to mAdapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRc()
        initViewOclick()
        mPresenter?.getView()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onTokenSuccess() {

    }

    override fun killMyself() {

    }

    override fun setData(data: Any?) {

    }

    /**
     * Each time the fragment becomes visible, it asks for the home notice. That starts the dialog
     * chain at getHomeNoticeListSuccess, so the notice appears again on every switch back to this
     * tab.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mPresenter?.getHomeNoticeList()
        }
    }

    /**
     * [type] 传0不弹框，传1弹框
     */
    fun getImgs(type: Int = 0) {
        // Does nothing while the gate is false. type is passed through unchanged, and
        // getImgSuccess uses it to decide whether to show the upload dialog at once (1) or only
        // store the list (0).
        if (shouldGetImgs) {
            mPresenter?.getImgs(type)
        }
    }


    /**
     * Maps roles to a value for UserPreHelper.setUserRole. The when takes the first branch that
     * matches, so an account holding both UOM_GR and a JSYZZ_FWF_ role gets 1, not 2. If no listed
     * role is present, setUserRole is not called and the stored role stays as it was.
     */
    override fun onViewSuccess(data: AvailableListBean) {
        when {
            data.roles.isNotEmpty() && data.roles.contains("UOM_GR") -> {
                UserPreHelper.setUserRole(1)
            }
            data.roles.isNotEmpty() && (
                    data.roles.contains("JSYZZ_FWF_AOPA")
                            || data.roles.contains("JSYZZ_FWF_DJ")
                            || data.roles.contains("JSYZZ_FWF_DX")
                            || data.roles.contains("JSYZZ_FWF_FX")
                    ) -> {
                UserPreHelper.setUserRole(2)
            }
            data.roles.isNotEmpty() && data.roles.contains("JSYZZ_JF") -> {
                UserPreHelper.setUserRole(3)
            }
        }
        // Checked in role order. The first SMDJ_HIS role found shows its dialog and returns from
        // onViewSuccess. For such accounts the notice request and the tile build below never run,
        // and only confirming the dialog opens the matching migration screen
        // (EnterpriseAccountMigrationActivity gets 2 or 1 to tell the two cases apart).
        for (role in data.roles) {
            if (role == "SMDJ_HISGR" || role == "SMDJ_HISDW" || role == "SMDJ_HISCS")  return HomeDialog(
                activity!!,
                when (role) {
                    "SMDJ_HISGR" -> "该账号为历史迁移账号，即将跳转到 历史个人信息维护 功能， 完成身份认证！"
                    "SMDJ_HISDW" -> "该账号为历史迁移账号，即将跳转到 历史单位信息维护 功能， 完成身份认证！"
                    "SMDJ_HISCS" -> "该账号为历史迁移账号，即将跳转到 历史厂商信息维护 功能， 完成身份认证！"
                    else -> ""
                },
                object : HomeDialog.OnSureDialogListener {
                    override fun confirm() {
                        when (role) {
                            "SMDJ_HISGR" -> PersionAccountMigrationActivity.start(activity!!)
                            "SMDJ_HISDW" -> EnterpriseAccountMigrationActivity.start(activity!!, 2)
                            "SMDJ_HISCS" -> EnterpriseAccountMigrationActivity.start(activity!!, 1)
                        }
                    }
                }
            ).show()
        }
        // Either role turns on the image gate and requests the home notice. The notice dialog
        // chain can therefore start both here and from setUserVisibleHint.
        if (data.roles.contains("UOM_GR") || data.roles.contains("UOM_YZC"))
        {
            shouldGetImgs = true
            mPresenter?.getHomeNoticeList()
        }
        // The tiles come from a nested loop: each app in data.appys, then each code in the
        // semicolon list. So tiles follow the appys order, not the order of the saved codes.
        // Example: codes "a;b" with appys [b, a] give tiles b then a. A code listed twice gives
        // two tiles. A null or empty string skips the whole block, so the adapter keeps its
        // previous tiles.
        val commonFunctionAppModel = data.commonFunctionAppModel
        val homeMenuData = ArrayList<MeChildBean.MeChildBean2>()
        LogUtil.i("TAG", commonFunctionAppModel)
        if (!commonFunctionAppModel.isNullOrEmpty()){
            // A trailing semicolon yields an empty element, which produces a tile only if some app
            // has an empty appcode.
            val appCodes = commonFunctionAppModel.split(";")
            for (i in data.appys){
                for (s in appCodes){
                    if (i.appcode == s){
                        val meChildBean = MeChildBean.MeChildBean2()
                        if (i.appname.equals("实名注册-个人注册")
                            ||i.appname.equals("实名注册-单位注册")
                            ||i.appname.equals("实名注册")
                            ){
                            meChildBean.title="实名登记"
                            meChildBean.code=s
                        }else if (i.appname.equals("注销登记-个人注销")
                            ||i.appname.equals("注销登记-单位注销")
                            ||i.appname.equals("注销登记")
                            ){
                            meChildBean.title="注销登记"
                        }else if (i.appname.equals("抢注提醒-个人申诉")
                            ||i.appname.equals("抢注提醒-单位申诉")
                            ||i.appname.equals("抢注提醒")
                            ){
                            meChildBean.title="抢注提醒"
                        }else{
                            // This one app code gets a fixed title so the when below can pick its
                            // icon; the "大屏展示" branch then puts the app name back as the title.
                            if (i.appcode == "app-smdj-dpzs"){
                                meChildBean.title="大屏展示"
                            }else{
                                meChildBean.title=i.appname
                            }
                        }
                        Log.e("首页图标","code:"+i.appcode)
                        // Picks the icon by title. For tiles served through a ticket, it also sets
                        // url, a path segment that onTikectSuccess appends to a base address.
                        // Titles not listed get the default icon. Some branches rename the title,
                        // and the click dispatcher matches on the renamed title.
                        when (meChildBean.title) {
                            "动态数据报送" -> {
                                meChildBean.coverPath = R.mipmap.dtsjbs_icon
                                // url holds only the path segment. Example: this tile opens base
                                // address + "pubFlydataReq?ticket=…&userName=…" once the ticket
                                // arrives.
                                meChildBean.url = "pubFlydataReq"
                            }
                            "飞行架次统计" -> {
                                meChildBean.coverPath = R.mipmap.fxjctj_icon
                                meChildBean.url = "totalFlyCount"
                            }
                            "飞行活动申请" -> {
                                meChildBean.coverPath = R.drawable.ffsq_icon
                                meChildBean.url = "flyIndex"
                            }
                            "飞行活动统计" -> {
                                meChildBean.coverPath = R.mipmap.fxhdtj_icon
                                meChildBean.url = "totalPlanCount"
                            }
                            "动态数据报送(运营单位)" -> {
                                meChildBean.coverPath = R.drawable.dtsjbsyydw_icon
                                meChildBean.url = "pubFlydataOperatorReq"
                            }
                            "飞行记录确认" -> meChildBean.coverPath = R.drawable.fxjlqr_icon
                            "我的操控员" -> {
                                meChildBean.coverPath = R.drawable.fxjhsq_icon
                                meChildBean.url = "operator"
                            }
                            "我的航空器" -> {
                                meChildBean.coverPath = R.drawable.fxsj_icon
                                meChildBean.url = "uav"
                            }
                            "个人实践考试审批" -> meChildBean.coverPath = R.drawable.grsjkssqsp_icon
                            "执照过期后重新申请" -> meChildBean.coverPath = R.drawable.zzdqhcxsq_icon
                            "理论合格证" -> meChildBean.coverPath = R.drawable.llhgz_icon
                            "飞行记录本" -> meChildBean.coverPath = R.drawable.fxjlb_icon
                            "执照信息变更申请" -> meChildBean.coverPath = R.drawable.zzxxbgsq_icon
                            "非适飞空域飞行理论培训" -> meChildBean.coverPath = R.drawable.fsfkyfxllpx_icon
                            "单位信息修改" -> meChildBean.coverPath = R.drawable.dwglybgsqsp_icon
                            "单位信息审核" -> meChildBean.coverPath = R.drawable.xxgx_icon
                            "单位基本信息" -> meChildBean.coverPath = R.drawable.dwglybg_icon
                            "自学考试资质审批" -> meChildBean.coverPath = R.mipmap.zxkszzsp_icon
                            "考试点申请审批" -> meChildBean.coverPath = R.drawable.ksdsqsp_icon
                            "委任代表审批" -> meChildBean.coverPath = R.drawable.wrdbsp_icon
                            "委任代表查询" -> meChildBean.coverPath = R.drawable.wrdbcx_icon
                            "考试点预申请审批" -> meChildBean.coverPath = R.drawable.ksdysqsp_icon
                            "理论合格证数量" -> meChildBean.coverPath = R.mipmap.llhgzsl_icon
                            "单位管理员变更申请" -> meChildBean.coverPath = R.drawable.dwglybg_icon
                            "执照过期后重新申请审批" -> meChildBean.coverPath = R.drawable.zzdqhcxsqsp_icon
                            "个人基本信息" -> meChildBean.coverPath = R.drawable.grjbxx
                            "单位管理员申请审批" -> meChildBean.coverPath = R.drawable.dwglybgsqsp_icon
                            "运营合格证数量" -> meChildBean.coverPath = R.mipmap.yyhgzsl_icon
                            "理论考试申请" -> meChildBean.coverPath = R.drawable.llkssq_icon
                            "培训机构资质变更审批" -> meChildBean.coverPath = R.drawable.pxjgzzbgsp_icon
                            "机构理论考试审批" -> meChildBean.coverPath = R.drawable.jgllkssqsp_icon
                            "空域信息查询" -> {
                                meChildBean.coverPath = R.drawable.cztj_icon
                                meChildBean.url = "space"
                            }
                            "我的常飞空域" -> {
                                meChildBean.coverPath = R.drawable.kysq_icon
                                meChildBean.url = "myspace"
                            }
                            "执照数量（按等级）" -> meChildBean.coverPath = R.mipmap.zzsldj_icon
                            "产品缺陷问题" -> {
                                meChildBean.coverPath = R.drawable.kfxqy_icon
                                meChildBean.url = "productIssues"
                            }
                            "学员培训信息查询" -> meChildBean.coverPath = R.drawable.xypxxx_icon
                            "产品型号" -> meChildBean.coverPath = R.drawable.cjck_icon
                            "个人理论考试审批" -> meChildBean.coverPath = R.drawable.grllkssqsp_icon
                            "信息更新" -> meChildBean.coverPath = R.drawable.xxgx_icon
                            "学员转学申请审批" -> meChildBean.coverPath = R.drawable.grjbxx
                            "关键指标" -> {
                                meChildBean.coverPath = R.mipmap.gjzb_icon
                                meChildBean.url = "totalIndex"
                            }
                            "适航证件数量" -> meChildBean.coverPath = R.mipmap.shzjsl_icon
                            "大屏展示" -> {
                                // Puts back the app's own name so the tile shows it. The click
                                // dispatcher then sees that name, not "大屏展示".
                                meChildBean.title = i.appname
                                meChildBean.coverPath = R.mipmap.dpys_icon
                            }
                            "委任代表" -> meChildBean.coverPath = R.drawable.wrdb_icon
                            "实名登记" -> meChildBean.coverPath = R.drawable.smdj_icon
                            "我的执照" -> meChildBean.coverPath = R.drawable.wdzz_icon
                            "执照查询" -> meChildBean.coverPath = R.drawable.zzsq_icon
                            "执照申请" -> meChildBean.coverPath = R.drawable.zzsq_icon
                            "抢注提醒" -> meChildBean.coverPath = R.drawable.qzss_icon
                            "成绩查看" -> meChildBean.coverPath = R.drawable.cjck_icon
                            "实名登记数量" -> meChildBean.coverPath = R.mipmap.smdjsl_icon
                            "实名登记查询" -> meChildBean.coverPath = R.drawable.smzc_mhjcx_icon
                            "数据分析" -> meChildBean.coverPath = R.drawable.tjcx_icon
                            "机构密码" -> meChildBean.coverPath = R.drawable.jgmm_icon
                            "注销登记" -> meChildBean.coverPath = R.drawable.zxdj_icon
                            "签注审批" -> meChildBean.coverPath = R.drawable.qzsp_icon
                            "签注申请" -> meChildBean.coverPath = R.drawable.qzsq_icon
                            "统计查询" -> meChildBean.coverPath = R.drawable.tjcx_icon
                            "考次链接" -> meChildBean.coverPath = R.drawable.kclj_icon
                            "单位系统管理员变更审核" -> meChildBean.coverPath = R.drawable.dwglybgsqsp_icon
                            "单位系统管理员变更申请" -> {
                                // Renamed so the click dispatcher sends it to the same branch as
                                // "单位管理员变更申请", which opens ChangeUnitAdministratorActivity.
                                meChildBean.coverPath = R.drawable.dwglybg_icon
                                meChildBean.title = "单位管理员变更申请"
                            }
                            "委任代表任期终止审批" -> meChildBean.coverPath = R.drawable.wrdbrqzzsp_icon
                            "资质申请" -> {
                                // Renamed so the click handler's "学员培训信息" branch opens the web
                                // page with code ZIXPXXX.
                                meChildBean.coverPath = R.drawable.zxkssq_icon
                                meChildBean.title="学员培训信息"
                            }
                            "违规举报" -> {
                                meChildBean.coverPath = R.mipmap.wgjb_icon
                                // Like the other ticket tiles, the tap stores this segment in
                                // mList3ItemUrl before getTikect is called.
                                meChildBean.url="pubViolation"
                            }
                            "执照信息变更申请审批" -> meChildBean.coverPath = R.drawable.zzxxbgsqsp_icon
                            "无人机厂商数量" -> meChildBean.coverPath = R.mipmap.wrjcssl_icon
                            "考试点查询" -> meChildBean.coverPath = R.drawable.ksdcx_icon
                            "培训机构信息查询" -> meChildBean.coverPath = R.drawable.pxjgxxcx_icon
                            "执照吊销审批" -> meChildBean.coverPath = R.drawable.zzsq_icon
                            "执照到期前重新申请审批" -> meChildBean.coverPath = R.drawable.zzdqqcxsqsp_icon
                            "实践成绩录入" -> meChildBean.coverPath = R.drawable.sjcjlr_icon
                            "执照暂扣审批" -> meChildBean.coverPath = R.drawable.zxkszzsq_icon
                            "执照申请审批" -> meChildBean.coverPath = R.drawable.zzsqsp_icon
                            "实践考试申请" -> meChildBean.coverPath = R.drawable.sjkssq_icon
                            "考试计划审批" -> meChildBean.coverPath = R.drawable.ksjhsp_icon
                            "考试计划审核" -> meChildBean.coverPath = R.drawable.ksdcx_icon
                            "USS资质申请" -> {
                                // Ticket-backed as well. It is not one of the three titles
                                // onTikectSuccess sends to the first base path, so it uses the
                                // second.
                                meChildBean.coverPath = R.mipmap.usszzsq_icon
                                meChildBean.url = "pubUsscredReq"
                            }
                            "培训机构资质审批" -> meChildBean.coverPath = R.drawable.pxjgzzsp_icon
                            "机构实践考试审批" -> meChildBean.coverPath = R.drawable.jgsjkssqsp_icon
                            "系统接口申请" -> meChildBean.coverPath = R.drawable.xtqxsq_icon
                            "系统权限申请" -> meChildBean.coverPath = R.drawable.xtqxsq_icon
                            "执照到期前重新申请" -> meChildBean.coverPath = R.drawable.zzdqqcxsq_icon
                            "执照数量（按人）" -> meChildBean.coverPath = R.mipmap.zzslr_icon
                            "自学考生资质查询" -> meChildBean.coverPath = R.drawable.zxkszzsq_icon
                            else ->  meChildBean.coverPath = R.drawable.smdj_icon

                        }
                        // Written for every tile and equal to the matched code s. The click
                        // handler tests it to tell apart tiles that share the title "实名登记".
                        meChildBean.code=i.appcode
                        homeMenuData.add(meChildBean)
                    }
                }
            }
            // setNewInstance replaces the whole list. A rebuild triggered by the edit event
            // therefore drops tiles that were removed, instead of appending to the old list.
            mAdapter.setNewInstance(homeMenuData)
            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Clears the stored user data, opens login, and then closes MainActivity, so going back from
     * login does not return to this home screen.
     */
    override fun onTokenError() {
        UserPreHelper.clearUserData()
        launchActivity(Intent(activity, LoginActivity::class.java))
        AppManager.getAppManager().killActivity(MainActivity::class.java)
    }

    /**
     * Reached from the "实名登记" tile with code app-smdj-smzc-grzc. Example: age 15 shows the
     * under-16 dialog, whose confirm only dismisses the base loading dialog. Age 16 or more opens
     * the registration screen directly.
     */
    override fun getAgeSuccess(age: Int) {
        if (age < 16){
            HomeDialog(requireActivity(), "您的年龄未满16周岁。", object :HomeDialog.OnSureDialogListener{
                override fun confirm() {
                    diassBaseLoadDailog()
                }
            }).show()
        }else {
            context?.let { ModelRegisterActivity.startModelRegisterActivity(it) }
        }
    }

    override fun getImgSuccess(imgs: List<String>, type: Int) {
        if (imgs.isNotEmpty()) {
            this.imgs = imgs
            //如果是点击按钮过来的显示弹框
            if (type == 1) {
                showDialog()
            }
        } else {
            this.imgs = null
            shouldGetImgs = false
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Embeds the stored list as a JSON string in the message. Confirming opens MyUavActivity with
     * 1, where the user picks a drone to upload images for.
     */
    fun showDialog() {
        var msg = " 检测到您注册的无人机${GsonUtil.GsonString(imgs)}未上传无人机图片即将跳转到 我的无人机功能，请选择对应的无人机信息，点击“查看”按钮进行无人机图片的上传!"

        HomeDialog(
            requireActivity(),
            msg,
            object : HomeDialog.OnSureDialogListener {
                override fun confirm() {
                    MyUavActivity.startMyUavActivity(activity, 1)
                }
            }
        ).show()
    }

    /**
     * Runs on the main thread when an EditCommonServicesSuccess event arrives. It requests the
     * view data again, so onViewSuccess rebuilds the tiles from the edited list of common apps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EditCommonServicesSuccess) {
        mPresenter?.getView()
    }

    /**
     * Sets up continuous high-accuracy location: a 10 000 ms interval, address lookup on, a 20 000
     * ms network timeout, and the cache off. The option object is handed to the client before
     * startLocation, so these settings apply to the first fix.
     */
    fun inifAmap() {
        //初始化AMap对象
        mLocationClient = AMapLocationClient(activity)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption?.setInterval(10000)
        //设置是否返回地址信息
        mLocationOption?.setNeedAddress(true)
        //设置网络请求超时时间
        mLocationOption?.setHttpTimeOut(20000)
        //设置是否开启定位缓存机制
        mLocationOption?.setLocationCacheEnable(false)
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient?.startLocation()
        // The listener is attached after startLocation. Each fix rewrites the city and street
        // TextViews through requireView, so fixes are expected only while the view exists.
        mLocationClient?.setLocationListener { location ->
            requireView().findViewById<TextView?>(R.id.city)?.setText(location?.city)
            requireView().findViewById<TextView?>(R.id.street)?.setText(location?.street)
            Log.i("amap", location?.city + location?.street)
        }
    }

    /**
     * Title of the last tapped ticket tile. It is written just before getTikect and read by
     * onTikectSuccess. A second tap before the ticket returns overwrites it, so the page opened
     * matches the latest tap.
     */
    var mList3ItemTitle = ""

    /**
     * Path segment paired with mList3ItemTitle and set at the same moment; onTikectSuccess joins
     * it onto the base address.
     */
    var mList3ItemUrl = ""

    /**
     * Creates the adapter and its tap callback, then attaches both to the RecyclerView. Taps are
     * dispatched on item.title, so titles renamed in onViewSuccess must match the branches here.
     * An unknown title shows the "not yet open" toast.
     */
    private fun initRc() {
        mAdapter = HomePageAdapter(object : HomePageAdapter.setClackBack {
            override fun clackBack(item: MeChildBean.MeChildBean2) {

                // While drones without images are recorded, every tile tap is blocked by the
                // upload prompt. Only a later empty result from the presenter clears imgs.
                if (imgs != null) {
                    showDialog()
                    return
                }
                Log.e("111", "item = " + GsonUtil.GsonString(item))
                when (item.title) {
                    "实名登记" -> {
                        // Checked first because the big-screen tile can carry the "实名登记" title
                        // when its app name is one of the real-name variants. It opens a web page
                        // and skips the age check.
                        if (item.code=="app-smdj-dpzs"){
                            AgentWebActivity.start(getContext(), item.title, "UAVAPPTJFX")
                            return
                        }
                        // Only the personal registration code goes through getUserAge, and
                        // getAgeSuccess decides whether to open registration. Other registration
                        // codes open it directly.
                        if (item.code=="app-smdj-smzc-grzc"){
                            mPresenter?.getUserAge()
                        }else{
                            context?.let { ModelRegisterActivity.startModelRegisterActivity(it) }
                        }
                    }

                    "实名登记数量" -> AgentWebActivity.start(getContext(), item.title, "TJFXSMDJSL")
                    "实名登记查询" -> AgentWebActivity.start(getContext(), item.title, "UAVAPPSMDJCX")
                    "注销登记" -> {
                        context?.let { LogoutRegisterActivity.startLogoutRegisterActivity(it) }
                    }
                    "我的执照" -> SeeTheLicenseActivity.start(getContext())
                    "执照申请" -> AgentWebActivity.start(getContext(), item.title, "ZHIZSQ")
                    "执照查询" -> LicenseSearchActivity.start(getContext())
                    "抢注提醒" -> RegisteredComplaintActivity.start(getActivity())
                    "单位管理变更审核" -> ToastUtil.showShortToast("暂未开放")
                    "签注申请" -> AgentWebActivity.start(getContext(), item.title, "ZHIZQZSQ")
                    "签注审批" -> AgentWebActivity.start(getContext(), item.title, "ZHIZQZQR")
                    "成绩查看" -> {
                        ResultsViewActivity.start(getContext())
                    }
                    "数据分析" -> {
                        StatisticsActivity.start(getActivity())
                    }
                    "机构密码" -> AgentWebActivity.start(getContext(), item.title, "JIGMM")
                    "个人基本信息" -> AgentWebActivity.start(getContext(), item.title, "ZIXJBXX")
                    "单位管理员申请审批" -> {
                        ManagementApprovalActivity.start(getActivity())
                    }
                    "适航证件数量" -> {
                        AgentWebActivity.start(getContext(), item.title, "TJFXSHZJSL")
                    }
                    "无人机厂商数量" -> {
                        AgentWebActivity.start(getContext(), item.title, "TJFXWRJCSSL")
                    }
                    "考试点查询" -> {
                        AgentWebActivity.start(getContext(), item.title, "KSDCX")
                    }
                    "执照吊销审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZZX")
                    }
                    "执照申请审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZSQ")
                    }
                    "执照到期前重新申请审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZCXSQSH")
                    }
                    "委任代表查询" -> {
                        AgentWebActivity.start(getContext(), item.title, "WEIRDBCX")
                    }
                    "学员培训信息" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZIXPXXX")
                    }
                    "培训机构资质审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "PEIXJGXXSH")
                    }
                    "考试计划审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "KAOSJHSH")
                    }
                    "考试点预申请审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "KSDYSQSH")
                    }
                    "委任代表审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "WEIRDBSH")
                    }
                    "执照暂扣审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZZK")
                    }
                    "学员转学申请审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "XUEYZXSH")
                    }
                    "培训机构资质变更审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "PEIXJGZZSHBG")
                    }
                    "自学考生资质查询" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZXKSZZCX")
                    }
                    "自学考试资质审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZIXKSZZSH")
                    }
                    "实践成绩录入" -> {
                        PracticalScoreEntryActivity.start(getContext())
                    }
                    "理论考试申请" -> {
                        AgentWebActivity.start(getContext(), item.title, "GERLLKS")
                    }
                    "实践考试申请" -> {
                        AgentWebActivity.start(getContext(), item.title, "GERSJKS")
                    }
                    "机构理论考试审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "UOM_B_UOM_CAOKY_LILKSSQ_JG")
                    }
                    "个人实践考试审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "UOM_B_UOM_CAOKY_SHIJKSSQ_GR")
                    }
                    "个人理论考试审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "UOM_B_UOM_CAOKY_LILKSSQ_GR")
                    }
                    "机构实践考试审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "UOM_B_UOM_CAOKY_SHIJKSSQ_JG")
                    }
                    "单位管理员变更" -> {
                        ChangeUnitAdministratorActivity.start(getActivity())
                    }
                    "单位管理员变更申请" -> {
                        ChangeUnitAdministratorActivity.start(getActivity())
                    }
                    "管理员申请审批" -> {
                        ManagementApprovalActivity.start(getActivity())
                    }
                    "单位用户申请审批" -> {
                        ToastUtil.showShortToast("暂未开放")
                    }
                    "信息更新" -> {
                        // Opens the drone list with the extra "refit", giving it a different mode
                        // than the plain list opened from showDialog.
                        val intnet = Intent(activity, MyUavActivity::class.java)
                        intnet.putExtra("refit", "信息更新")
                        startActivity(intnet)
                    }
                    "飞行记录确认" -> AgentWebActivity.start(context, item.title, "FEIXJLB")
                    "飞行记录本" -> AgentWebActivity.start(context, item.title, "FEIXJLB")
                    "动态数据报送" -> {
                        // Ticket-backed tile. Title and path are saved in the fields, and the page
                        // opens only when onTikectSuccess arrives. If no ticket comes back,
                        // nothing opens.
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "动态数据报送(运营单位)" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "飞行架次统计" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "我的操控员" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "我的航空器" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "空域信息查询" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "我的常飞空域" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "产品缺陷问题" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "关键指标" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "违规举报" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "USS资质申请" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "非适飞空域飞行理论培训" -> {
                        SelectingTestItemsActivity.start(getContext())
                    }

                    "执照过期后重新申请" -> {
                        AgentWebActivity.start(getContext(),item.title, "ZHIZGQCXSQ")
                    }
                    "执照过期后重新申请审批" -> {
                        AgentWebActivity.start(getContext(),item.title, "ZHIZGQCXSQSH")
                    }
                    "理论合格证" -> {
                        CertificateTheoreticalQualificationActivity.start(getContext())
                    }
                    "执照信息变更申请" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZXXBGSQ")
                    }
                    "执照信息变更申请审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZXXBGSH")
                    }
                    "历史单位信息维护" -> {
                        // activity!! throws if the fragment is detached when the tap is handled.
                        EnterpriseAccountMigrationActivity.start(activity!!, 2)
                    }
                    "历史厂商信息维护" -> {
                        EnterpriseAccountMigrationActivity.start(activity!!, 1)
                    }
                    "历史个人信息维护" -> {
                        PersionAccountMigrationActivity.start(activity!!)
                    }
                    "考试点申请审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "KSDSQSH")
                    }
                    "理论合格证数量" -> {
                        AgentWebActivity.start(getContext(), item.title, "TJFXLLHGZSL")
                    }
                    "运营合格证数量" -> {
                        AgentWebActivity.start(getContext(), item.title, "TJFXYYHGZSL")
                    }
                    "执照数量（按等级）" -> {
                        AgentWebActivity.start(getContext(), item.title, "TJFXZZSLADJ")
                    }
                    "执照数量（按人）" -> {
                        AgentWebActivity.start(getContext(), item.title, "TJFXZZSLAR")
                    }
                    "学员培训信息查询" -> {
                        AgentWebActivity.start(getContext(), item.title, "XUEYPXXX")
                    }
                    "委任代表" -> {
                        AppointActivity.start(getContext())
                    }
                    "考次链接" -> {
                        AgentWebActivity.start(getContext(), item.title, "KAOCLJ")
                    }
                    "委任代表任期终止审批" -> {
                        AgentWebActivity.start(getContext(), item.title, "WEIRDBRQZZ")
                    }
                    "培训机构信息查询" -> {
                        AgentWebActivity.start(getContext(), item.title, "PEIXJGXXCX")
                    }
                    "执照到期前重新申请" -> {
                        AgentWebActivity.start(getContext(), item.title, "ZHIZCXSQ")
                    }
                    "飞行活动申请" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "飞行活动统计" -> {
                        mList3ItemTitle = "${item.title}"
                        mList3ItemUrl = "${item.url}"
                        mPresenter?.getTikect()
                    }
                    "系统权限申请" -> {
                        SystemPermissionActivity.start(getActivity())
                    }
                    else -> ToastUtil.showShortToast("暂未开放")
                }
            }
        })

        // Uses a vertical LinearLayoutManager. The same RecyclerView is looked up twice, which is
        // harmless because findViewById returns the same instance.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    /**
     * Wires the fixed header buttons. The ll_work and ll_policy handlers cast the host to
     * MainActivity, so this fragment must be hosted by MainActivity or those taps throw
     * ClassCastException.
     */
    fun initViewOclick() {
        requireView().findViewById<ImageView>(R.id.cyyw).setOnClickListener {
            EditCommonServicesActivity.start(activity)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_public_service).setOnClickListener { InformationServiceListActivity.start(activity) }
        requireView().findViewById<LinearLayout>(R.id.ll_consult).setOnClickListener { TechnicalSupportActivity.start(activity) }
        requireView().findViewById<LinearLayout>(R.id.ll_work).setOnClickListener { (activity as MainActivity).setTab() }
        requireView().findViewById<LinearLayout>(R.id.llAccount).setOnClickListener { SearchServiceActivity.start(activity) }
        requireView().findViewById<LinearLayout>(R.id.ll_policy).setOnClickListener { (activity as MainActivity).setTabTwo() }
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener {
            MyMessagesActivity.startMyMessagesActivity(activity)
        }
        requireView().findViewById<ImageView>(R.id.iv_scan_code).setOnClickListener {
            startQrCode()
        }
    }

    /**
     * 开启二维码扫描
     */
    private fun startQrCode() {
        // Permissions are checked one at a time: camera first, then storage. When one is missing,
        // the method requests it and returns without scanning, so the scan starts on a later tap
        // once both are granted.
        val activity = requireActivity()
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) { // 申请相机权限
            // The rationale toast appears only when the system reports that a rationale should be
            // shown, which is typically after an earlier refusal. The request is sent either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                ToastUtil.showLongToast("请至权限中心打开本应用的相机访问权限")
            }
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQ_PERM_CAMERA)
            return
        }
        // 申请文件读写权限
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.showLongToast("请至权限中心打开本应用的文件读写权限")
            }
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQ_PERM_EXTERNAL_STORAGE)
            return
        }
        // 二维码扫码
        val intent = Intent(activity, DSCaptureActivity::class.java)
        startActivityForResult(intent, REQ_QR_CODE)
    }

    /**
     * Only a successful result for REQ_QR_CODE is handled; a cancelled scan or any other request
     * code does nothing. tbData is the scanned text, then "/", then the stored token.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_QR_CODE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            val stringExtra = extras?.getString(INTENT_EXTRA_KEY_QR_SCAN)
            if (stringExtra != null) {
                //处理具体业务逻辑
                val tbData = stringExtra + "/" + UserPreHelper.getToken()
                val intentQrCode = Intent(mContext, TbsWebActivity::class.java)
                intentQrCode.putExtra("title", "")
                // A scan that is not an https address on the platform host, or lacks both known
                // path fragments, is treated as a serial number and placed into the fixed
                // registration query page. Example: "ABC123" opens that page ending in /sn/ABC123.
                // A platform URL containing "/uav-regist-show/" opens as scanned, with "/" and the
                // token appended.
                if (!isPlatformUrl(stringExtra)
                    || (!stringExtra.contains("/uav-regist-show/") && !stringExtra.contains("/Factory/Qrcode/index/uav_id/"))) {
                    intentQrCode.putExtra(
                        "webUrl", "https://uom.caac.gov.cn/#/uav-regist-show/qrcode/sn/$stringExtra"
                    )
                } else {
                    intentQrCode.putExtra("webUrl", tbData)
                }
                mContext?.startActivity(intentQrCode)
            } else {
                ToastUtil.showShortToast("没有扫描出结果！")
            }
        }
    }

    /**
     * Releases the location client if inifAmap created one; otherwise the null-safe call does
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }

    private fun isPlatformUrl(url: String): Boolean {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return false
        }
        return "https".equals(uri.scheme, ignoreCase = true)
                && "uom.caac.gov.cn".equals(uri.host, ignoreCase = true)
                && uri.userInfo == null
    }

    /**
     * ticket获取成功
     */
    override fun onTikectSuccess(tikect: String) {
        // The three statistics titles use the first base path; every other ticket tile uses the
        // second. Example: "关键指标" with url "totalIndex" becomes first base +
        // "totalIndex?ticket=T&userName=" + encoded name.
        val uriHeader = if (mList3ItemTitle == "关键指标"
            || mList3ItemTitle == "飞行架次统计"
            || mList3ItemTitle == "飞行活动统计"
        ) {
            "https://uom.caac.gov.cn/web_ui/app/"
        } else {
            "https://uom.caac.gov.cn/web_pub/app/"
        }
        // The user name is URL-encoded as UTF-8, so spaces become "+" and non-ASCII characters
        // become %XX bytes. The ticket is inserted as received.
        val url =
            "$uriHeader$mList3ItemUrl?ticket=$tikect&userName=${URLEncoder.encode(UserPreHelper.getUserName(), "UTF-8")}"
        AgentWebActivity.start(context, mList3ItemTitle, "", url)
    }

    /**
     * 打开用户签字提醒弹框
     */
    override fun openUserSignTip(msg: String) {
        // Information only: confirming does nothing, and the chain stops here until the signature
        // is submitted and onUpSignSuccess continues it.
        HomeDialog(
            requireActivity(), msg, object : HomeDialog.OnSureDialogListener {
                override fun confirm() {
                }
            }
        ).show()
    }

    /**
     * 打开体检文件上传提醒弹框
     */
    override fun openPhysicalConditionFileTip(msg: String) {
        // Confirming turns the image gate on, even for accounts whose roles left it off, and calls
        // getImgs(1). If drones still lack images, getImgSuccess shows the upload dialog right
        // away.
        HomeDialog(
            requireActivity(), msg, object : HomeDialog.OnSureDialogListener {
                override fun confirm() {
                    shouldGetImgs = true
                    getImgs(1)
                }
            }
        ).show()
    }

    /**
     * 用户签字操作成功
     */
    override fun onUpSignSuccess() {
        // Dismisses the loading dialog and confirms the submission, then continues the chain with
        // the physical-condition file check.
        diassBaseLoadDailog()
        ToastUtil.showShortToast("提交成功")

        mPresenter?.checkPhysicalConditionFile()
    }

    /**
     * 首页顶部对话框内容获取成功
     */
    override fun getHomeNoticeListSuccess(bean: ContentManageBean.RowsBean) {
        // Text alignment comes from contentDesc: any value containing "left" aligns to the start,
        // and anything else, including null, centres. This notice has no seen-record, so it shows
        // every time it is fetched. Confirming moves on to the system notice.
        val contentDesc = bean.contentDesc
        val gravity = if (contentDesc != null && contentDesc.contains("left")) Gravity.START else Gravity.CENTER
        HomeNoticeDialog(
            requireActivity(),
            bean.contentTitle,
            gravity,
            bean.contentCont,
            object : HomeNoticeDialog.OnSureDialogListener {
                override fun confirm() {
                    mPresenter?.getSystemNoticeList()
                }
            }).show()
    }

    /**
     * 系统公告内容获取成功
     */
    override fun getSystemNoticeListSuccess(bean: ContentManageBean.RowsBean) {
        // The seen-record key is the id joined with updateTime. Example: id 12 updated at "T1"
        // gives "12T1", and editing the notice changes updateTime, so it shows again. Only one key
        // is stored, so only the last shown notice is remembered.
        val contentId = bean.id.toString() + bean.updateTime
        //判断当前内容是否弹出过弹框
        if (contentId != SPUtils.getInstance().getString(LOGGED_CONTENT_NOTICE)) {
            //把当前内容管理记录标记为已显示
            SPUtils.getInstance().put(LOGGED_CONTENT_NOTICE, contentId)
            // The record is written before the dialog is displayed, so the notice counts as seen
            // as soon as it appears. On this path the signature check runs from confirm; on the
            // already-seen path it runs at once.
            val contentDesc = bean.contentDesc
            val gravity = if (contentDesc != null && contentDesc.contains("left")) Gravity.START else Gravity.CENTER
            HomeNoticeDialog(
                requireActivity(),
                bean.contentTitle,
                gravity,
                bean.contentCont,
                object : HomeNoticeDialog.OnSureDialogListener {
                    override fun confirm() {
                        //首先判断用户是否签字
                        mPresenter?.checkUserSign()
                    }
                }).show()
        } else {
            //判断用户是否签字
            mPresenter?.checkUserSign()
        }

    }

    /**
     * Writes JPEG at quality 100 and overwrites the file. Returns false (after telling the user)
     * when writing fails, so the caller does not upload.
     */
    fun saveBitmapFile(bitmap: Bitmap, file: File): Boolean {
        // The FileOutputStream constructor replaces any existing content of the file before the
        // JPEG bytes are written through the buffer.
        return try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached on a failure to open, write, flush or close the file. The stack trace is
            // printed, the user sees the save-failed toast, and false is returned.
            ToastUtil.showShortToast("签名保存失败")
            false
        }
    }
}
