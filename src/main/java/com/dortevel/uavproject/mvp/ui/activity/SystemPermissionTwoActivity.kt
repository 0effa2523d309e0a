/*
 * Lets the user enter an application reason and submit a system permission request built from unit
 * and registrant details fetched by the presenter. initData asks the presenter for unit info, and
 * the presenter answers through onUnitInfo, which stores mUnitInfo and shows the registrant
 * fields. The button handler reads mUnitInfo, so a click before that callback sends only the
 * reason, isFirst and id. Whether an existing RowsBean arrived in the "data" extra picks submit or
 * editAppeal. The presenter then calls onSubmitSuccess, which posts SystemPermissionSuccess and
 * finishes, or onSubmitError, which shows the message.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSystemPermissionTwoComponent
import com.dortevel.uavproject.di.module.SystemPermissionTwoModule
import com.dortevel.uavproject.entity.SystemPermissionBean
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.event.SystemPermissionSuccess
import com.dortevel.uavproject.mvp.contract.SystemPermissionTwoContract
import com.dortevel.uavproject.mvp.presenter.SystemPermissionTwoPresenter
import org.greenrobot.eventbus.EventBus

class SystemPermissionTwoActivity : BaseActivity<SystemPermissionTwoPresenter>(), SystemPermissionTwoContract.View {

    /**
     * Builds the generated component with this activity as the contract view given to the module,
     * then injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSystemPermissionTwoComponent
                .builder()
                .appComponent(appComponent)
                .systemPermissionTwoModule(SystemPermissionTwoModule(this))
                .build()
                .inject(this)
    }

    var isFirst:String? = null
    /**
     * Stays null until onUnitInfo runs; the click handler copies fields from it.
     */
    var mUnitInfo:UnitDataInfoBean? = null
    /**
     * Non-null only when a "data" extra was passed; then the reason is pre-filled and the click
     * handler calls editAppeal instead of submit.
     */
    var mData: SystemPermissionBean.RowsBean? = null
    /**
     * Changes only when unitDanwlx is non-null, otherwise it keeps its previous value (initially
     * false), and is passed to both submit and editAppeal.
     */
    var isManufacturer = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_systempermissiontwo
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tv:TextView = findViewById(R.id.tvTitles)
        tv.text = "实名登记系统权限申请"

        isFirst = intent.getStringExtra("first")
        if (intent.hasExtra("data")){
            mData = intent.getSerializableExtra("data") as SystemPermissionBean.RowsBean
            if (mData!=null){
                findViewById<MyEdiText>(R.id.et_sqyy).setText(mData?.shenqyy)
            }
        }
        // The result arrives asynchronously through onUnitInfo.
        mPresenter?.getUnitInfo()

        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Only an empty reason is rejected; whitespace-only text passes.
            if(TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_sqyy).text)){
                ToastUtil.showShortToast("请输入申请原因")
                return@setOnClickListener
            }else{
                // The dialog is dismissed only in onSubmitSuccess or onSubmitError.
                showBaseLoadDialog()
                val map: HashMap<Any, Any> = hashMapOf()
                // When unit info has not loaded yet, this block is skipped and none of these keys
                // are added.
                mUnitInfo?.let {
                    val unitBean = it.uomCompanyInfo
                    if (unitBean!=null){
                        map["unitName"] =unitBean.unitName
                        map["unitUsccode"] =unitBean.unitUsccode
                        map["unitFardbxm"] =unitBean.unitFardbxm
                        map["unitFardbzjlx"] =unitBean.unitFardbzjlx
                        map["unitFardbsfzhm"] =unitBean.unitFardbsfzhm
                        map["registeredAddress"] =unitBean.registeredAddress
                        map["detailedAddress"] =unitBean.detailedAddress
                        //选填
                        if (unitBean.unitContactnum!=null){
                            map["unitContactnum"] =unitBean.unitContactnum
                        }

                        if (unitBean.unitWebsite!=null){
                            map["unitWebsite"] =unitBean.unitWebsite
                        }

                        if (unitBean.unitFax!=null){
                            map["unitFax"] =unitBean.unitFax
                        }

                        if (unitBean.unitPostalcode!=null){
                            map["unitPostalcode"] =unitBean.unitPostalcode
                        }

                        if (unitBean.unitZizcl!=null){
                            map["unitZizcl"] =unitBean.unitZizcl
                        }

                        if (unitBean.unitDanwlx!=null){
                            map["unitDanwlx"] =unitBean.unitDanwlx
                            // For example, unitDanwlx "0201" or "0202" sets isManufacturer to
                            // true, and any other non-null code sets it to false.
                            if ("0201" == unitBean.unitDanwlx || "0202" == unitBean.unitDanwlx ){
                                isManufacturer = true
                            }else{
                                isManufacturer = false
                            }
                        }
                        map["shenqxt"] ="0"
                        map["companyType"] =unitBean.companyType
                    }
                    // These registrant keys are added even when uomCompanyInfo is null.
                    map["loginId"] =it.loginId
                    map["registrantName"] =it.xingm
                    map["registrantTel"] =it.shoujhm
                    map["registrantEmail"] =it.dianzyx
                }

                map["shenqyy"] ="${findViewById<MyEdiText>(R.id.et_sqyy).text}"
                map["isFirst"] ="$isFirst"
                // With no mData this template yields the string "null".
                map["id"] ="${mData?.id}"

                if (mData==null){
                    mPresenter?.submit(map,isManufacturer)
                }else{
                    mPresenter?.editAppeal(map, "${mData?.id}",isManufacturer)
                }
            }
        }
    }

    /**
     * Called by the presenter; fills the four read-only registrant fields.
     */
    override fun onUnitInfo(gsonToBean: UnitDataInfoBean) {
        mUnitInfo = gsonToBean
        mUnitInfo?.let {
            findViewById<TextView>(R.id.tv_dlzh).text = it.loginId
            findViewById<TextView>(R.id.tv_xm).text = it.xingm
            findViewById<TextView>(R.id.tv_sjhm).text = it.shoujhm
            findViewById<TextView>(R.id.tv_dzyx).text = it.dianzyx
        }
    }

    override fun onSubmitSuccess() {
        diassBaseLoadDailog()
        // Lets subscribers react to the successful request before this screen closes.
        EventBus.getDefault().post(SystemPermissionSuccess())
        killMyself()
    }

    override fun onSubmitError(msg: String?) {
        diassBaseLoadDailog()
        ToastUtil.showShortToast(msg)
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

    companion object{
        /**
         * Passes only "first", never "data", so an activity opened here always takes the submit
         * path.
         */
        fun start(mContext:Context?,first:String){
            val intent = Intent(mContext, SystemPermissionTwoActivity::class.java)
            intent.putExtra("first",first)
            mContext?.startActivity(intent)
        }
    }
}
