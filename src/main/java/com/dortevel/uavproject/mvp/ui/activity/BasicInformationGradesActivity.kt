/*
 * Shows the basic information of a practical exam record and forwards it to the test-item screen.
 * start packs defineCode, billCode, shiflr and mode into the Intent, and initData asks the
 * presenter for the record only when both codes are present. The presenter answers through onData,
 * which fills the text fields from the first UOM_CAOKY_SHIJKSGZD entry, requests the avatar by its
 * ATTACHMENT, and wires btnNext to post the whole data bean as a sticky event before opening
 * TestItemActivity. showAvatar then decodes the text after the first comma of the returned string
 * into the avatar view. A SubmitTestEvent handled on the main thread closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerBasicInformationGradesComponent
import com.dortevel.uavproject.di.module.BasicInformationGradesModule
import com.dortevel.uavproject.entity.BasicInformationGradesBean
import com.dortevel.uavproject.event.SubmitTestEvent
import com.dortevel.uavproject.mvp.contract.BasicInformationGradesContract
import com.dortevel.uavproject.mvp.presenter.BasicInformationGradesPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasicInformationGradesActivity : BaseActivity<BasicInformationGradesPresenter>(), BasicInformationGradesContract.View {

    companion object {
        /**
         * shiflr may be null and is then stored as a null extra; mode is read back later with 0 as
         * its default.
         */
        fun start(mContext: Context, defineCode: String, billCode: String, shiflr: String?, mode: Int) {
            val intent = Intent(mContext, BasicInformationGradesActivity::class.java)
            intent.putExtra("defineCode", defineCode)
            intent.putExtra("billCode", billCode)
            intent.putExtra("shiflr", shiflr)
            intent.putExtra("mode", mode)
            mContext.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // mPresenter comes from this injection, and the module receives this activity as the
        // contract View that the presenter calls back.
        DaggerBasicInformationGradesComponent
            .builder()
            .appComponent(appComponent)
            .basicInformationGradesModule(BasicInformationGradesModule(this))
            .build()
            .inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: SubmitTestEvent) {
        killMyself()
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_basicinformationgrades
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = "基本信息"
        val defineCode = intent.getStringExtra("defineCode")
        val billCode = intent.getStringExtra("billCode")
        // If either code is missing, no request is made, and the fields and the next button keep
        // their layout state.
        if (defineCode != null && billCode != null) {
            mPresenter?.getData(defineCode, billCode)
        }
    }

    override fun onData(data: BasicInformationGradesBean.DataBean) {
        // The listener captures this data bean, so btnNext does nothing until onData has run; a
        // later onData call replaces the listener with the newer bean.
        findViewById<Button>(R.id.btnNext).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // postSticky keeps the bean held by EventBus after posting, so
                    // TestItemActivity can still receive it when it subscribes after it starts.
                    EventBus.getDefault().postSticky(data)
                    TestItemActivity.start(
                        this@BasicInformationGradesActivity,
                        intent.getStringExtra("shiflr"),
                        intent.getIntExtra("mode", 0)
                    )
                }
            })
        val dataS = data.data
        if (dataS != null) {
            // Only the first record is shown; a null or empty list leaves every field untouched
            // and requests no avatar.
            if (dataS.UOM_CAOKY_SHIJKSGZD != null && dataS.UOM_CAOKY_SHIJKSGZD.size > 0) {
                val uomcaokyshijkshizbean = dataS.UOM_CAOKY_SHIJKSGZD.get(0)
                if (uomcaokyshijkshizbean != null) {
                    findViewById<TextView>(R.id.tv_sjkslx).text =
                        uomcaokyshijkshizbean.SHIJLX?.title
                    findViewById<TextView>(R.id.tv_sjkslb).text =
                        uomcaokyshijkshizbean.SHIJLB?.title
                    findViewById<TextView>(R.id.tv_ksxm).text = uomcaokyshijkshizbean.XINGM
                    findViewById<TextView>(R.id.tv_zjlx).text =
                        uomcaokyshijkshizbean.ZHENGJLX?.title
                    findViewById<TextView>(R.id.tv_zjhm).text = uomcaokyshijkshizbean.ZHENGJHM
                    findViewById<TextView>(R.id.tv_sjksrq).text =
                        uomcaokyshijkshizbean.PRACTICE_DATE.split(" ").get(0)
                    findViewById<TextView>(R.id.tv_ksd).text =
                        uomcaokyshijkshizbean.EXAM_PLACE?.title
                    findViewById<TextView>(R.id.tv_zzzl).text = uomcaokyshijkshizbean.ZHIZZL?.title
                    findViewById<TextView>(R.id.tv_jbdj).text = uomcaokyshijkshizbean.JIBDJ?.title
                    findViewById<TextView>(R.id.tv_csjdj).text =
                        uomcaokyshijkshizbean.CHAOSJDJ?.title
                    findViewById<TextView>(R.id.tv_pxjg).text = ""
                    findViewById<TextView>(R.id.tv_lbdj).text = uomcaokyshijkshizbean.LEIBDJ?.title
                    findViewById<TextView>(R.id.tv_jydj).text =
                        uomcaokyshijkshizbean.JIAOYDJ?.title
                    // The presenter's answer to this request arrives in showAvatar.
                    mPresenter?.getAvatar(uomcaokyshijkshizbean.ATTACHMENT)
                }
            }
        }
    }

    override fun showAvatar(content: String) {
        LogUtil.i("getAvatar", content)
        // A string without a comma is ignored. Otherwise the piece after the first comma is
        // Base64-decoded, so "header,payload" decodes only "payload", and any text after a second
        // comma is dropped.
        if (content.contains(",")) {
            val bytes = Base64.decode(content.split(",").get(1), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.avatarIv))
        }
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

}
