/*
 * Shows a pilot license card: status icon and blinking frame, dates, name, nationality, license
 * number, photo and QR code, with a tap switching labels between Chinese and English. initData
 * reads an optional JSON license from the intent into bean. Online, a passed bean goes straight to
 * the presenter's getData; without one, getLicense runs first and onLicenseSuccess feeds the first
 * row into getData. The presenter then calls back into onSuccess, which fills the views and asks
 * for the QR code (or getTime) and the photo, and onQr and onIdentificationPhoto decode the
 * returned base64 images. Offline with no bean, the card is built from data cached in
 * UserPreHelper. The isChange flag is shared by the language toggle, the details button and the
 * choice between getQr and getTime.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlobalConstants
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.NetworkUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyLoadingDialog
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSeeTheLicenseComponent
import com.dortevel.uavproject.di.module.SeeTheLicenseModule
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.SeeTheLicenseContract
import com.dortevel.uavproject.mvp.presenter.SeeTheLicensePresenter
import com.dortevel.uavproject.util.ImageUtils
import kotlinx.android.synthetic.main.activity_seethelicense.*

class SeeTheLicenseActivity : BaseActivity<SeeTheLicensePresenter>(), SeeTheLicenseContract.View{

     // Non-null only when a license JSON arrived in the "bean" extra; it selects the getData path
     // in initData and stops onQr from overwriting the cached QR image.
     var bean: MyLicenseBean.RowsBean? = null
    private var loadingDialog: MyLoadingDialog? = null
     // True while the Chinese labels are shown; each tap on iv_change_chinese flips it, and its
     // current value is passed on to LicenseDetailsActivity.
     var isChange: Boolean = true

    // Builds the Dagger component with a module bound to this view and injects this activity,
    // which is how mPresenter gets its instance.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSeeTheLicenseComponent
            .builder()
            .appComponent(appComponent)
            .seeTheLicenseModule(SeeTheLicenseModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun start(mContext: Context?) {
            // The elvis returns early, so a null context starts nothing.
            val intent = Intent(mContext ?: return, SeeTheLicenseActivity::class.java)
            mContext?.startActivity(intent)
        }

        fun start(mContext: Context?, json:String) {
            val intent = Intent(mContext ?: return, SeeTheLicenseActivity::class.java)
            // The key "bean" must match the one read in initData; the string is parsed there as
            // MyLicenseBean.RowsBean.
            intent.putExtra("bean", json)
            mContext?.startActivity(intent)
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Created before showLoading because showLoading does nothing while loadingDialog is null.
        loadingDialog = MyLoadingDialog(this)
        showLoading()
        val licenseJson = intent.getStringExtra("bean")
        // A missing or empty extra leaves bean null, which later sends the online path to
        // getLicense instead of getData.
        if (!TextUtils.isEmpty(licenseJson)) {
            bean = GsonUtil.GsonToBean(licenseJson, MyLicenseBean.RowsBean::class.java)
        }
        isOpenBarDarkFont = false
        ImmersionBar.with(this)
            .statusBarDarkFont(false) //暗色字体
            .fitsSystemWindows(true)
            .statusBarColor(R.color.blue_5484d7)
            .init()
        // Three cases follow: online with bean, online without bean, and offline without bean;
        // offline with a bean, none of the views below this branch are filled.
        if (NetworkUtils.Available()) {
            bean?.let {
                // Passes verifyCode as a third argument; onLicenseSuccess calls getData with only
                // the two codes.
                mPresenter?.getData(it.DEFINECODE?.name, it.BILLCODE, it.verifyCode)
                btn_go.setOnClickListener {
                    // The listener reads the bean field when tapped, not the let parameter, and
                    // isChange at that moment.
                    LicenseDetailsActivity.start(this, bean!!, isChange)
                }
            }?:let {
                mPresenter?.getLicense()
            }
        }else {
            if(bean == null){
                btn_go.setOnClickListener {
                    LicenseDetailsActivity.start(this, isChange)
                }
                // The base64 string read here is the one onQr stores when bean was null on an
                // earlier online visit.
                val bitMap = ImageUtils.stringtoBitmap(UserPreHelper.getQrImage())
                Glide.with(this@SeeTheLicenseActivity)
                    .asBitmap()
                    .load(bitMap)
                    .into(iv_qr_code)
                // The cached license JSON is parsed with the same LicenseDetailsBean type the
                // presenter delivers to onSuccess.
                val entity =
                    GsonUtil.GsonToBean(UserPreHelper.getLicenseData(), LicenseDetailsBean::class.java)


                // Each nested data level is null-checked; a null at any level leaves the card
                // fields as the layout set them.
                entity?.let {
                    it.data?.let {
                        it.data?.let {
                            // Only the first entry of UOM_CAOKY_ZHIZXX is shown; an empty list
                            // fills nothing.
                            if (it.UOM_CAOKY_ZHIZXX != null && it.UOM_CAOKY_ZHIZXX.size > 0) {
                                val firstBean = it.UOM_CAOKY_ZHIZXX[0]
                                // Status names "0" to "4" each pick a matching status icon and
                                // frame drawable; any other value leaves both images unchanged.
                                when (firstBean.statusBeans.name) {
                                    "0" -> {
                                        status.setImageResource(R.mipmap.zhengchang_zt)
                                        iv_frame.setImageResource(R.drawable.zhengchang_bk)
                                    }
                                    "1" -> {
                                        status.setImageResource(R.mipmap.shixiao_zt)
                                        iv_frame.setImageResource(R.drawable.shixiao_bk)
                                    }
                                    "2" -> {
                                        status.setImageResource(R.mipmap.zankou_zt)
                                        iv_frame.setImageResource(R.drawable.zankou_bk)
                                    }
                                    "3" -> {
                                        status.setImageResource(R.mipmap.diaoxiao_zt)
                                        iv_frame.setImageResource(R.drawable.diaoxiao_bk)
                                    }
                                    "4" -> {
                                        status.setImageResource(R.mipmap.chexiao_zt)
                                        iv_frame.setImageResource(R.drawable.chexiao_bk)
                                    }
                                }
                                // Keeps only the text before the first space, so a value of the
                                // form "day-part time-part" shows as "day-part"; without a space
                                // it is shown whole.
                                firstBean.ISSUE_DATE?.let {
                                    if (it.contains(" ")) {
                                        tv_date_issue.text = it.split(" ")[0]
                                    } else {
                                        tv_date_issue.text = firstBean.ISSUE_DATE
                                    }
                                }
                                // Trimmed the same way as the issue date, but a null value is
                                // still assigned, which clears the text view.
                                var updateDate = firstBean.UPDATE_DATE
                                updateDate?.let {
                                    if (it.contains(" ")) {
                                        updateDate = it.split(" ")[0]
                                    }
                                }
                                tv_date_updated.text = updateDate

                                // An empty value skips the split and is shown as empty.
                                var invalidDate = firstBean.INVALID_DATE
                                if (!TextUtils.isEmpty(invalidDate)) {
                                    if (invalidDate.contains(" ")) {
                                        invalidDate = invalidDate.split(" ")[0]
                                    }
                                }
                                tv_date_xs.text = invalidDate
                                tv_name.text = firstBean.XINGM
                                tv_nationality.text = firstBean.GUOJ?.title
                                tv_license_number.text = firstBean.ZHIZBH

                                //切换中英文
                                iv_change_chinese.setOnClickListener {
                                    // Switching to English builds the name as FIRST_NAME, a space
                                    // and LAST_NAME and shows a fixed nationality; switching back
                                    // restores XINGM and the GUOJ title. Unlike the listener in
                                    // onSuccess, this offline version requests no QR code or time.
                                    if (isChange) {
                                        isChange = false
                                        tv_title.text = "Civil Remote Pilot License"
                                        btn_go.text = "Check the details"
                                        tv_xm_title.text = "Name："
                                        tv_gj_title.text = "Nationality："
                                        tv_zzbh_title.text = "License No："
                                        tv_qfrq_title.text = "Date of Issue："
                                        tv_gxrq_title.text = "Date of Reissue："
                                        tv_sxrq_title.text = "Date of Expiration："
                                        tv_name.text = "${firstBean.FIRST_NAME} ${firstBean.LAST_NAME}"
                                        tv_nationality.text = "China"
                                        tv_remark.text =
                                            "Scan the QR code on the right for license verification"
                                        iv_change_chinese.setImageResource(R.mipmap.ic_english)
                                    } else {
                                        isChange = true
                                        tv_title.text = "民用无人驾驶航空器操控员执照"
                                        btn_go.text = "查看详情"
                                        tv_xm_title.text = resources.getString(R.string.name_title)
                                        tv_gj_title.text =
                                            resources.getString(R.string.nationality_title)
                                        tv_zzbh_title.text = "执照编号："
                                        tv_qfrq_title.text = "签发日期："
                                        tv_gxrq_title.text = "更新日期："
                                        tv_sxrq_title.text = "失效日期："
                                        tv_name.text = firstBean.XINGM
                                        tv_nationality.text = firstBean.GUOJ?.title

                                        tv_remark.text = "扫描右侧二维码进行执照验证"
                                        iv_change_chinese.setImageResource(R.mipmap.ic_chinese)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The wave GIF is loaded on every path, online or offline.
        Glide.with(this@SeeTheLicenseActivity).asGif().load(R.mipmap.ic_gif_wave).into(ll_gif)

        // Alpha goes from 1 to 0 in 500 ms and then reverses without end, so the frame fades out
        // and back in once every 1000 ms.
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500 //动画的间隔时间
        animation.repeatMode = Animation.REVERSE //循环
        animation.repeatCount = Animation.INFINITE
        iv_frame.startAnimation(animation)
        // Both pull gestures are off; the refresh layout is used only as the target for the
        // LoadSir states.
        refresh.setEnableRefresh(false)//是否启用下拉刷新功能
        refresh.setEnableLoadmore(false)//是否启用上拉加载功能
        // A reload tap only switches to the empty state; it does not request data again.
        loadSirInit(refresh, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                loadSirEmpty()
            }
        })
        iv_back.setOnClickListener {
            finish()
        }
    }

    // Draws a ready bitmap, unlike onQr, which first decodes a base64 string.
    override fun showQrCode(t: Bitmap) {
        Glide.with(this@SeeTheLicenseActivity)
            .asBitmap()
            .load(t)
            .into(iv_qr_code)
    }

    override fun onBackData(t: String) {
        ToastUtil.showShortToast(t)
    }

    // A null result returns before hideLoading, so the loading dialog stays open.
    override fun onSuccess(data: LicenseDetailsBean.BeansMan?) {
        data?:let { 
            return
        }
        val entity = data.data
        // An empty or null list skips all view updates but still reaches hideLoading and
        // loadSirSuccess below.
        if (entity.UOM_CAOKY_ZHIZXX != null && entity.UOM_CAOKY_ZHIZXX!!.size > 0) {
            // The same first-entry rule as the offline path in initData: only the first entry is
            // shown.
            val firstBean = entity.UOM_CAOKY_ZHIZXX!![0]
            when (firstBean.statusBeans.name){
                "0" -> {
                    status.setImageResource(R.mipmap.zhengchang_zt)
                    iv_frame.setImageResource(R.drawable.zhengchang_bk)
                }
                "1" -> {
                    status.setImageResource(R.mipmap.shixiao_zt)
                    iv_frame.setImageResource(R.drawable.shixiao_bk)
                }
                "2" -> {
                    status.setImageResource(R.mipmap.zankou_zt)
                    iv_frame.setImageResource(R.drawable.zankou_bk)
                }
                "3" -> {
                    status.setImageResource(R.mipmap.diaoxiao_zt)
                    iv_frame.setImageResource(R.drawable.diaoxiao_bk)
                }
                "4" -> {
                    status.setImageResource(R.mipmap.chexiao_zt)
                    iv_frame.setImageResource(R.drawable.chexiao_bk)
                }
            }
            firstBean.ISSUE_DATE?.let {
                if (it.contains(" ")) {
                    tv_date_issue.text = it.split(" ")[0]
                } else {
                    tv_date_issue.text = firstBean.ISSUE_DATE
                }
            }
            var updateDate = firstBean.UPDATE_DATE
            if (!TextUtils.isEmpty(updateDate)) {
                if (updateDate.contains(" ")) {
                    updateDate = updateDate.split(" ")[0]
                }
            }
            tv_date_updated.text = updateDate
            var invalidDate = firstBean.INVALID_DATE
            if (!TextUtils.isEmpty(invalidDate)) {
                if (invalidDate.contains(" ")) {
                    invalidDate = invalidDate.split(" ")[0]
                }
            }
            tv_date_xs.text = invalidDate
            tv_name.text = firstBean.XINGM

            tv_nationality.text = firstBean.GUOJ?.title
            tv_license_number.text = firstBean.ZHIZBH
            // isChange at load time decides the request: getQr while Chinese is shown, getTime
            // while English is shown; a null ID sends neither.
            firstBean.ID?.let {
                if(isChange){
                    mPresenter?.getQr(it)
                }else{
                    mPresenter?.getTime(it)
                }
            }
            //切换中英文
            iv_change_chinese.setOnClickListener {
                if (isChange) {
                    isChange = false
                    tv_title.text = "Civil Remote Pilot License"
                    btn_go.text = "Check the details"
                    tv_xm_title.text = "Name："
                    tv_gj_title.text = "Nationality："
                    tv_zzbh_title.text = "License No："
                    tv_qfrq_title.text = "Date of Issue："
                    tv_gxrq_title.text = "Date of Reissue："
                    tv_sxrq_title.text = "Date of Expiration："
                    tv_name.text = "${firstBean.FIRST_NAME} ${firstBean.LAST_NAME}"
                    tv_nationality.text = "China"
                    tv_remark.text =
                        "Scan the QR code on the right for license verification"
                    iv_change_chinese.setImageResource(R.mipmap.ic_english)
                    mPresenter?.getTime(firstBean.ID)
                } else {
                    isChange = true
                    tv_title.text = "民用无人驾驶航空器操控员执照"
                    btn_go.text = "查看详情"
                    tv_xm_title.text = resources.getString(R.string.name_title)
                    tv_gj_title.text = resources.getString(R.string.nationality_title)
                    tv_zzbh_title.text = "执照编号："
                    tv_qfrq_title.text = "签发日期："
                    tv_gxrq_title.text = "更新日期："
                    tv_sxrq_title.text = "失效日期："
                    tv_name.text = firstBean.XINGM
                    tv_nationality.text = firstBean.GUOJ?.title

                    tv_remark.text = "扫描右侧二维码进行执照验证"
                    iv_change_chinese.setImageResource(R.mipmap.ic_chinese)
                    mPresenter?.getQr(firstBean.ID)
                }
            }
            // A missing attachment still triggers the photo request, with an empty string as the
            // argument.
            firstBean.ATTACHMENT?.let {
                mPresenter?.getIdentificationPhoto(it)
            }?:let {
                mPresenter?.getIdentificationPhoto("")
            }
        }
        // Runs after a non-null result whether or not the list had entries.
        hideLoading()
        loadSirSuccess()
    }

    // Only the base class's dialog is dismissed here; this class's loadingDialog is left as it is.
    override fun onError() {
        diassBaseLoadDailog()
    }

    override fun onIdentificationPhoto(image: String) {
        // The prefix is removed only when it matches exactly; the bare base64 is saved before
        // decoding, so it is stored even if decoding fails to give a bitmap.
        val oldImage = image.replace("data:image/jpeg;base64,", "")
        UserPreHelper.setIdentificationPhoto(oldImage)
        val bitMap = ImageUtils.stringtoBitmap(oldImage)
        iv_photo.setImageBitmap(bitMap)
    }

    // Strips the PNG data-URI prefix, saves the bare string only when no bean was passed (the same
    // case the offline branch reads back), then decodes it and loads it through Glide.
    override fun onQr(data: String) {
        val oldQr = data.replace("data:image/png;base64,", "")
        LogUtils.e(data + "   33333")
        if(bean == null){
            UserPreHelper.setQrImage(oldQr)
        }
        val bitMap = ImageUtils.stringtoBitmap(oldQr)
        Glide.with(this@SeeTheLicenseActivity)
            .asBitmap()
            .load(bitMap)
            .into(iv_qr_code)
    }


    override fun onLicenseSuccess(rows: List<MyLicenseBean.RowsBean>) {
        // An empty list returns with the loading dialog still shown.
        if (rows.isEmpty())
            return
        // Only the first row is used, whatever the list's size.
        val licenseBean = rows[0]

        // Missing codes switch to the empty state, but execution does not stop: getData below is
        // still called with whatever values are present.
        if (licenseBean.DEFINECODE == null || licenseBean.BILLCODE == null) {
            hideLoading()
            loadSirEmpty()
        }
        val filePath = GlobalConstants.SDCardPath + "/sdfa.pdf"
        // Called without a verifyCode, unlike the call in initData.
        mPresenter?.getData(licenseBean.DEFINECODE?.name, licenseBean.BILLCODE)
        // The details button opens this first row with the language flag current at tap time.
        btn_go.setOnClickListener {
            LicenseDetailsActivity.start(this, licenseBean, isChange)
        }
    }


    // Gives the layout resource for this screen; the synthetic view references used throughout
    // come from this same layout.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seethelicense
    }
    
    // Skips the call when the dialog is already showing, and does nothing before initData has
    // created it.
    override fun showLoading() {
        loadingDialog?.let {
            if(!it.isShowing){
                it.show()
            }
        }
    }

    // Dismisses only a showing dialog, so calling it twice, as onLicenseSuccess and onSuccess can,
    // is harmless.
    override fun hideLoading() {
        loadingDialog?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
    }

    // Messages from the presenter go to a snackbar, while onBackData shows its text as a short
    // toast.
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
