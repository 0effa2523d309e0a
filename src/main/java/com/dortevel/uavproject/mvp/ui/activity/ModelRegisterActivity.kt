/*
 * Drives a real-name registration form for either a natural person or a unit, with the branch
 * chosen by whether the stored user's orgCode is "160". initData prefills the form from
 * UserPreHelper and asks the presenter for certificate or unit data. The presenter's callbacks
 * then trigger a face pre-check and fetch an applet id. Next runs face verification (or a unit
 * check first); a face failure offers AuthMethodSelectActivity, whose result launches an external
 * auth app. On return, onStop/onResume post an EventBus event whose subscribers here rerun
 * verification, and success opens AircraftMesActivity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerModelRegisterComponent
import com.dortevel.uavproject.di.module.ModelRegisterModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.entity.UnitTypeDataBean
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.dortevel.uavproject.mvp.contract.ModelRegisterContract
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.ModelRegisterPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.AuthHelper
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ModelRegisterActivity : BaseActivity<ModelRegisterPresenter>(), ModelRegisterContract.View {
    /**
     * Its item-click listener dismisses the popup and writes the chosen item into the TextView
     * passed with the click.
     */
    var pop: PersonalPopupWindow? = null
    /**
     * Set to false whenever verification is rerun from an event or succeeds.
     */
    var isShow: Boolean = true

    /**
     * Supplies the contact name (lianxr) and ID number (zhengjhm) for every unit-path face call;
     * it stays null until onUnitType runs, and until then those calls silently do nothing.
     */
    private var mUnitTypeDataBean: UnitTypeDataBean? = null
    /**
     * Passed to AuthHelper.launchAuth; it stays null unless getAppletId was requested, which needs
     * an ID-card certificate or a unit type bean with both fields set.
     */
    var mAppletId: String? = null
    // 标记本次验证是否由外部应用认证返回后触发
    private var mCallbackFromExternal = false
    // 记录等待 onResume 回读的外部认证方式类型（val），null 表示无待处理回读
    private var mPendingExternalAuth: String? = null
    // 标记 activity 是否经过 onStop，仅 onStop 后首次 onResume 才处理回读
    private var mStopped = false

    /**
     * Builds the Dagger component with a module bound to this view, which is how mPresenter gets
     * filled before initData uses it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerModelRegisterComponent.builder()
            .appComponent(appComponent)
            .modelRegisterModule(ModelRegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modelregister
    }

    override fun initData(savedInstanceState: Bundle?) {
        val titles: TextView = findViewById<View>(R.id.tvTitles) as TextView
        titles.text = "实名登记"

        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClickView(item: String, textView: TextView?) {
                pop?.dismiss()
                textView?.text = item
            }

            override fun onItemClick(item: String) {

            }

            override fun onPopupWindowDismiss() {

            }
        })

        initOnClick()

        // Without a token the method stops here: no fields are filled, neither section is made
        // visible and no presenter request is made.
        if (StringUtils.isEmpty(UserPreHelper.getToken())) {
            return
        }

        val userData = UserPreHelper.getUserData()
        // The "160" orgCode selects the natural-person path; every other value, including null,
        // takes the unit path.
        if (userData.orgCode == "160") { // 自然人
            findViewById<LinearLayout>(R.id.ll_personal).visibility = View.VISIBLE

            findViewById<MyEdiText>(R.id.person_email).setText(userData.email)
            findViewById<MyEdiText>(R.id.person_name).setText(userData.nickname)
            findViewById<MyEdiText>(R.id.person_mobile).setText(userData.telephone)
            // The result arrives in onCertificate, which fills the certificate fields and may
            // start the face pre-check.
            mPresenter?.getCertificate()
        } else {
            findViewById<LinearLayout>(R.id.ll_unit).visibility = View.VISIBLE
            findViewById<MyEdiText>(R.id.unit_company_name).setText(userData.orgTitle)
            findViewById<MyEdiText>(R.id.unit_code).setText(userData.orgCode)
            findViewById<MyEdiText>(R.id.unit_legal).setText(userData.nickname)
            findViewById<MyEdiText>(R.id.unit_contact).setText(userData.nickname)
            findViewById<MyEdiText>(R.id.unit_contact_phone).setText(userData.telephone)
            findViewById<MyEdiText>(R.id.unit_email).setText(userData.email)

            // Both results come back through onUnitInfo and onUnitType, in no order this code
            // fixes; onUnitInfo overwrites the values prefilled just above.
            mPresenter?.getUnitInfo()
            mPresenter?.getUnitType()
        }
    }

    /**
     * Only the type "身份证" triggers invalidateFace and getAppletId, using the name field as it
     * reads at this moment; other types skip both, so mAppletId stays null.
     */
    override fun onCertificate(certType: String, certNum: String) {
        findViewById<TextView>(R.id.zjlx).text = certType
        findViewById<MyEdiText>(R.id.pserson_id).setText(certNum)

        if (certType == "身份证") {
            mPresenter?.invalidateFace(
                findViewById<MyEdiText>(R.id.person_name).text.toString(),
                certNum
            )

            mPresenter?.getAppletId(
                findViewById<MyEdiText>(R.id.person_name).text.toString(),
                certNum
            )
        }
    }

    override fun onAppletId(appletId: String) {
        mAppletId = appletId
    }

    /**
     * Unit path after checkNatural passes: verifies the face of the unit type bean's contact, and
     * does nothing if the bean or either field is still null.
     */
    override fun checkNaturalSuccess() {
        mUnitTypeDataBean?.lianxr?.let {
            mUnitTypeDataBean?.zhengjhm?.let { it1 ->
                mPresenter?.verifyFace(
                    it,
                    it1
                )
            }
        }
    }

    /**
     * The errorMessage argument is ignored; the toast text is fixed.
     */
    override fun checkNaturalError(errorMessage: String) {
        ToastUtil.showShortToast("检测到您个人信息可能存在错误，请前往网页端 https://uom.caac.gov.cn，通过“系统管理-个人信息管理功能”更新个人信息后，再进行实名登记")
    }

    override fun verifyFaceSuccess() {
        isShow = false
        AircraftMesActivity.startAircraftMesActivity(this)
    }

    /**
     * A failure that follows an external-auth return is retried once. The flag is cleared before
     * the retry, so a second failure falls through to the dialog.
     */
    override fun verifyFaceError() {
        // 外部应用认证返回后触发的验证：重新走人脸验证
        if (mCallbackFromExternal) {
            mCallbackFromExternal = false
            handleVerifyFaceEvent()
            return
        }

        // 引导用户前往实名方式验证的验证弹窗
        JurisdictionDialog(
            this,
            "根据相关政策需要进行人脸识别，请进行人脸验证！",
            object : JurisdictionDialog.OnSureDialogListener {
                override fun cancel() {
                    super.cancel()
                }

                override fun confirm() {
                    // The chosen method comes back in onActivityResult under REQ_CODE_AUTH_METHOD.
                    AuthMethodSelectActivity.startForResult(
                        this@ModelRegisterActivity,
                        bizType = "EM_NATURAL_TYPE_IN"
                    )
                }

            },
            "取消", "同意"
        ).show()
    }

    /**
     * All three events funnel into handleVerifyFaceEvent; onResume here posts only the AliPay and
     * Szsf events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: WxCallBackEvent) {
        handleVerifyFaceEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAliPayEvent(data: AliPayCallBackEvent) {
        handleVerifyFaceEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSzsfEvent(data: SzsfCallBackEvent) {
        handleVerifyFaceEvent()
    }

    /**
     * The natural path reads the current name and ID field text, while the unit path uses the
     * stored unit type bean and skips the call if either of its fields is null.
     */
    private fun handleVerifyFaceEvent() {
        isShow = false
        if (UserPreHelper.getUserData().orgCode == "160") {
            mPresenter?.verifyFace(
                findViewById<MyEdiText>(R.id.person_name).text.toString(),
                findViewById<MyEdiText>(R.id.pserson_id).text.toString()
            )
        } else {
            mUnitTypeDataBean?.lianxr?.let {
                mUnitTypeDataBean?.zhengjhm?.let { it1 ->
                    mPresenter?.verifyFace(
                        it,
                        it1
                    )
                }
            }
        }
    }

    /**
     * Stores the bean first, because the later unit-path face calls read it. Both requests below
     * need lianxr and zhengjhm to be non-null.
     */
    override fun onUnitType(name: String, bean: UnitTypeDataBean) {
        findViewById<MyEdiText>(R.id.unit_type).setText(name)
        mUnitTypeDataBean = bean
        mUnitTypeDataBean?.lianxr?.let {
            mUnitTypeDataBean?.zhengjhm?.let { it1 ->
                mPresenter?.invalidateFace(
                    it,
                    it1
                )
            }
        }

        mUnitTypeDataBean?.lianxr?.let {
            mUnitTypeDataBean?.zhengjhm?.let { it1 ->
                mPresenter?.getAppletId(
                    it,
                    it1
                )
            }
        }
    }

    /**
     * Replaces the prefilled user-data values with the company record's values.
     */
    override fun onUnitInfo(uomCompanyInfo: UnitInformationBean.UomCompanyInfoBean) {
        findViewById<MyEdiText>(R.id.unit_legal).setText(uomCompanyInfo.unitFardbxm)
        findViewById<MyEdiText>(R.id.unit_legal_id).setText(uomCompanyInfo.unitFardbsfzhm)

        findViewById<MyEdiText>(R.id.unit_company_name).setText(uomCompanyInfo.unitName)
        findViewById<MyEdiText>(R.id.unit_code).setText(uomCompanyInfo.unitcode)

        findViewById<MyEdiText>(R.id.unit_contact).setText(uomCompanyInfo.registrantName)
        findViewById<MyEdiText>(R.id.unit_contact_phone).setText(uomCompanyInfo.registrantTel)
        findViewById<MyEdiText>(R.id.unit_email).setText(uomCompanyInfo.registrantEmail)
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
     * userData is read once here, so clicks use the orgCode that was stored when initData ran.
     */
    fun initOnClick() {
        val userData = UserPreHelper.getUserData()
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // 自然人：身份证先人脸验证，其他证件直接前往下一步
            if (userData.orgCode == "160") {
                // Compares the label text that onCertificate sets; unless that callback has set it
                // to "身份证", the click goes straight to the next screen.
                if (findViewById<TextView>(R.id.zjlx).text.toString() == "身份证") {
                    mPresenter?.verifyFace(
                        findViewById<MyEdiText>(R.id.person_name).text.toString(),
                        findViewById<MyEdiText>(R.id.pserson_id).text.toString()
                    )
                } else {
                    AircraftMesActivity.startAircraftMesActivity(this@ModelRegisterActivity)
                }
            } else { // 单位先校验信息
                mPresenter?.checkNatural()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            setPictute()
        }
    }

    /**
     * Marks that the screen was fully covered, as happens while an external app is in front.
     */
    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    /**
     * Example: the user picks "zfb". After that app returns, this sees mStopped and a pending
     * "zfb", clears both, sets mCallbackFromExternal and posts AliPayCallBackEvent. Any other
     * pending value is still cleared and sets the flag, but posts nothing.
     */
    override fun onResume() {
        super.onResume()
        if (mStopped) {
            mStopped = false
            mPendingExternalAuth?.let { authVal ->
                mPendingExternalAuth = null
                mCallbackFromExternal = true
                when (authVal) {
                    "zfb" -> EventBus.getDefault().post(AliPayCallBackEvent())
                    "szsf" -> EventBus.getDefault().post(SzsfCallBackEvent())
                }
            }
        }
    }

    /**
     * Gallery and camera both open PictureSelector for one image under request code 188, handled
     * in onActivityResult.
     */
    fun setPictute() {
        val dialog = PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@ModelRegisterActivity).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true).maxSelectNum(1)
                    .maxVideoSelectNum(1).imageSpanCount(4)
                    .selectionMode(2).previewImage(true)
                    .enablePreviewAudio(false)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isCamera(true).forResult(188)
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@ModelRegisterActivity).openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true).maxSelectNum(1)
                    .maxVideoSelectNum(1).imageSpanCount(4)
                    .selectionMode(2).previewImage(true)
                    .enablePreviewAudio(false)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isCamera(true).forResult(188)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    // 处理认证方式选择和图片选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 认证方式选择结果
        if (requestCode == AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD && resultCode == RESULT_OK) {
            // A missing extra becomes "", which is then passed to AuthHelper.isInstalled like any
            // other value.
            val authVal = data?.getStringExtra(AuthMethodSelectActivity.EXTRA_AUTH_METHOD_VAL) ?: ""
            if (AuthHelper.isInstalled(this, authVal)) {
                AuthHelper.launchAuth(this, authVal, mAppletId)
                // 记录外部认证方式以便 onResume 回读，延迟到下一帧再记录
                if (AuthHelper.needsOnResumeCallback(authVal)) {
                    // Posting defers the write past the current main-thread message, so the
                    // onResume that follows this delivered result clears mStopped and finds
                    // nothing pending. The value is consumed only after the return from the
                    // external app.
                    Handler(Looper.getMainLooper()).post { mPendingExternalAuth = authVal }
                }
            } else {
                ToastUtil.showLongToast(AuthHelper.getInstallHint(authVal))
            }
        }
        // 图片选择
        else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Only the first item is used, matching maxSelectNum(1); an empty list here would
            // throw.
            val mediaList = PictureSelector.obtainMultipleResult(data)

            val media = mediaList[0]
            LogUtil.i("是否压缩", "是否压缩:" + media.isCompressed.toString())
            LogUtil.i("压缩", "压缩:${media.compressPath}")
            LogUtil.i("原图", "原图:${media.path}")
            LogUtil.i("绝对路径", "绝对路径:${media.realPath}")
            LogUtil.i("是否裁剪", "是否裁剪:${media.isCut}")
            LogUtil.i("裁剪", "裁剪:" + media.cutPath)
            LogUtil.i("是否开启原图", "是否开启原图:${media.isOriginal}")
            LogUtil.i("原图路径", "原图路径:" + media.originalPath)
            LogUtil.i("Android Q 特有Path:", "Android Q 特有Path:" + media.androidQToPath)
            LogUtil.i("宽高:", "宽高: " + media.width + "x" + media.height)
            LogUtil.i("MainActivity.TAG", "Size: " + media.size)


            // The path is resolved through PhotoFileUtil from media.path and replaced by
            // compressPath when the picker compressed the image.
            var imageFile = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path)

            // 显示图
            if (media.isCompressed) {
                imageFile = media.compressPath
            }
            val iv_photo_cl2 = findViewById<ImageView>(R.id.iv_photo_cl2)
            // The second preview is hidden and the chosen image goes into the first.
            iv_photo_cl2.visibility = View.GONE
            val iv_photo_cl1 = findViewById<ImageView>(R.id.iv_photo_cl1)
            GlideUtils.loadAdaptiveImage(this, imageFile, iv_photo_cl1)
        }
    }

    companion object {
        /**
         * Passes no extras: the screen takes all its data from UserPreHelper and the presenter.
         */
        fun startModelRegisterActivity(mContext: Context) {
            val intent = Intent(mContext, ModelRegisterActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
