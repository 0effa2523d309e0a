/*
 * Shows one approval record passed in through the intent and lets a pending record be approved or
 * rejected. initData fills the fields it can from the record and starts presenter lookups, whose
 * results arrive through onUnitType, onSystem, onUser and onImage. The agree and reject buttons
 * send the record's id to the presenter. onSuccess then posts MoreOperateSuccessEvent and closes
 * the screen, while onError keeps it open with a message. The base loading dialog shown before
 * each action is dismissed in either callback.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerApprovalDetailsComponent
import com.dortevel.uavproject.di.module.ApprovalDetailsModule
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.event.UnitAdministratorBean.RowsBean
import com.dortevel.uavproject.mvp.contract.ApprovalDetailsContract
import com.dortevel.uavproject.mvp.presenter.ApprovalDetailsPresenter

import org.greenrobot.eventbus.EventBus

class ApprovalDetailsActivity : BaseActivity<ApprovalDetailsPresenter>(), ApprovalDetailsContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApprovalDetailsComponent.builder()
            .appComponent(appComponent)
            .approvalDetailsModule(ApprovalDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_approvaldetails
    }

    /**
     * Holds the record from the intent so the click listeners can read its id after initData.
     */
    var mData : RowsBean?=null

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the extra under the key data, which start writes.
        mData = intent.getSerializableExtra("data") as RowsBean
        mData?.let {
            // examState 0 shows the action row and the rejection input; 1 and 2 only change the
            // status label; any other value leaves the layout's defaults.
            if (it.examState == "0") {
                findViewById<TextView>(R.id.tv_status).text = "单位信息（待审批）"
                findViewById<LinearLayout>(R.id.llTy).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.ll_rejection).visibility = View.VISIBLE
            } else if (it.examState == "1") {
                findViewById<TextView>(R.id.tv_status).text = "单位信息（已通过）"
            } else if (it.examState == "2") {
                findViewById<TextView>(R.id.tv_status).text = "单位信息（未通过）"
            }
            findViewById<TextView>(R.id.tv_unit_information).text = it.orgName
            findViewById<TextView>(R.id.tv_credit_code).text = it.orgUsccode
            mPresenter?.getUnitTypeList(it.orgType)
            // The tools lookup runs only when applySys is present, so tv_application_system
            // otherwise keeps its layout text.
            if(it.applySys != null)mPresenter?.getTools(it.applySys)
            // None of these calls is awaited; each result fills its own view whenever the
            // presenter answers, in any order.
            mPresenter?.getUser(it.nsaId)
            mPresenter?.getFile(it.belongId)
            findViewById<TextView>(R.id.tv_phone).text = it.telephone
            findViewById<TextView>(R.id.tv_illustrate).text = it.applyContents
            findViewById<TextView>(R.id.tv_former_system).text = it.applyPerson
        }

        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            showBaseLoadDialog()
            mPresenter?.agree(mData?.id.toString())
        }

        findViewById<TextView>(R.id.tv_turn_down).setOnClickListener {
            val view = findViewById<MyEdiText>(R.id.et_rejection)
            // A rejection needs a reason: empty input shows a toast and returns before the loading
            // dialog or any request.
            if(TextUtils.isEmpty(view.text)){
                ToastUtil.showShortToast("请填写驳回原因")
                return@setOnClickListener
            }
            showBaseLoadDialog()
            mPresenter?.turnDown(mData?.id.toString(),findViewById<MyEdiText>(R.id.et_rejection).text.toString())
        }
    }

    override fun onUnitType(name: String) {
        findViewById<TextView>(R.id.tv_unit_type).text = name
    }

    override fun onSystem(name: String) {
        findViewById<TextView>(R.id.tv_application_system).text = name
    }

    override fun onImage(image: String,title:String) {
        val imageView = findViewById<AppCompatImageView>(R.id.iv_image)
        GlideUtils.loadImage(this, image, imageView)
        // Tapping the image opens ShowImageActivity with the same URL that was loaded here.
        findViewById<AppCompatImageView>(R.id.iv_image).setOnClickListener {
            ShowImageActivity.start(this, image)
        }
    }

    override fun onUser(data: PersonDataBean.UomUserinfoBean) {
        findViewById<TextView>(R.id.tv_new_system).text = data.nickname
    }

    override fun onSuccess() {
        // The event is posted before the screen closes, so subscribers learn that the approval or
        // rejection went through.
        EventBus.getDefault().post(MoreOperateSuccessEvent())
        diassBaseLoadDailog()
        killMyself()
    }

    override fun onError(text: String) {
        diassBaseLoadDailog()
        showMessage(text)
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

    /**
     * Left empty; the click listeners use the base loading dialog instead.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        fun start(mContext: Context?, bean: RowsBean) {
            // A null context returns without launching; the bean goes in as the serializable extra
            // that initData reads back.
            val intent = Intent(mContext ?: return, ApprovalDetailsActivity::class.java)
            intent.putExtra("data",bean)
            mContext?.startActivity(intent)
        }
    }
}
