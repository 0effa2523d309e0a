/*
 * Shows a read-only detail page for one drone record passed in through the launching Intent. The
 * Dagger component injects the presenter, and then initData copies the record's fields into fixed
 * TextViews. It also asks the presenter for two dictionary lookups, up to two file fetches and a
 * QR code. Those requests come back through the View callbacks onCpLb, onCpLx, onImage and
 * showQrCode, which fill the remaining views.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUavDetailComponent
import com.dortevel.uavproject.di.module.UavDetailModule
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.mvp.contract.UavDetailContract
import com.dortevel.uavproject.mvp.presenter.UavDetailPresenter

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class UavDetailActivity : BaseActivity<UavDetailPresenter>(), UavDetailContract.View {

    companion object {
        /**
         * A null context returns without starting anything. The record goes under the key "data",
         * which is the key initData reads it back from.
         */
        fun startUavDetailActivity(context: Context?, data: MyDroneBean.RowsBean) {
            if (context == null) return
            val intent = Intent(context, UavDetailActivity::class.java)
                    .apply {
                        putExtra("data", data as Serializable)
                    }
            context?.startActivity(intent)
        }
    }

    /**
     * This must run before initData so that mPresenter is injected; otherwise every mPresenter?.
     * call below is skipped.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUavDetailComponent.builder()
            .appComponent(appComponent)
            .uavDetailModule(UavDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int=
        R.layout.activity_uavdetail

    override fun initData(savedInstanceState: Bundle?) {
        // The labels are reset to their defaults first, so only the "1" branch below has to
        // replace them.
        findViewById<TextView>(R.id.l_xm).text="姓名"
        findViewById<TextView>(R.id.l_zjhm).text="证件号码"
        initByView()
        initListener()
        // This cast expects the Activity to have been started with a "data" extra, as
        // startUavDetailActivity does.
        var data = intent.getSerializableExtra("data") as MyDroneBean.RowsBean
        if (data.suoyqrlx=="0"){
            findViewById<TextView>(R.id.tv_xm).text=data.xingm
            findViewById<TextView>(R.id.tv_zjhm).text=data.zhengjhm
        }else if (data.suoyqrlx=="1"){
            findViewById<TextView>(R.id.l_xm).text="单位名称"
            findViewById<TextView>(R.id.l_zjhm).text="统一社会信用代码"
            findViewById<TextView>(R.id.tv_xm).text=data.danwmc
            findViewById<TextView>(R.id.tv_zjhm).text=data.usccode
        }else{
            findViewById<TextView>(R.id.tv_xm).text=UserPreHelper.getUserNickName()
            findViewById<TextView>(R.id.tv_zjhm).text=UserPreHelper.getUserData().certNum
        }
        findViewById<TextView>(R.id.tv_sccs).text=data.shengccsmc
        findViewById<TextView>(R.id.tv_cpxh).text=data.chanpxh
        findViewById<TextView>(R.id.tv_cpmc).text=data.chanpmc
        //产品类别字典获取
        mPresenter?.getTools("EM_UOM_UAV_CHANPLB", data.chanplb)

        //产品类型字典获取
        mPresenter?.getTools("EM_UOM_UAV_CHANPLX", data.chanplx)
        // tv_cplb and tv_cplx are not set here; only onCpLb and onCpLx write them.
        findViewById<TextView>(R.id.tv_cpxlh).text=data.chanpxlh
        findViewById<TextView>(R.id.tv_kjzl).text=data.kongjzl
        findViewById<TextView>(R.id.tv_zdqfzl).text=data.zuidqfzl
        findViewById<TextView>(R.id.tv_djbs).text=data.uasCode

        //第1张图片
        if (data.tup1!=null && data.tup1!="") {
            // Only non-null, non-empty ids are fetched, so zero, one or two onImage callbacks can
            // follow.
            mPresenter?.getFile(data.tup1)
        }
        //第2张图片
        if (data.tup2!=null && data.tup2!="") {
            mPresenter?.getFile(data.tup2)
        }
        // Any zhuangt other than "0" or "3" keeps the "正常" text but on a white background, unlike
        // the purple_500 background used for "0".
        var textR="正常"
        var colorR=resources.getColor(R.color.white)
        when(data.zhuangt){
            "0"->{
                textR="正常"
                colorR=resources.getColor(R.color.purple_500)
            }
            "3"->{
                textR="注销"
                // 0xFFFF0000 is fully opaque red in ARGB; toInt() turns the unsigned literal into
                // the signed Int the color API takes.
                colorR=0xFFFF0000.toInt()
            }
        }
        findViewById<TextView>(R.id.tv_state).text=textR
        findViewById<TextView>(R.id.tv_state).setBackgroundColor(colorR)
        // The QR content is a fixed page address followed by the record id. The resulting bitmap
        // is shown by showQrCode.
        val content="https://uom.caac.gov.cn/#/uav-regist-show/"+data.id
        mPresenter?.createQrCode(this,content)

        findViewById<LinearLayout>(R.id.ll_code).setOnClickListener {

        }

        val date = Date()
        // This uses the device's default locale and time zone, and is stamped once when the page
        // opens, not refreshed.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        findViewById<TextView>(R.id.tv_time).text="当前时间："+formatter.format(date)

    }

    fun initByView(){
        findViewById<TextView>(R.id.tvTitles).text="无人驾驶航空器详情"
    }

    override fun onCpLb(title: String) {
        findViewById<TextView>(R.id.tv_cplb).text=title
    }

    override fun onCpLx(title: String) {
        findViewById<TextView>(R.id.tv_cplx).text=title
    }

    /**
     * The slot is chosen by whether image_1 still has empty text, not by whether the call came
     * from tup1 or tup2. For example, if the tup2 result arrives first, it takes image_1. A third
     * call would overwrite image_2 and its listener.
     */
    override fun onImage(image: String, title: String) {
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.image_1).text)){
            findViewById<TextView>(R.id.image_1).text=title
            findViewById<TextView>(R.id.image_1).setOnClickListener {
                // A title containing "pdf" opens in the PDF viewer; any other title opens in
                // ShowImageActivity.
                if (title.contains("pdf")) {
                    launchapp(image)
                }else {
                    ShowImageActivity.start(this, image)
                }
            }
        }else{
            findViewById<TextView>(R.id.image_2).text=title
            findViewById<TextView>(R.id.image_2).setOnClickListener {
                if (title.contains("pdf")) {
                    launchapp(image)
                }else {
                    ShowImageActivity.start(this, image)
                }
            }
        }
    }

    /**
     * The same image string is passed under the "pdf" extra, whatever it contains.
     */
    private fun launchapp(image:String){
        // The link carries the session token, so it stays in the app's own viewer
        startActivity(Intent(this, WebActivityActivity::class.java).putExtra("pdf", image))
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

    /**
     * This replaces whatever bitmap iv_qr_code held before.
     */
    override fun showQrCode(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(bitmap)
    }

    fun initListener() {
    }
}
