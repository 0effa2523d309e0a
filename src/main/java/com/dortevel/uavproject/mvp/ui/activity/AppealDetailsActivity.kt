/*
 * Shows one appeal record taken from the launching Intent: it fills in product, applicant and
 * attachment fields and offers actions that depend on the record's audit state through a popup
 * menu. initData reads the record, wires the popup and asks the presenter for dictionary names,
 * attachments and either the certificate or the unit type; results come back through the View
 * methods below, such as onCpLb, onImage and onCertificate. A menu choice either opens
 * AddAppealActivity for editing or is sent to moreOperate behind a loading dialog, which
 * onMoreOperateSuccess or onMoreOperateError then closes. On success a MoreOperateSuccessEvent is
 * posted on EventBus and the screen finishes.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAppealDetailsComponent
import com.dortevel.uavproject.di.module.AppealDetailsModule
import com.dortevel.uavproject.entity.AppealBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.mvp.contract.AppealDetailsContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.AppealDetailsPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppealDetailsActivity : BaseActivity<AppealDetailsPresenter?>(), AppealDetailsContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the generated Dagger component with this activity as the contract view and
        // injects this activity's dependencies.
        DaggerAppealDetailsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .appealDetailsModule(AppealDetailsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id instead of inflating it here; every findViewById call below
     * depends on this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appealdetails
    }

    /**
     * The popup is created once in initData, and its menu list is cleared and refilled on each
     * tv_add click, so the entries always match the record's audit state.
     */
    var pop: PersonalPopupWindow? = null
    val list: ArrayList<PopBean> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        // The cast is to a non-null type, so launching without a "data" extra makes this throw;
        // start below is the launcher that always supplies it.
        val mData = intent.getSerializableExtra("data") as AppealBean.RowsBean
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String?) {
                // Editing needs no server call and hands the same record to AddAppealActivity,
                // while any other entry is passed as the action string to the presenter.
                if (item == "修改"){
                    val intent = Intent(this@AppealDetailsActivity, AddAppealActivity::class.java)
                    intent.putExtra("data", mData)
                    startActivity(intent)
                }else {
                    // The loading dialog opened here is closed by onMoreOperateSuccess or
                    // onMoreOperateError.
                    showBaseLoadDialog()
                    mPresenter?.moreOperate(mData.id,item)
                }
            }

            // Closes the popup and writes the chosen text into the TextView the popup supplies.
            override fun onItemClickView(item: String?, tv: TextView?) {
                pop?.dismiss()
                tv?.text = item
            }

            override fun onPopupWindowDismiss() {}
        })

        // For audit states "0" and "3" the menu offers 提交, 删除 and 修改; state "1" offers only 取回.
        if (mData.auditState.equals("0")) {
            findViewById<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    list.clear()
                    list.add(PopBean("提交"))
                    list.add(PopBean("删除"))
                    list.add(PopBean("修改"))
                    // The current zjlx text is passed along with the zjlx view as the anchor and
                    // the menu items.
                    pop?.show(findViewById(R.id.zjlx),list,"更多操作",findViewById<TextView>(R.id.zjlx).text.toString())
                }
            })
        }else if (mData.auditState.equals("1")){
            findViewById<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    list.clear()
                    list.add(PopBean("取回"))
                    pop?.show(findViewById(R.id.zjlx),list,"更多操作",findViewById<TextView>(R.id.zjlx).text.toString())
                }
            })
        }else if (mData.auditState.equals("2")){

        }else if (mData.auditState.equals("3")){
            findViewById<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    list.clear()
                    list.add(PopBean("提交"))
                    list.add(PopBean("删除"))
                    list.add(PopBean("修改"))
                    pop?.show(findViewById(R.id.zjlx),list,"更多操作",findViewById<TextView>(R.id.zjlx).text.toString())
                }
            })
        }

        findViewById<TextView>(R.id.tv_sccs).text = mData.shengccsmc
        findViewById<TextView>(R.id.tv_cpxh).text = mData.chanpxh
        findViewById<TextView>(R.id.tv_cpmc).text = mData.chanpmc
        // Two dictionary lookups under different keys; onCpLb and onCpLx are the callbacks that
        // fill tv_cplb and tv_cplx.
        mPresenter?.getTools("EM_UOM_UAV_CHANPLB",mData.chanplb)
        mPresenter?.getTools("EM_UOM_UAV_CHANPLX",mData.chanplx)
        findViewById<TextView>(R.id.tv_cpxlh).text = mData.chanpxlh
        // Attachments are requested by shenssmh and come back through onImage.
        mPresenter?.getFile(mData.shenssmh)

        val userData: UserDataBean.DataBean = UserPreHelper.getUserData()
        // An orgCode of "160" shows the personal block and requests the certificate type; any
        // other value shows the unit block, where orgCode itself is displayed as the credit code.
        if (userData.orgCode.equals("160")){
            findViewById<LinearLayout>(R.id.ll_personal).visibility = View.VISIBLE
            findViewById<MyEdiText>(R.id.person_email).setText(userData.email)
            findViewById<MyEdiText>(R.id.person_name).setText(userData.nickname)
            findViewById<MyEdiText>(R.id.person_mobile).setText(userData.telephone)
            mPresenter?.getCertificate() //获取证件类型
        }else{
            findViewById<LinearLayoutCompat>(R.id.ll_unit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_company_name).text = userData.orgTitle
            findViewById<TextView>(R.id.tv_credit_code).text = userData.orgCode
            findViewById<TextView>(R.id.tv_contact_person).text = userData.nickname
            findViewById<TextView>(R.id.tv_unit_phone).text = userData.telephone
            mPresenter?.getUnitType() //获取单位类型
        }

    }

    /**
     * Left empty because progress is shown through the base load dialog instead.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onCpLb(title: String) {
        findViewById<TextView>(R.id.tv_cplb).text = title
    }

    override fun onCpLx(title: String) {
        findViewById<TextView>(R.id.tv_cplx).text = title
    }

    /**
     * Fills both the certificate type label and the number field in the personal block.
     */
    override fun onCertificate(certType: String, certNum: String) {
        findViewById<TextView>(R.id.zjlx).text = certType
        findViewById<MyEdiText>(R.id.pserson_id).setText(certNum)
    }

    override fun onUnitType(name: String) {
        findViewById<TextView>(R.id.tv_unit_type).text = name
    }

    /**
     * Each attachment picks a slot by fileCatalog: file0 and file1 go to their matching views, and
     * any catalog that matches no branch lands in file3. If two elements land in the same slot,
     * the later one replaces both the text and the click listener. The download link is built per
     * element from belongId, id and the current session token.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        gsonToBean.forEach { element ->
            val imgPic = "https://uom.caac.gov.cn/api/home/anon/download/" + element.belongId+"/" + element.id + "?JTOKENID=" + UserPreHelper.getToken()
            if (element.fileCatalog.equals("file0")) {
                findViewById<TextView>(R.id.file0).text = element.fileName
                findViewById<TextView>(R.id.file0).setOnClickListener {
                    // Any name containing "pdf", not just the extension, opens in the PDF
                    // viewer; everything else goes to the image viewer.
                    if (element.fileName.contains("pdf")) {
                       launchapp(imgPic)
                    } else {
                        ShowImageActivity.start(this@AppealDetailsActivity, imgPic)
                    }
                }
            }else if (element.fileCatalog.equals("file1")) {
                findViewById<TextView>(R.id.file1).text = element.fileName
                findViewById<TextView>(R.id.file1).setOnClickListener {
                    if (element.fileName.contains("pdf")) {
                        launchapp(imgPic)
                    } else {
                        ShowImageActivity.start(this@AppealDetailsActivity, imgPic)
                    }
                }
            }else if (element.fileCatalog.equals("file3")) {
                findViewById<TextView>(R.id.file2).text = element.fileName
                findViewById<TextView>(R.id.file2).setOnClickListener {
                    if (element.fileName.contains("pdf")) {
                        launchapp(imgPic)
                    } else {
                        ShowImageActivity.start(this@AppealDetailsActivity, imgPic)
                    }
                }
            }else{
                findViewById<TextView>(R.id.file3).text = element.fileName
                findViewById<TextView>(R.id.file3).setOnClickListener {
                    if (element.fileName.contains("pdf")) {
                        launchapp(imgPic)
                    } else {
                        ShowImageActivity.start(this@AppealDetailsActivity, imgPic)
                    }
                }
            }
        }
    }

    /**
     * Receiving this event on the main thread finishes the screen, so every registered subscriber
     * is closed when any instance posts it after a successful operation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(data:MoreOperateSuccessEvent) {
        killMyself()
    }

    /**
     * The event is posted before this screen finishes, and the dialog is dismissed first so it is
     * not left attached to a finishing activity.
     */
    override fun onMoreOperateSuccess() {
        EventBus.getDefault().post(MoreOperateSuccessEvent())
        diassBaseLoadDailog()
        killMyself()
    }

    /**
     * Only the dialog is closed, so the screen stays open and the user can try again.
     */
    override fun onMoreOperateError() {
        diassBaseLoadDailog()
    }

    companion object {
        fun start(mContext: Context?, bean: AppealBean.RowsBean) {
            // A null context returns early without starting anything; after that check the context
            // is smart-cast to non-null.
            val intent = Intent(mContext ?: return, AppealDetailsActivity::class.java)
            intent.putExtra("data",bean)
            mContext?.startActivity(intent)
        }
    }

    /**
     * The link carries the session token, so the PDF opens in the app's own viewer.
     */
    fun launchapp(image: String) {
        // The URL travels in the "pdf" extra to WebActivityActivity.
        startActivity(Intent(this, WebActivityActivity::class.java).putExtra("pdf", image))
    }
}
