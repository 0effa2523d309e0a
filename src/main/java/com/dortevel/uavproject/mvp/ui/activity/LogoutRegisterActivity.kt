/*
 * A screen for deregistering a drone. It pre-fills the form from the stored user data, then asks
 * the presenter for certificate or unit details, and each result comes back through one of the
 * View callbacks that write into the layout. The drone comes either from the "data" intent extra
 * or from a RowsBean event, and the reason comes from a CertificateBean event; both event handlers
 * run on the main thread and store their values in fields. OnClickView.btnNest checks those fields
 * and the form, asks for confirmation, and calls presenter.logout. On success the screen closes;
 * on error it stays open.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.user.UserDataBean.DataBean
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.DatePiker
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.databinding.ActivityLogoutregisterBinding
import com.dortevel.uavproject.di.component.DaggerLogoutRegisterComponent
import com.dortevel.uavproject.di.module.LogoutRegisterModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.MyDroneBean.RowsBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.mvp.contract.LogoutRegisterContract
import com.dortevel.uavproject.mvp.presenter.LogoutRegisterPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LogoutRegisterActivity : BaseActivity<LogoutRegisterPresenter>(), LogoutRegisterContract.View {
    @org.jetbrains.annotations.NotNull
    override fun initView(@org.jetbrains.annotations.Nullable savedInstanceState: Bundle?): Int {
        // The same layout is bound again through DataBindingUtil in initData, which is where its
        // views and the clickview handler are wired.
        return R.layout.activity_logoutregister
    }

    override fun setupActivityComponent(@org.jetbrains.annotations.NotNull appComponent: AppComponent) {
        // Injection fills mPresenter. Every presenter call in this class uses ?. so it is skipped
        // while mPresenter is null.
        DaggerLogoutRegisterComponent
            .builder()
            .appComponent(appComponent)
            .logoutRegisterModule(LogoutRegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initData(@org.jetbrains.annotations.Nullable savedInstanceState: Bundle?) {
        // The binding and its clickview must exist before the listener below forwards taps on the
        // date view to selectData.
        databing = DataBindingUtil.setContentView<ActivityLogoutregisterBinding>(this, R.layout.activity_logoutregister)
        databing?.clickview = OnClickView()
        val tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "注销登记"
        val picker = DatePiker()
        // The picker is attached to the R.id.time view. btnNest later reads that view's text as
        // the deregistration date and refuses to submit while it is empty.
        datePickerYear = picker.initTimePickerView(this, findViewById<TextView>(R.id.time), false, true, "1900-01-01", "HH:mm")
        findViewById<TextView>(R.id.time).setOnClickListener { databing?.clickview?.selectData(it) }

        onClick()

        // Stored once and passed unchanged to logout. If there is no stored user, the check below
        // fails, the else branch runs, and its userData?.run block is skipped, so no unit request
        // is made.
        userData = UserPreHelper.getUserData()
        if (userData?.orgCode == "160") {
            val llPersonal = findViewById<LinearLayout>(R.id.ll_personal)
            llPersonal.visibility = View.VISIBLE
            userData?.run {
                findViewById<MyEdiText>(R.id.person_email).setText(email)
                findViewById<MyEdiText>(R.id.person_name).setText(nickname)
                findViewById<MyEdiText>(R.id.person_mobile).setText(telephone)
            }
            // The certificate result arrives in onCertificate, which fills the certificate type
            // and number fields.
            mPresenter?.run {
                getCertificate()
            }
        } else {
            val llUnit = findViewById<LinearLayoutCompat>(R.id.ll_unit)
            llUnit.visibility = View.VISIBLE
            userData?.run {
                findViewById<TextView>(R.id.tv_company_name).text = orgTitle
                findViewById<TextView>(R.id.tv_credit_code).text = orgCode
                findViewById<TextView>(R.id.tv_contact_person).text = nickname
                findViewById<TextView>(R.id.tv_unit_phone).text = telephone
                // These requests overwrite the pre-filled values through onUnitInfo and
                // onUnitType.
                mPresenter?.getUnitInfo()
                mPresenter?.getUnitType()
            }
        }

        // Set by startLogoutRegisterActivity. The cast assumes the extra is a RowsBean. Making the
        // mark view unclickable after onClick() has attached its listener keeps the passed drone
        // from being replaced through MyUavActivity.
        val serializableExtra = intent.getSerializableExtra("data")
        if (serializableExtra != null) {
            handlerDroneData(serializableExtra as RowsBean)
            val tvRegistrationMark = findViewById<TextView>(R.id.tv_registration_mark)
            tvRegistrationMark.isClickable = false
        }

    }

    /**
     * Stays null until handlerDroneData runs, and btnNest refuses to submit while it is null.
     */
    var mDroneBean: RowsBean? = null
    fun onClick() {
        val tvReason = findViewById<TextView>(R.id.tv_reason)
        tvReason.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The selected reason only reaches this screen through the CertificateBean onEvent
                // handler, which sets both the reason field and the text shown here.
                SelectLogoutReasonActivity.start(
                    this@LogoutRegisterActivity,
                    "EM_UOM_UAV_ZHUXYY"
                )
            }
        })
        val tvRegistrationMark = findViewById<TextView>(R.id.tv_registration_mark)
        tvRegistrationMark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The chosen drone only reaches this screen through the RowsBean onEvent handler.
                val intent = Intent(this@LogoutRegisterActivity, MyUavActivity::class.java)
                intent.putExtra("check", false)
                intent.putExtra("refit", "注销登记")
                startActivity(intent)
            }
        })
    }

    /**
     * EventBus picks between the two onEvent overloads by the type of the posted object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: RowsBean) {
        LogUtil.e("zhuxiao", GsonUtil.GsonString(bean))
        handlerDroneData(bean)
    }

    /**
     * Both the intent extra and the RowsBean event use this, so a later event replaces a drone
     * passed in the intent.
     */
    private fun handlerDroneData(bean: RowsBean) {
        mDroneBean = bean
        val tvSccsmc = findViewById<TextView>(R.id.tv_sccsmc)
        tvSccsmc.text = bean.shengccsmc
        val tvRegistrationMark = findViewById<TextView>(R.id.tv_registration_mark)
        tvRegistrationMark.text = bean.uasCode
        val tvCpxh = findViewById<TextView>(R.id.tv_cpxh)
        tvCpxh.text = bean.chanpxh
        val tvCpxlh = findViewById<TextView>(R.id.tv_cpxlh)
        tvCpxlh.text = bean.chanpxlh
        val zxWysbm = findViewById<TextView>(R.id.zx_wysbm)
        // The unique-identifier view shows chanpxlh, the same value as the serial number view.
        zxWysbm.text = bean.chanpxlh
        //1: 序列号，其他: 设备码

        if (bean.numberType == "1") {/*序列号*/
            val zx_radio_xlh = findViewById<RadioButton>(R.id.zx_radio_xlh)
            zx_radio_xlh.isChecked = true
            val zx_ll_xlh = findViewById<LinearLayout>(R.id.zx_ll_xlh)
            zx_ll_xlh.visibility = View.VISIBLE
            val zx_ll_sbm = findViewById<LinearLayout>(R.id.zx_ll_sbm)
            zx_ll_sbm.visibility = View.GONE
        } else {/*设备码*/
            // Every numberType other than "1" lands here, including null. For example, "2" checks
            // zx_radio_sbm, and logout then receives true as its last argument.
            val zx_radio_sbm = findViewById<RadioButton>(R.id.zx_radio_sbm)
            zx_radio_sbm.isChecked = true
            val zx_ll_xlh = findViewById<LinearLayout>(R.id.zx_ll_xlh)
            zx_ll_xlh.visibility = View.GONE
            val zx_ll_sbm = findViewById<LinearLayout>(R.id.zx_ll_sbm)
            zx_ll_sbm.visibility = View.VISIBLE
        }

        // The product-type name is looked up asynchronously, and the resulting title arrives in
        // onCpLx.
        mPresenter?.getTools("EM_UOM_UAV_CHANPLX", bean.chanplx, bean.chanpyt)
    }

    /**
     * Only title is used; type and chanpyt are ignored here.
     */
    override fun onCpLx(
        title: String,
        type: String,
        chanpyt: String
    ) {
        findViewById<TextView>(R.id.tv_cplx).text = title
    }

    /**
     * Left empty. The loading dialog is opened explicitly by showBaseLoadDialog in the confirm
     * handlers and closed through hideLoading.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
        diassBaseLoadDailog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        this.finish()
    }

    companion object {
        /**
         * With the default null, the activity finds no extra and the user has to pick the drone
         * through the registration-mark view.
         */
        fun startLogoutRegisterActivity(mContext: Context, data: RowsBean? = null) {
            val intent = Intent(mContext, LogoutRegisterActivity::class.java)
            intent.putExtra("data", data)
            mContext.startActivity(intent)
        }
    }

    var databing: ActivityLogoutregisterBinding? = null
    var datePickerYear: TimePickerView? = null

    /**
     * Stores the whole bean: btnNest only checks that it is non-null, and logout receives its val.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: CertificateBean) {
        val tvReason = findViewById<TextView>(R.id.tv_reason)
        tvReason.text = bean.title
        this.reason = bean
    }

    var reason: CertificateBean? = null
    var userData: DataBean? = null

    /**
     * The toast and dialog dismissal happen before finish, so the message is shown even though the
     * screen closes.
     */
    override fun onLogoutSuccess() {
        ToastUtil.showShortToast("注销登记成功");
        hideLoading()
        killMyself()
    }

    /**
     * The form and its fields stay as they are, so the user can submit again.
     */
    override fun onLogoutError() {
        ToastUtil.showShortToast("注销登记失败");
        hideLoading()
    }

    /**
     * Fills the personal section, which is only visible when orgCode is "160".
     */
    override fun onCertificate(certType: String, certNum: String) {
        findViewById<TextView>(R.id.zjlx).text = certType
        findViewById<MyEdiText>(R.id.pserson_id).setText(certNum)
    }

    override fun onUnitType(name: String) {
        findViewById<TextView>(R.id.tv_unit_type).text = name
    }

    /**
     * Replaces the values pre-filled from the stored user data with the server's unit record.
     */
    override fun onUnitInfo(uomCompanyInfo: UnitInformationBean.UomCompanyInfoBean) {
        findViewById<TextView>(R.id.tv_company_name).text = uomCompanyInfo.unitName
        findViewById<TextView>(R.id.tv_credit_code).text = uomCompanyInfo.unitcode
        findViewById<TextView>(R.id.tv_contact_person).text = uomCompanyInfo.registrantName
        findViewById<TextView>(R.id.tv_unit_phone).text = uomCompanyInfo.registrantTel
    }


    /**
     * An instance is stored as the binding's clickview in initData, and the date view's listener
     * calls selectData through it.
     */
    inner class OnClickView {
        fun btnNest(view: View) {
            // 注销登记

            if (TextUtils.isEmpty(findViewById<TextView>(R.id.time).text)) {
                ToastUtil.showShortToast("请选择注销日期");
                return
            }
            // This checks the stored bean, not the tv_reason text, so the field stays null until a
            // CertificateBean event arrives.
            if (reason == null) {
                ToastUtil.showShortToast("请选择注销原因");
                return
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_reason).text)) {
                ToastUtil.showShortToast("请填写注销原因");
                return
            }
            if (mDroneBean == null) {
                ToastUtil.showShortToast("请选择实名登记标志");
                return
            }
            //cb_agree
            val cbAgree = findViewById<CheckBox>(R.id.cb_agree)
            if (!cbAgree.isChecked) {
                ToastUtil.showLongToast("请您先勾选声明")
                return
            }

            val tvReason = findViewById<TextView>(R.id.tv_reason)
            // The reason title chooses only the wording of the confirmation dialog. Both branches
            // make the same logout call, so a change to its arguments must be made in both places.
            if (tvReason.text.toString() == "失事报废") {
                JurisdictionDialog(
                    this@LogoutRegisterActivity,
                    "注销登记后，该无人机将无法再被重新注册，是否确认注销!",
                    object : JurisdictionDialog.OnSureDialogListener {
                        override fun confirm() {
                            showBaseLoadDialog()
                            Log.e("bean", GsonUtil.GsonString(mDroneBean))
                            // Arguments: date text, reason code, free-text remark, drone, user,
                            // and whether the device-code radio is checked. The null checks above
                            // mean reason and mDroneBean are set when this runs from a fresh tap.
                            mPresenter?.logout(
                                findViewById<TextView>(R.id.time).text.toString(),
                                reason?.`val`.toString(),
                                findViewById<MyEdiText>(R.id.et_reason).text.toString(),
                                mDroneBean,
                                userData,
                                findViewById<RadioButton>(R.id.zx_radio_sbm).isChecked
                            );
                        }
                    }
                ).show()
            } else {
                JurisdictionDialog(
                    this@LogoutRegisterActivity,
                    "数据保存成功后将不能修改，请认真核对数据准确性！",
                    object : JurisdictionDialog.OnSureDialogListener {
                        override fun confirm() {
                            showBaseLoadDialog()
                            Log.e("bean", GsonUtil.GsonString(mDroneBean))
                            // This call is identical to the one in the crash-and-scrap branch.
                            mPresenter?.logout(
                                findViewById<TextView>(R.id.time).text.toString(),
                                reason?.`val`.toString(),
                                findViewById<MyEdiText>(R.id.et_reason).text.toString(),
                                mDroneBean,
                                userData,
                                findViewById<RadioButton>(R.id.zx_radio_sbm).isChecked
                            );
                        }
                    }
                ).show()
            }

        }

        fun selectData(view: View) {
            // Shows the picker built in initData; the chosen value ends up in the R.id.time text
            // that btnNest validates.
            datePickerYear?.show()
        }

    }
}
