/*
 * Shows one permission application record read-only and offers follow-up actions on it. start
 * passes the record and a "first" flag as Intent extras, and initData fills the form from them,
 * locks the type radios and asks the presenter for unit info, attached files and more. Further
 * fields are filled in the view callbacks such as onUnitInfo and onImage. A popup on tv_add lists
 * actions chosen by auditState: "修改" opens one of two edit screens, and any other item goes to
 * moreOperate, whose success posts MoreOperateSuccessEvent and finishes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.NonNull

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSPDetailsComponent
import com.dortevel.uavproject.di.module.SPDetailsModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.SystemPermissionBean
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.mvp.contract.SPDetailsContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.SPDetailsPresenter

import kotlinx.android.synthetic.main.activity_spdetails.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SPDetailsActivity : BaseActivity<SPDetailsPresenter>(), SPDetailsContract.View {
    /**
     * Set in initData from unitDanwlx and later passed to moreOperate; it stays false when
     * unitDanwlx is null or empty.
     */
    var isManufacturer = false
    var pop: PersonalPopupWindow? = null
    /**
     * Reused by every tv_add click and cleared each time, so the popup never shows items from an
     * earlier click.
     */
    val list = ArrayList<PopBean>()
    var mFirst: String? = ""

    companion object {
        /**
         * A null context returns before any Intent is built, so nothing starts; the "data" and
         * "first" keys must match the ones read in initData.
         */
        fun start(mContext: Context?, data: SystemPermissionBean.RowsBean, first: String?) {
            mContext?.startActivity(
                    Intent(mContext ?: return, SPDetailsActivity::class.java).apply {
                        putExtra("data", data)
                        putExtra("first", first)
                    }
            )
        }
    }

    /**
     * Builds the Dagger component with an SPDetailsModule that holds this view, then injects this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSPDetailsComponent
                .builder()
                .appComponent(appComponent)
                .sPDetailsModule(SPDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_spdetails
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast assumes start supplied the record; initData depends on it for every field
        // below.
        val rowsBean = intent.getSerializableExtra("data") as SystemPermissionBean.RowsBean
        mFirst = intent.getStringExtra("first")
        // Only "1" shows the two extra sections; any other value, null included, hides them, and
        // the same test later picks the edit screen.
        if ("1" == mFirst) {
            ll_dwxx.visibility = View.VISIBLE
            ll_fjxx.visibility = View.VISIBLE
        } else {
            ll_dwxx.visibility = View.GONE
            ll_fjxx.visibility = View.GONE
        }
        // A null or empty unit type skips this block, so neither top radio is checked and both
        // type sections keep their layout visibility.
        if (rowsBean.unitDanwlx != "" && rowsBean.unitDanwlx?.isNotEmpty() == true) {
            if (rowsBean.unitDanwlx == "0201" || rowsBean.unitDanwlx == "0202") {// manufacturer unit types
                radio1.isChecked = true
                ll_manufacturer_type.visibility = View.VISIBLE
                ll_syr.visibility = View.GONE
                if (rowsBean.unitDanwlx == "0201") {
                    manufacturer_type_radio1.isChecked = true
                } else {
                    manufacturer_type_radio2.isChecked = true
                }
                isManufacturer = true
            } else {// any other unit type
                radio2.isChecked = true
                ll_manufacturer_type.visibility = View.GONE
                ll_syr.visibility = View.VISIBLE
                // Only non-manufacturer types make this request, passing the raw type code.
                mPresenter?.getEveryone(rowsBean.unitDanwlx)
                isManufacturer = false
            }
        }
        mPresenter?.getFile(rowsBean.unitZizcl)
        // Every radio is disabled after being checked, so the type stays shown but cannot be
        // changed here.
        radio1.isEnabled = false
        manufacturer_type_radio1.isEnabled = false
        manufacturer_type_radio2.isEnabled = false
        radio2.isEnabled = false
        // These four texts are placeholders; onUnitInfo overwrites them with the unit's own values
        // when it gets a company record.
        tv_xm.text = rowsBean.registrantName
        tv_sjhm.text = rowsBean.registrantTel
        tv_dzyx.text = rowsBean.registrantEmail
        tv_dlzh.text = rowsBean.loginId
        et_sqyy.setText(rowsBean.shenqyy)
        mPresenter?.getUnitInfo()
        et_dwwz.setText(rowsBean.unitWebsite)
        et_dwcz.setText(rowsBean.unitFax)
        et_dwyzbm.setText(rowsBean.unitPostalcode)
        et_dwlxdh.setText(rowsBean.unitContactnum)
        // Only "0" gives "否"; any other value, null included, gives "是".
        tv_sfmyqy.text = if ("0" == rowsBean.shifmyqy) {
            "否"
        } else {
            "是"
        }

        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String) {
                // Case-sensitive exact match, so only "修改" opens an edit screen without a server
                // call.
                if (item.equals("修改", false)) {
                    // With mFirst "1" the One screen opens, otherwise the Two screen; both receive
                    // the same record and flag.
                    if ("1" == mFirst) {
                        val intent = Intent(this@SPDetailsActivity, SystemPermissionOneActivity::class.java)
                        intent.putExtra("data", rowsBean)
                        intent.putExtra("first", mFirst)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@SPDetailsActivity, SystemPermissionTwoActivity::class.java)
                        intent.putExtra("data", rowsBean)
                        intent.putExtra("first", mFirst)
                        startActivity(intent)
                    }
                } else {
                    // The dialog shown here is closed in onMoreOperateSuccess or
                    // onMoreOperateError.
                    showBaseLoadDialog()
                    // The menu label itself is sent as the operation, so "提交", "删除" and "取回" each
                    // reach moreOperate unchanged.
                    mPresenter?.moreOperate(rowsBean.id, item, isManufacturer)
                }
            }

            // Dismisses first, then writes the chosen label into the anchor view.
            override fun onItemClickView(item: String?, view: TextView?) {
                pop?.dismiss()
                view?.text = item
            }

            override fun onPopupWindowDismiss() {
            }
        })
        // "0" and "3" give the same three actions, "1" gives only "取回", and "2" hides the button.
        if (rowsBean.auditState == "0") {
            tv_add.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    list.clear()
                    list.add(PopBean("提交"))
                    list.add(PopBean("删除"))
                    list.add(PopBean("修改"))
                    pop?.show(tv_add, list, "更多操作", tv_add.text.toString())
                }
            })
        } else if (rowsBean.auditState == "1") {
            tv_add.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    list.clear()
                    list.add(PopBean("取回"))
                    pop?.show(tv_add, list, "更多操作", tv_add.text.toString())
                }
            })
        } else if (rowsBean.auditState == "2") {
            tv_add.visibility = View.GONE
        } else if (rowsBean.auditState == "3") {
            tv_add.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    list.clear()
                    list.add(PopBean("提交"))
                    list.add(PopBean("删除"))
                    list.add(PopBean("修改"))
                    pop?.show(tv_add, list, "更多操作", tv_add.text.toString())
                }
            })
        }
    }

    override fun onUnitInfo(gsonToBean: UnitDataInfoBean) {
        val unit: UnitDataInfoBean.UomCompanyInfoBean? = gsonToBean.uomCompanyInfo
        // With no company record a dialog is shown whose confirm does nothing, and the fields from
        // initData stay as they were.
        if (unit == null) {
            JurisdictionDialog(this@SPDetailsActivity, "您的单位类型为空",
                    object : JurisdictionDialog.OnSureDialogListener {
                        override fun confirm() {
                        }
                    }, null, null, true).show()
        } else {
            tv_dwmc.text = unit.unitName
            tv_tyshxydm.text = unit.unitUsccode
            tv_frdbxm.text = unit.unitFardbxm
            tv_fddbrzjhm.text = unit.unitFardbsfzhm
            // A certificate type is requested only when present; onCertificateType then fills its
            // label.
            unit.unitFardbzjlx?.let {
                mPresenter?.getCertificate(it)
            }
            // The address lookup is skipped for null or empty values, leaving tv_dwzcdq unset.
            unit.registeredAddress?.let {
                if (it.isNotEmpty()) {
                    mPresenter?.getAddress(it)
                }
            }
            tv_dwxxdz.text = unit.detailedAddress
            tv_xm.text = gsonToBean.xingm
            tv_sjhm.text = gsonToBean.shoujhm
            tv_dzyx.text = gsonToBean.dianzyx
            tv_dlzh.text = gsonToBean.loginId
        }
    }

    override fun onCertificateType(title: String) {
        tv_frdbzjlx.text = title
    }

    override fun onAddress(address: String) {
        tv_dwzcdq.text = address
    }

    override fun onUnitType(text: String) {
        et_syr.setText(text)
    }

    /**
     * Each item is routed by fileCatalog: "file0" and "file1" go to their own views and any other
     * catalog to file2. When two items share a slot, the later one overwrites the text and
     * listener, so two "file2" items leave only the second.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        val url = "https://uom.caac.gov.cn/api/home/anon/download/"
        for (item in gsonToBean) {
            // The link joins the base path, belongId and id, plus the token as read when onImage
            // runs, not at click time.
            val file = """$url${item.belongId}/${item.id}?JTOKENID=${UserPreHelper.getToken()}"""
            if (item.fileCatalog == "file0") {
                file0.text = item.fileName
                file0.setOnClickListener {
                    // This is a substring test on the file name, so any name containing "pdf"
                    // anywhere goes to the PDF viewer, not only names ending in ".pdf".
                    if (item.fileName.contains("pdf")) {
                        launchapp(file)
                    } else {
                        ShowImageActivity.start(this, file)
                    }
                }
            } else if (item.fileCatalog == "file1") {
                file1.text = item.fileName
                file1.setOnClickListener {
                    if (item.fileName.contains("pdf")) {
                        launchapp(file)
                    } else {
                        ShowImageActivity.start(this, file)
                    }
                }
            } else {
                file2.text = item.fileName
                file2.setOnClickListener {
                    if (item.fileName.contains("pdf")) {
                        launchapp(file)
                    } else {
                        ShowImageActivity.start(this, file)
                    }
                }
            }
        }
    }

    override fun onMoreOperateSuccess() {
        // The event is posted before this screen closes, so other subscribers hear of the change.
        EventBus.getDefault().post(MoreOperateSuccessEvent())
        diassBaseLoadDailog()
        killMyself()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MoreOperateSuccessEvent) {
        killMyself()
    }

    override fun onMoreOperateError() {
        diassBaseLoadDailog()
    }

    /**
     * Empty, because the screen's own loader is driven by showBaseLoadDialog and
     * diassBaseLoadDailog around moreOperate.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Shows the text as a snackbar through ArmsUtils.
     */
    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)

    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The link carries the session token, so the PDF opens in the app's own viewer, not another
     * app.
     */
    internal fun launchapp(image: String) {
        startActivity(Intent(this, WebActivityActivity::class.java).putExtra("pdf", image))
    }
}
