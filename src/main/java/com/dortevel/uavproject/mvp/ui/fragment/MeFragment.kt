/*
 * Shows the "me" tab. Once Dagger has injected the presenter, initData fills in the nickname,
 * wires up the entry clicks and asks the presenter for the user info and the permission list. The
 * replies come back through onUserInfo, onViewSuccess, getImgSuccess and onTikectSuccess.
 * onViewSuccess sets the role label, reveals entries by app code and turns on the drone-picture
 * check. The shared field imgs acts as a gate: while it holds names of registered drones without
 * pictures, several entries open a reminder dialog instead of their page.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMeComponent
import com.dortevel.uavproject.di.module.MeModule
import com.dortevel.uavproject.dialog.HomeDialog
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.mvp.contract.MeContract
import com.dortevel.uavproject.mvp.presenter.MePresenter
import com.dortevel.uavproject.mvp.ui.activity.AgentWebActivity
import com.dortevel.uavproject.mvp.ui.activity.MyMessagesActivity
import com.dortevel.uavproject.mvp.ui.activity.MySignActivity
import com.dortevel.uavproject.mvp.ui.activity.MyUavActivity
import com.dortevel.uavproject.mvp.ui.activity.PersonInforMationActivity
import com.dortevel.uavproject.mvp.ui.activity.PhoneNumberAppealActivity
import com.dortevel.uavproject.mvp.ui.activity.SeeTheLicenseActivity
import com.dortevel.uavproject.mvp.ui.activity.SettingActivity
import com.dortevel.uavproject.mvp.ui.activity.StatisticsActivity
import com.dortevel.uavproject.mvp.ui.activity.SystemPerApp2Activity
import com.dortevel.uavproject.mvp.ui.activity.SystemPerApp3Activity
import com.dortevel.uavproject.mvp.ui.activity.SystemPerAppActivity
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApproval2Activity
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalActivity
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalDetail2Activity
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreApprovalDetailActivity
import com.dortevel.uavproject.mvp.ui.activity.UnitAdminPreChangeApprovalActivity
import com.dortevel.uavproject.mvp.ui.activity.UnitInformationActivity

import kotlinx.android.synthetic.main.fragment_me.*

import java.net.URLEncoder

class MeFragment : BaseFragment<MePresenter?>(), MeContract.View {

    /**
     * Non-null only when the last check listed at least one drone name. getImgSuccess stores null
     * for an empty list, so each gated click only has to test for null.
     */
    private var imgs: List<String>? = null
    /**
     * Set from the roles in onViewSuccess and read only by the rl_person click to choose between
     * the unit and personal info pages. If neither role is present, both flags stay false and that
     * click does nothing.
     */
    private var isDw = false
    private var isGr = false
    /**
     * False until onViewSuccess sees role UOM_GR or UOM_YZC. It returns to false after an empty
     * check result, so getImgs only sends requests between those two points.
     */
    private var shouldGetImgs = false
    /**
     * Empty until onUserInfo arrives, so a signature click made earlier passes the empty id.
     */
    var mUserId = ""
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .meModule(MeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Before the roles are known, the flag test in getImgs turns this visibility callback into a
     * no-op.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getImgs() //只在fragment可见的时候 执行 获取注册个人无人机检验是否为0
        }
    }

    fun getImgs(){
        if (shouldGetImgs) {
            mPresenter?.getImgs()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }


    /**
     * Listeners are attached before the two presenter requests, so taps work while replies are
     * pending. The rl_person listener is not set here; it is set only once onViewSuccess has the
     * roles.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tv_name.text = UserPreHelper.getUserNickName()
        tv_shensu.setOnClickListener {
            PhoneNumberAppealActivity.startPhoneNumberAppealActivity(activity)
        }
        tv_sys_per.setOnClickListener {
            SystemPerAppActivity.startSystemPerAppActivity(activity)
        }
        tv_unit_pre.setOnClickListener {
            UnitAdminPreApprovalActivity.startUnitAdminPreApprovalActivity(activity)
        }
        tv_unit_pre2.setOnClickListener {
            SystemPerApp2Activity.startSystemPerApp2Activity(activity)
        }
        tv_unit_pre_change.setOnClickListener{
            UnitAdminPreChangeApprovalActivity.startUnitAdminPreChangeApprovalActivity(activity)
        }
        tv_unit_pre_change2.setOnClickListener{
            UnitAdminPreApprovalDetailActivity.startUnitAdminPreApprovalDetailActivity(activity)
        }
        tv_unit_pre_change3.setOnClickListener {
            UnitAdminPreApproval2Activity.startUnitAdminPreApproval2Activity(activity)
        }
        tv_unit_pre_change4.setOnClickListener {
            SystemPerApp3Activity.startSystemPerApp3Activity(activity)
        }
        tv_unit_pre_change5.setOnClickListener {
            UnitAdminPreApprovalDetail2Activity.startUnitAdminPreApprovalDetail2Activity(activity)
        }

        initListener()
        // Nothing here waits for one reply before sending the other request; results land in
        // onUserInfo and onViewSuccess.
        mPresenter?.getUserInfo()
        mPresenter?.getView()
    }

    /**
     * 设置功能按钮事件监听
     */
    fun initListener() {
        ll_msg.setOnClickListener {
            // This gated pattern repeats below: a non-null imgs means drone pictures are missing,
            // so the reminder dialog replaces navigation.
            if (imgs != null) {
                showDialog()
            } else {
                MyMessagesActivity.startMyMessagesActivity(activity)
            }
        }
        ll_anquan.setOnClickListener {

        }
        ll_banjian.setOnClickListener {
            ToastUtil.showLongToast("暂未开放")
        }
        ll_zhizhao.setOnClickListener {
            //查看执照  需要提示
            if (imgs != null) {
                showDialog()
            } else {
                SeeTheLicenseActivity.start(activity)
            }
        }
        ll_qianming.setOnClickListener {
            //需要提示上传无人机然后在注册个人无人机 才展示按钮
            if (imgs != null) {
                showDialog()
            } else {
                MySignActivity.start(activity,mUserId)
            }
        }
        // Not gated by imgs; this entry opens the drone page directly, the same page the reminder
        // dialog leads to.
        ll_wuremji.setOnClickListener {
            MyUavActivity.startMyUavActivity(activity)
        }
        ll_setting.setOnClickListener {
            SettingActivity.start(activity)
        }
        ll_statistics.setOnClickListener {
            if (imgs != null) {
                showDialog()
            } else {
                StatisticsActivity.start(activity)
            }
        }
        ll_xitsywt.setOnClickListener {
            //系统实用问题
            if (imgs != null) {
                showDialog()
            } else {
                // The ticket reply is handled in onTikectSuccess, which opens the web page.
                mPresenter?.getTikect()
            }
        }
    }

    override fun onUserInfo(data: UserDataBean.DataBean) {
        mUserId = data.userId
    }

    /*
     * 获取权限列表后根据角色和应用设置界面
     */
    override fun onViewSuccess(bean: AvailableListBean) {
        // Example: roles [UOM_GR, UOM_YZC] enable the check, label the user as personal because
        // the UOM_GR branch is tested first, and set only isGr.
        if (bean.roles.contains("UOM_GR") || bean.roles.contains("UOM_YZC")){
            shouldGetImgs = true //拿到权限后再调用
            getImgs() //下面有很多需要再判断是否为空之后 所以要先执行
        }
        for (s in bean.roles) {
            // This is a substring match, so any role containing HIS anywhere switches the label.
            // Nothing in this method sets the label back.
            if (s.contains("HIS")) {
                tv_shimin.text = "未实名认证"
            }
        }
        if (bean.roles.isNotEmpty() && bean.roles.contains("UOM_GR")) {
            tv_name.text = UserPreHelper.getUserNickName() + "（个人用户）"
            isGr = true
        } else if (bean.roles.isNotEmpty() && bean.roles.contains("UOM_YZC")) {
            tv_name.text = UserPreHelper.getUserNickName() + "（单位用户）"
            isDw = true
        } else {
            tv_name.text = "${UserPreHelper.getUserNickName()}"
        }
        // The loop variable shadows the parameter bean. Entries are only ever made visible here
        // and never hidden, so a later reply cannot remove one.
        for (bean in bean.appys) {
            //根据可用应用的appcode显示对应入口
            if (bean.appcode.equals("app-caoky-zhizxx-list")) {
                ll_zz_qm.visibility = View.VISIBLE
            }

            if (bean.appcode.equals("app-yunxgl-sxblzn")) {
                ll_xitsywt.visibility = View.VISIBLE
                ll_xitsywt_l.visibility = View.VISIBLE
            }


            if (bean.appcode.equals("app-smdj-smzc-grzc") || bean.appcode.equals("app-smdj-smzc-dwzc")) {
                ll_wuremji.visibility = View.VISIBLE
                ll_wuremji_l.visibility = View.VISIBLE
            }
        }

        // Each roles reply replaces the earlier listener. isDw is tested before isGr, but the
        // else-if chain above never sets both.
        rl_person.setOnClickListener {
            if (imgs != null) {
                showDialog()
            } else {
                if (isDw) {
                    UnitInformationActivity.start(activity)
                } else if (isGr) {
                    PersonInforMationActivity.startPersonInforMationActivity(activity)
                }
            }
        }
    }

    /**
     * An empty list means no drone lacks pictures. The gate opens and later visibility changes
     * stop sending requests.
     */
    override fun getImgSuccess(imgs: List<String>) {
        if (imgs.isNotEmpty()){
            this.imgs = imgs
        }else{
            this.imgs = null
            shouldGetImgs = false //不需要再获取了
        }
    }

    /**
     * The ticket goes into the query string as received, while the user name is URL-encoded as
     * UTF-8 before being appended.
     */
    override fun onTikectSuccess(tikect: String) {
        AgentWebActivity.start(context,"系统实用问题","","https://uom.caac.gov.cn/web_pub/app/guidance?ticket=$tikect&userName=${URLEncoder.encode(UserPreHelper.getUserName(), "UTF-8")}")
    }

    fun showDialog() {
        // The message embeds imgs serialized to JSON by GsonUtil. Confirming opens the drone page
        // with the extra argument 1. requireActivity throws if the fragment is no longer attached.
        HomeDialog(requireActivity(),
            " 检测到您注册的无人机${GsonUtil.GsonString(imgs)}未上传无人机图片即将跳转到 我的无人机功能，请选择对应的无人机信息，点击“查看”按钮进行无人机图片的上传!",
            object : HomeDialog.OnSureDialogListener {
                override fun confirm() {
                    //继续跳转
                    MyUavActivity.startMyUavActivity(activity,1)
                }
            }).show()
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter messages are shown as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Intents from the presenter are started through the ArmsUtils helper rather than this
        // fragment's own context.
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    override fun onUserError() {

    }

    companion object {
        /**
         * Takes no arguments; all state is filled in later by initData and the presenter
         * callbacks.
         */
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }
}
