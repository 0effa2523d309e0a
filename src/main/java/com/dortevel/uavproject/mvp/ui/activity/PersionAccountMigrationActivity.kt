/*
 * Lets a user edit, save and submit a historical personal account record, including certificate
 * photos. initData asks the presenter for lookup lists and account data, and the presenter's
 * callbacks fill the form through setView or setSaveView. Save and commit upload newly picked
 * photos in slot order 1, 2, 3. Each success chains through onUpImageSuccess and ends in
 * saveOrCommit, where mode 1 saves and mode 2 submits. Identity-card submissions go through
 * getAppletId, an external authentication method and verifyFace, whose success sends the final
 * commit. hadSave gates commit, canClick locks the form during audit, and mPendingExternalAuth
 * with mStopped defer an authentication callback to the next resume.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.http.ActivityStackManager
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerPersionAccountMigrationComponent
import com.dortevel.uavproject.di.module.PersionAccountMigrationModule
import com.dortevel.uavproject.dialog.AccountHistoryDialog
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.LiuChengBean
import com.dortevel.uavproject.entity.PersonAccountInfoBean
import com.dortevel.uavproject.entity.PersonAccountUserInfoBean
import com.dortevel.uavproject.entity.PersonAccountUserInfoData
import com.dortevel.uavproject.entity.PersonAccountUserSaveInfoData
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.dortevel.uavproject.mvp.contract.PersionAccountMigrationContact
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.PersionAccountMigrationPresenter
import com.dortevel.uavproject.mvp.ui.adapter.LiuChengAdapter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.AreaPickerView
import com.dortevel.uavproject.util.AuthHelper
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import java.text.SimpleDateFormat
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP view for the migration form. The presenter is assigned by the Dagger injection in
 * setupActivityComponent, so every mPresenter call before injection would be skipped by the
 * safe-call operator.
 */
class PersionAccountMigrationActivity : BaseActivity<PersionAccountMigrationPresenter>(), PersionAccountMigrationContact.View {
    companion object {
        /**
         * Returns without doing anything when the context is null. Otherwise it starts this screen
         * with a bare intent carrying no extras, because all data is fetched by initData.
         */
        fun start(mContext: Context?) {
            val intent = Intent(mContext ?: return, PersionAccountMigrationActivity::class.java)
            mContext?.startActivity(intent)
        }

    }
    /**
     * Set to true in onResume just before a synthetic authentication event is posted.
     * verifyFaceError reads it once: if it is set, verification is retried instead of showing the
     * face-verification dialog.
     */
    private var mCallbackFromExternal = false
    /**
     * Method value of an external authentication that reports back only when this screen resumes.
     * onActivityResult stores it and onResume consumes it, at most once per stop/resume pair.
     */
    private var mPendingExternalAuth: String? = null
    /**
     * True from onStop until the next onResume. Only a resume that follows a stop looks at
     * mPendingExternalAuth.
     */
    private var mStopped = false

    /**
     * Builds the component from the app component and a module that wraps this view. Injection
     * then supplies the presenter used throughout the screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersionAccountMigrationComponent
            .builder()
            .appComponent(appComponent)
            .persionAccountMigrationModule(PersionAccountMigrationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_persion_account_migration
    }

    /**
     * pop must be created before initListener runs, because initListener registers the
     * certificate-type item listener on it. With a null pop, that registration would be skipped
     * silently. The four presenter requests return asynchronously through onCertificateData,
     * onCountryData, onNationData and getAccountInfoSuccess.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "历史个人信息维护"
        pop = PersonalPopupWindow(this)
        mPresenter?.getCertificate()
        mPresenter?.getCountry()
        mPresenter?.getNation()
        mPresenter?.getAccountInfo()
        initListener()
    }

    /**
     * Receives a country row from the event bus on the main thread. It shows the row's name in the
     * area field and keeps its code in mCountryCode, which save and commit send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: CountryDataBean.RowsBean) {
        findViewById<TextView>(R.id.tv_area1).text = data.name
        mCountryCode = data.code

        LogUtil.e("code", "data" + data.code)
    }

    /**
     * The three authentication callback events all lead to the same face verification.
     * onAliPayEvent and onSzsfEvent are also reached by the events that onResume posts.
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
     * Sends the name and certificate number currently typed in the form, not the values that were
     * saved. The presenter answers through verifyFaceSuccess or verifyFaceError.
     */
    private fun handleVerifyFaceEvent() {
        mPresenter?.verifyFace(findViewById<MyEdiText>(R.id.et_username1).text.toString(), findViewById<MyEdiText>(R.id.et_id_number1).text.toString())
    }

    private fun initListener() {
        // A certificate type must be chosen first, because its title is passed to
        // ChooseCountryActivity.
        findViewById<TextView>(R.id.tv_area1).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.zjlx1).text)) {
                ToastUtil.showLongToast("请先选择您的证件类型")
            } else {
                ChooseCountryActivity.start(this@PersionAccountMigrationActivity, findViewById<TextView>(R.id.zjlx1).text.toString())
            }
        }
        // Until nations arrive, this listener only warns when no certificate type is set.
        // onNationData replaces it with one that opens the nation picker.
        findViewById<TextView>(R.id.tv_nation1).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.zjlx1).text)) {
                ToastUtil.showLongToast("请先选择您的证件类型")
            }
        }
        // Opens the popup listing the certificate titles that onCertificateData collected. The
        // current title is passed along with the list.
        findViewById<LinearLayout>(R.id.llselect1)
            .setOnClickListener {
                KeyBoardUtils.hideInputForce(this)
                pop?.show(
                    findViewById<TextView>(R.id.zjlx1),
                    list,
                    findViewById<TextView>(R.id.zjlx1),
                    "证件类型",
                    findViewById<TextView>(R.id.zjlx1).text.toString()
                )
            }
        //证件类型选择条目的回调
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String?) {
                pop?.dismiss()
            }

            // Maps the chosen title back to its val through mCertificateList. If no bean matches,
            // certType keeps its previous value. Values 0, 1, 2, 5, 6 and 9 show the nation row
            // and reload nations. Values 3 and 4 hide the row, and any other value leaves the
            // nation state unchanged.
            override fun onItemClickView(item: String?, textView: TextView?) {
                for (bean in mCertificateList) {
                    if (bean.title.equals(item)) {
                        certType = bean.`val`
                        //根据证件类型决定是否显示民族选择
                        when (certType) {
                            "0", "1", "2", "5", "6", "9" -> {
                                findViewById<LinearLayout>(R.id.ll_nation1).visibility = View.VISIBLE
                                mPresenter?.getNation()

                            }
                            "3", "4" -> {
                                // Matches the field default, so commitInfo's nation check still
                                // passes while the nation row is hidden.
                                mNationCode = "60"
                                findViewById<LinearLayout>(R.id.ll_nation1).visibility = View.GONE

                            }
                        }
                    }
                }
                // For the identity-card title, no photos are needed. mUuid is emptied so no
                // attachment id is sent. The birth-date field is disabled, because setView's
                // watcher derives the date from the number, and the country is fixed to code
                // "156".
                if (item.equals("身份证")) {

                    findViewById<LinearLayoutCompat>(R.id.ll_image1).visibility = View.GONE
                    mUuid=""
                    findViewById<MyEdiText>(R.id.et_date_of_birth1).hint = "输入身份证号码自动获取"
                    findViewById<MyEdiText>(R.id.et_date_of_birth1).isEnabled = false
                    findViewById<TextView>(R.id.tv_area1).text = "中国"
                    mCountryCode = "156"
                } else {
                    // Any other title needs photos, so a fresh id is requested and arrives in
                    // onUuid. That id is passed with every upImage call and with save and commit.
                    mPresenter?.getUuid()
                    if (item.equals("其他证件")) {
                        findViewById<LinearLayout>(R.id.llsqelect1).visibility = View.VISIBLE
                    }
                    findViewById<LinearLayoutCompat>(R.id.ll_image1).visibility = View.VISIBLE
                    findViewById<MyEdiText>(R.id.et_date_of_birth1).hint = "请选择您的出生日期"
                    findViewById<MyEdiText>(R.id.et_date_of_birth1).isEnabled = true

                    // The code is cleared for all non-identity titles, and only the "其他证件" branch
                    // restores "156". The two Taiwan titles show a region name while the code
                    // stays empty, until a country event sets it.
                    mCountryCode=""

                    if (item.equals("台湾居民往来大陆通行证") || item.equals("台湾居民居住证")) {
                        findViewById<TextView>(R.id.tv_area1).text = "中国台湾"

                    }else if (item.equals("其他证件")) {
                        findViewById<TextView>(R.id.tv_area1).text = "中国"
                        mCountryCode="156"
                    } else {
                        findViewById<TextView>(R.id.tv_area1).text = ""
                    }


                }
                // The chosen title is written to the popup's anchor view after the popup is
                // dismissed. commitInfo and saveOrCommit later compare this text against "身份证".
                pop?.dismiss()
                textView?.text = item

            }
            override fun onPopupWindowDismiss() {
            }
        })

        findViewById<MyEdiText>(R.id.et_date_of_birth1).setOnClickListener(
            DateOfBirthClickListener(this)
        )
        findViewById<TextView>(R.id.tv_address1).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            showAreaPickerView()
        }
        // The three photo slots use request codes 1, 2 and 3. onActivityResult maps these codes to
        // mOneImage, mTwoIMage and mThreeIMage.
        findViewById<LinearLayout>(R.id.per_rl_photo).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            setPictute(1)
        }
        findViewById<LinearLayout>(R.id.per_rl_photo2).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            setPictute(2)
        }
        findViewById<LinearLayout>(R.id.per_rl_photo3).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            setPictute(3)
        }
        // Saving checks only the lock and the declaration checkbox. No field is validated, so a
        // partial record can be saved.
        findViewById<Button>(R.id.per_save).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            if (!canClick) {
                ToastUtil.showShortToast("审核状态下无法提交和保存信息")

                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.pre_cb_agree).isChecked) {
                ToastUtil.showShortToast("请勾选声明")
                return@setOnClickListener
            }
            saveInfo()
        }
        // Commit has the same two gates as save. commitInfo then validates the fields and requires
        // an earlier successful save.
        findViewById<Button>(R.id.per_commit).setOnClickListener {
            KeyBoardUtils.hideInputForce(this@PersionAccountMigrationActivity)
            if (!canClick) {
                ToastUtil.showShortToast("审核状态下无法提交和保存信息")
                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.pre_cb_agree).isChecked) {
                ToastUtil.showShortToast("请勾选声明")
                return@setOnClickListener
            }
            commitInfo()
        }
        //查看手持证件照示例
        findViewById<AppCompatTextView>(R.id.per_view_examples).setOnClickListener {
            ShowImageActivity.start(this,
                "https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=sczjz.jpg")
        }

        findViewById<AppCompatTextView>(R.id.per_view_examples1).setOnClickListener {

            ShowImageActivity.start(this,
                "https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=sczjz.jpg")

        }
    }

    /**
     * Uploads only the first pending local photo. onUpImageSuccess continues with the later slots
     * and finally calls saveOrCommit(1). For example, when only mTwoIMage is set: upImage(slot 2,
     * "/file1", mode 1) runs, then onUpImageSuccess(2, 1) sees that mThreeIMage is null and saves.
     * With no new photos, it saves at once.
     */
    fun saveInfo() {
        showBaseLoadDialog()
        if (mOneImage != null) {
            mPresenter?.upImage(mOneImage, mUuid, 1, "/file0", 1)
        } else if (mTwoIMage != null) {
            mPresenter?.upImage(mTwoIMage, mUuid, 2, "/file1", 1)


        } else if (mThreeIMage != null) {

            mPresenter?.upImage(mThreeIMage, mUuid, 3, "/file2", 1)
        } else {
            saveOrCommit(1)
        }
    }

    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    /**
     * Consumes the pending method once and clears it before acting. mCallbackFromExternal is set
     * before the event is posted, so a failed verification is retried one time. Only "zfb" and
     * "szsf" post an event. Any other stored value just clears the pending value and sets the
     * flag.
     */
    override fun onResume() {
        super.onResume()
        if (mStopped) {
            mStopped = false
            val pending = mPendingExternalAuth
            if (pending != null) {
                mPendingExternalAuth = null
                mCallbackFromExternal = true
                when (pending) {
                    "zfb" -> EventBus.getDefault().post(AliPayCallBackEvent())
                    "szsf" -> EventBus.getDefault().post(SzsfCallBackEvent())
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. The loading
     * dialog appears only after all checks pass, so a failed check leaves no dialog to dismiss.
     */
    fun commitInfo() {
        if (findViewById<MyEdiText>(R.id.et_username1).text.toString().isEmpty()) {
            ToastUtil.showShortToast("姓名不能为空")
            return
        }
        if (findViewById<MyEdiText>(R.id.et_id_number1).text.toString().isEmpty()) {
            ToastUtil.showShortToast("证件号码不能为空")
            return
        }
        if (findViewById<MyEdiText>(R.id.et_date_of_birth1).text.toString().isEmpty()) {
            ToastUtil.showShortToast("出生日期不能为空")
            return
        }
        // -1 is the initial "not chosen" value. setView, setSaveView and the number watcher set it
        // to 1 or 2.
        if (gender == -1) {
            ToastUtil.showShortToast("性别不能为空")
            return
        }
        // Becomes null only when a loaded record has no ethnic value, because both the field
        // default and the hidden-nation branch use "60".
        if (mNationCode == null) {
            ToastUtil.showShortToast("民族不能为空")
            return
        }
        if (findViewById<TextView>(R.id.tv_area1).text.toString().isEmpty()) {
            ToastUtil.showShortToast("证件国家（地区）不能为空")
            return
        }
        if (addrArea.isEmpty()) {
            ToastUtil.showShortToast("居住地区不能为空")
            return
        }
        if (findViewById<MyEdiText>(R.id.et_details_address1).text.toString().isEmpty()) {
            ToastUtil.showShortToast("居住地址不能为空")
            return
        }
        // hadSave becomes true on saveSuccess and false only on saveError. Editing the form after
        // a successful save does not reset it.
        if (!hadSave) {
            ToastUtil.showShortToast("请先点击保存按钮保存信息然后提交")
            return
        }
        // Identity-card records skip the photo upload. They require both validity dates, then go
        // to saveOrCommit(2), which asks for an applet id instead of committing directly.
        if (findViewById<TextView>(R.id.zjlx1).text.toString() == "身份证") {
            if (findViewById<MyEdiText>(R.id.per_et_card_start_date).text.toString().isEmpty()) {
                ToastUtil.showShortToast("证件有效开始日期不能为空")
                return
            }
            if (findViewById<MyEdiText>(R.id.per_et_card_end_date).text.toString().isEmpty()) {
                ToastUtil.showShortToast("证件有效结束日期不能为空")
                return
            }
            showBaseLoadDialog()
            saveOrCommit(2)
        } else {
            // A slot is satisfied by a file already stored on the server (from onImage) or by a
            // newly picked local path. The third photo is never required.
            if (!isOneImageFile && mOneImage == null) {
                ToastUtil.showShortToast("请上传您的手持证件照（正面）")
                return
            }
            if (!isTwoImageFile && mTwoIMage == null) {
                ToastUtil.showShortToast("请上传您的手持证件照（反面/护照签证页）")
                return
            }
            if (findViewById<TextView>(R.id.zjlx1).text.toString() != "身份证") {
                // If a non-identity type is used with a number that RegexUtils accepts as an
                // identity number, the user is offered a switch to "身份证". Either way the method
                // returns without submitting, so commit must be pressed again.
                if (RegexUtils.isIdNumber(findViewById<MyEdiText>(R.id.et_id_number1).text.toString())) {
                    JurisdictionDialog(
                        this@PersionAccountMigrationActivity,
                        "你所输入的证件号码为身份证号，但是所选证件类型为非身份证是否将证件类型修改为\r\n\"身份证\"",
                        object : JurisdictionDialog.OnSureDialogListener {
                            override fun confirm() {
                                findViewById<TextView>(R.id.zjlx1).text = "身份证"
                                certType = "0"
                                findViewById<LinearLayoutCompat>(R.id.ll_image1).visibility = View.VISIBLE
                            }
                        }).show()
                    return
                }
            }
            // Uses the same upload chain as saveInfo, but with mode 2. Once the last pending photo
            // is uploaded, saveOrCommit(2) sends the commit with first argument 1.
            showBaseLoadDialog()
            if (mOneImage != null) {
                mPresenter?.upImage(mOneImage, mUuid, 1, "/file0", 2)
            } else if (mTwoIMage != null) {
                mPresenter?.upImage(mTwoIMage, mUuid, 2, "/file1", 2)
            } else if (mThreeIMage != null) {
                mPresenter?.upImage(mThreeIMage, mUuid, 3, "/file2", 2)
            } else {
                saveOrCommit(2)
            }
        }


    }

    /**
     * Gate for commitInfo. It is set by saveSuccess and cleared by saveError.
     */
    var hadSave = false
    /**
     * Both choices open a picker limited to one image. The slot number is used as the request
     * code, so onActivityResult knows which photo field to fill.
     */
    fun setPictute(requestCode: Int) {
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@PersionAccountMigrationActivity)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)

                    .maxSelectNum(1)// 最大图片选择数量 int
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(2)
                    .previewImage(true)// 是否可预览图片 true or false
                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isCamera(true)
                    .forResult(requestCode)
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@PersionAccountMigrationActivity)
                    .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(2)
                    .previewImage(true)// 是否可预览图片 true or false
                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isCamera(true)
                    .forResult(requestCode)
                dialog.dismiss()
            }

        }).show()
    }

    /**
     * Handles two kinds of result. The authentication-method picker returns a method value, which
     * is launched with mAppletId (from onAppletId) if the method is installed; otherwise an
     * install hint is shown. Every other OK result is treated as a photo pick for slot 1, 2 or 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes "", which is then passed to AuthHelper as it is.
            val methodVal = data?.getStringExtra("auth_method_val") ?: ""
            if (AuthHelper.isInstalled(this, methodVal)) {
                AuthHelper.launchAuth(this, methodVal, mAppletId)
                if (AuthHelper.needsOnResumeCallback(methodVal)) {
                    // The assignment is posted to the main looper rather than done directly. That
                    // defers it past the current main-thread message, so a resume handled in that
                    // same message does not consume it.
                    Handler(Looper.getMainLooper()).post { mPendingExternalAuth = methodVal }
                }
            } else {
                ToastUtil.showLongToast(AuthHelper.getInstallHint(methodVal))
            }
        }else{
            // A cancelled pick leaves the slot's previous path and preview unchanged.
            if (resultCode == RESULT_OK) {
                if (requestCode === 1) {
                    // Only the first entry is read, which matches maxSelectNum(1) in setPictute.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media = selectList[0]
                    LogUtil.i("是否压缩", "是否压缩:" + media.isCompressed)
                    LogUtil.i("压缩", "压缩:" + media.compressPath)
                    LogUtil.i("原图", "原图:" + media.path)
                    LogUtil.i("绝对路径", "绝对路径:" + media.realPath)
                    LogUtil.i("是否裁剪", "是否裁剪:" + media.isCut)
                    LogUtil.i("裁剪", "裁剪:" + media.cutPath)
                    LogUtil.i("是否开启原图", "是否开启原图:" + media.isOriginal)
                    LogUtil.i("原图路径", "原图路径:" + media.originalPath)
                    LogUtil.i("Android Q 特有Path:", "Android Q 特有Path:" + media.androidQToPath)
                    LogUtil.i("宽高:", "宽高: " + media.width + "x" + media.height)
                    LogUtil.i("MainActivity.TAG", "Size: " + media.size)
                    // The resolved original path is replaced by the compressed path whenever the
                    // picker compressed the image, so the smaller file is uploaded.
                    var photoPath = PhotoFileUtil.getPath(this,Uri.parse(media.path),media.path)
                    // 压缩图
                    if (media.isCompressed) {
                        photoPath = media.compressPath
                    }
                    // The placeholder is hidden and the preview shown. The path stays in mOneImage
                    // until the next save or commit uploads it, and it is not cleared afterwards,
                    // so later saves send it again.
                    findViewById<ImageView>(R.id.per_iv_photo_cl2).visibility = View.GONE

                    GlideUtils.loadAdaptiveImage(this, photoPath, findViewById<ImageView>(R.id.per_iv_photo_cl1))
                    mOneImage = photoPath
                } else if (requestCode === 2) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media = selectList[0]
                    var photoPath = PhotoFileUtil.getPath(this,Uri.parse(media.path),media.path)
                    // 压缩图
                    if (media.isCompressed) {
                        photoPath = media.compressPath
                    }
                    findViewById<ImageView>(R.id.per_iv_photo_cl22).visibility = View.GONE

                    GlideUtils.loadAdaptiveImage(this, photoPath, findViewById<ImageView>(R.id.per_iv_photo_cl12))

                    mTwoIMage = photoPath
                } else if (requestCode === 3) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media = selectList[0]
                    var photoPath = PhotoFileUtil.getPath(this,Uri.parse(media.path),media.path)
                    // 压缩图
                    if (media.isCompressed) {
                        photoPath = media.compressPath
                    }
                    findViewById<ImageView>(R.id.per_iv_photo_cl23).visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, photoPath, findViewById<ImageView>(R.id.per_iv_photo_cl13))
                    mThreeIMage = photoPath
                }
            }
        }

    }

    /**
     * Area id chosen in the picker or loaded from the record. commitInfo rejects an empty value,
     * and save and commit send it alongside the free-text address.
     */
    var addrArea = ""
    /**
     * The picker hands back an index array. The same array is turned into the display text and the
     * area id, so the label and the stored id stay consistent.
     */
    private fun showAreaPickerView() {
        val areaPickerView = AreaPickerView(this@PersionAccountMigrationActivity, R.style.PickAddressDialog)
        areaPickerView.setAreaPickerViewCallback(object : AreaPickerView.AreaPickerViewCallback {
            override fun callback(value: IntArray) {
                val detailAddress = areaPickerView.getAddress(value)
                addrArea = areaPickerView.getAreaId(value)
                findViewById<TextView>(R.id.tv_address1).text = detailAddress

            }
        })
        areaPickerView.show()
    }

    /**
     * Keeps the beans for mapping titles to values and back. The popup list is cleared first, so a
     * repeated response does not duplicate the options.
     */
    override fun onCertificateData(data: List<CertificateBean>) {
        mCertificateList = data
        list.clear()
        for (bean in data) {
            list.add(PopBean(bean.title))
        }
    }

    /**
     * Local path of a newly picked photo for slot 1. It stays null until a pick succeeds, and the
     * upload chain skips null slots.
     */
    var mOneImage: String? = null
    var mTwoIMage: String? = null
    var mThreeIMage: String? = null
    /**
     * Attachment id sent with uploads and with save and commit. It comes from onUuid or from a
     * stored record's shenqfj, and is emptied for identity cards.
     */
    var mUuid: String? = null
    /**
     * True once onImage reports a stored server file for the slot. This lets commitInfo accept the
     * slot without a new pick.
     */
    var isOneImageFile = false
    var isTwoImageFile = false
    var isThreeImageFile = false
    /**
     * Continues the upload chain after slot imageCode succeeds, skipping null slots, and finishes
     * with saveOrCommit(mode). Trace with photos 1 and 3 set and mode 2: success(1) sees mTwoIMage
     * is null and uploads slot 3; success(3) reaches the else branch and calls saveOrCommit(2).
     * Any code other than 1 or 2 finishes the chain.
     */
    override fun onUpImageSuccess(imageCode: Int, mode: Int) {
        if (imageCode === 1) {
            if (mTwoIMage == null && mThreeIMage == null) {

                saveOrCommit(mode)
            } else if (mTwoIMage != null) {
                mPresenter?.upImage(mTwoIMage, mUuid, 2, "/file1", mode)
            } else if (mThreeIMage != null) {
                mPresenter?.upImage(mThreeIMage, mUuid, 3, "/file2", mode)
            }
        } else if (imageCode === 2) {
            if (mThreeIMage == null) {
                saveOrCommit(mode)
            } else {
                mPresenter?.upImage(mThreeIMage, mUuid, 3, "/file2", mode)
            }
        } else {
            saveOrCommit(mode)
        }
    }

    /**
     * Mode 1 saves all thirteen form values. Any other mode submits: identity cards request an
     * applet id from the name, number and validity dates. Other types commit at once, with first
     * argument 1.
     */
    fun saveOrCommit(mode: Int) {
        if (mode == 1) {
            mPresenter?.save(
                findViewById<MyEdiText>(R.id.et_username1).text.toString(),
                gender.toString(),
                certType,
                findViewById<MyEdiText>(R.id.et_id_number1).text.toString(),
                findViewById<MyEdiText>(R.id.et_date_of_birth1).text.toString(),
                mCountryCode,
                mNationCode,
                findViewById<MyEdiText>(R.id.et_details_address1).text.toString(),
                addrArea,
                mUuid,
                findViewById<MyEdiText>(R.id.per_et_card_start_date).text.toString(),
                findViewById<MyEdiText>(R.id.per_et_card_end_date).text.toString(),
                findViewById<TextView>(R.id.his_account).text.toString()

            )

        } else {
            if (findViewById<TextView>(R.id.zjlx1).text.toString() == "身份证") {
                mPresenter?.getAppletId(
                    findViewById<MyEdiText>(R.id.et_username1).text.toString(),
                    findViewById<MyEdiText>(R.id.et_id_number1).text.toString(),
                    findViewById<MyEdiText>(R.id.per_et_card_start_date).text.toString(),
                    findViewById<MyEdiText>(R.id.per_et_card_end_date).text.toString()
                )
            } else {
                mPresenter?.commit(
                    1,
                    findViewById<MyEdiText>(R.id.et_username1).text.toString(),
                    gender.toString(),
                    certType,
                    findViewById<MyEdiText>(R.id.et_id_number1).text.toString(),

                    findViewById<MyEdiText>(R.id.et_date_of_birth1).text.toString(),

                    mCountryCode,
                    mNationCode,
                    findViewById<MyEdiText>(R.id.et_details_address1).text.toString(),
                    addrArea,
                    mUuid,
                    findViewById<MyEdiText>(R.id.per_et_card_start_date).text.toString(),
                    findViewById<MyEdiText>(R.id.per_et_card_end_date).text.toString(),
                    findViewById<TextView>(R.id.his_account).text.toString()

                )
            }
        }
    }

    /**
     * Same values as the mode-2 commit, but the first argument is 2. It is reached only through
     * verifyFaceSuccess.
     */
    private fun commit() {
        mPresenter?.commit(
            2,
            findViewById<MyEdiText>(R.id.et_username1).text.toString(),
            gender.toString(),
            certType,
            findViewById<MyEdiText>(R.id.et_id_number1).text.toString(),

            findViewById<MyEdiText>(R.id.et_date_of_birth1).text.toString(),

            mCountryCode,
            mNationCode,
            findViewById<MyEdiText>(R.id.et_details_address1).text.toString(),
            addrArea,
            mUuid,
            findViewById<MyEdiText>(R.id.per_et_card_start_date).text.toString(),
            findViewById<MyEdiText>(R.id.per_et_card_end_date).text.toString(),
            findViewById<TextView>(R.id.his_account).text.toString()

        )
    }

    override fun verifyFaceSuccess() {
        commit()
    }

    /**
     * The loading dialog is dismissed first. After a synthetic event from onResume, the flag is
     * cleared before retrying, so a second failure shows the dialog. Otherwise the dialog's
     * confirm opens AuthMethodSelectActivity, whose result returns through onActivityResult.
     */
    override fun verifyFaceError() {
        diassBaseLoadDailog()
        if (mCallbackFromExternal) {
            mCallbackFromExternal = false
            handleVerifyFaceEvent()
            return
        }
        JurisdictionDialog(
            this@PersionAccountMigrationActivity,
            "根据相关政策需要进行人脸识别，请进行人脸验证！",
            object : JurisdictionDialog.OnSureDialogListener {
                override fun confirm() {
                    AuthMethodSelectActivity.startForResult(this@PersionAccountMigrationActivity)
                }
            },
            "取消",
            "同意"
        ).show()
    }

    /**
     * Shows the display text for an area id sent to getAddress by setView or setSaveView.
     */
    override fun onAddress(address: String) {
        findViewById<TextView>(R.id.tv_address1).text = address
    }

    override fun onUuid(uuid: String?) {

        mUuid = uuid
    }

    /**
     * Stored for the country-label lookups in setView and setSaveView. If this list arrives after
     * the record, those lookups find nothing.
     */
    override fun onCountryData(data: List<CountryDataBean.RowsBean>) {
        mCountryList = data
    }

    /**
     * Runs after a successful retrieval. The status text is reset, the right button text is
     * cleared, and the form is unlocked through setStatusEnable(true).
     */
    override fun cancelDataSuccess() {
        findViewById<TextView>(R.id.shzt).text = "未提交"
        findViewById<TextView>(R.id.tv_right).text = ""

        setStatusEnable(true)

    }

    /**
     * For each stored file, a download URL is built from belongId, id and the current token.
     * Catalog "file0" fills slot 1 and "file1" fills slot 2; any other catalog fills slot 3. These
     * names match the "/file0" to "/file2" paths passed to upImage.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        for (bean in gsonToBean) {
            val url = "https://uom.caac.gov.cn/api/home/anon/download/${bean.belongId}/${bean.id}?JTOKENID=${UserPreHelper.getToken()}"
            if (bean.fileCatalog.equals("file0")) {
                GlideUtils.loadAdaptiveImage(
                    this,
                    url,
                    findViewById<ImageView>(R.id.per_iv_photo_cl1)
                )
                findViewById<ImageView>(R.id.per_iv_photo_cl1).setOnClickListener(ImageClickListener1(url, this, bean))
                isOneImageFile = true
            } else if (bean.fileCatalog.equals("file1")) {
                GlideUtils.loadAdaptiveImage(
                    this,
                    url,
                    findViewById<ImageView>(R.id.per_iv_photo_cl12)
                )
                findViewById<ImageView>(R.id.per_iv_photo_cl12).setOnClickListener(ImageClickListener2(url, this, bean))
                isTwoImageFile = true

            } else {
                GlideUtils.loadAdaptiveImage(
                    this,
                    url,
                    findViewById<ImageView>(R.id.per_iv_photo_cl13)
                )
                findViewById<ImageView>(R.id.per_iv_photo_cl13).setOnClickListener(ImageClickListener3(url, this, bean))
                isThreeImageFile = true
            }
        }
    }

    /**
     * Set by onAppletId and passed to AuthHelper.launchAuth when an authentication method is
     * chosen.
     */
    var mAppletId: String? = null
    override fun onAppletId(appletId: String?) {
        mAppletId = appletId;
    }

    override fun saveSuccess() {
        diassBaseLoadDailog()
        hadSave = true

    }

    /**
     * Clearing the flag blocks commit until a later save succeeds.
     */
    override fun saveError() {
        diassBaseLoadDailog()
        hadSave = false
    }

    /**
     * For identity cards, RegisterSureActivity opens and a dialog is shown. Its confirm clears
     * user data, finishes every activity in the stack and starts LoginActivity. For other types,
     * the form is locked, retrieval is offered, the status is set to pending, and a message is
     * passed in the "info" extra.
     */
    override fun commitSuccess() {
        diassBaseLoadDailog()
        if (findViewById<TextView>(R.id.zjlx1).text.toString() == "身份证") {
            RegisterSureActivity.startRegisterSureActivity(this)

            AccountHistoryDialog(
                this@PersionAccountMigrationActivity,
                object : AccountHistoryDialog.OnSureDialogListener {
                    override fun confirm() {
                        UserPreHelper.clearUserData()
                        ActivityStackManager.getInstance().finishAllActivities()
                        this@PersionAccountMigrationActivity.launchActivity(Intent(this@PersionAccountMigrationActivity, LoginActivity::class.java))
                    }
                }).show()
        } else {
            setStatusEnable()
            showCancel()
            findViewById<TextView>(R.id.shzt).text = "待审核"
            val intent = Intent(this, RegisterSureActivity::class.java)
            intent.putExtra("info", "提交成功，待管理员审核通过!")
            startActivity(intent)
        }
    }

    override fun commitError() {
        diassBaseLoadDailog()
    }

    /**
     * A new adapter and layout manager are created on each call, so the list shows only the latest
     * rows.
     */
    override fun requestLiuChengListSuccess(bean: LiuChengBean) {
        findViewById<LinearLayout>(R.id.per_liucheng).visibility = View.VISIBLE
        var adater = LiuChengAdapter()
        findViewById<RecyclerView>(R.id.per_liucheng_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.per_liucheng_rv).adapter = adater
        adater.setNewInstance(bean.rows)
    }

    override fun requestLiuChengListFailed(errorMsg: String) {
    }

    fun launchapp(image: String) {
        val content_url = Uri.parse(image)
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = content_url
        startActivity(intent)
    }

    /**
     * The names list is built in the same order as rows, so picker index i maps to rows[i].code
     * and list[i]. The local list shadows the popup's list field, leaving the certificate options
     * untouched. Each call replaces the nation click listener with one bound to the new rows.
     */
    override fun onNationData(rows: List<CountryDataBean.RowsBean>) {
        mNationList = rows
        val list = ArrayList<String>()
        for (bean in rows) {
            list.add(bean.name)
        }
        val identityDialog = OptionsPickerBuilder(
            this
        ) { i: Int, i1: Int, i2: Int, view: View? ->
            mNationCode = rows[i].code
            findViewById<TextView>(R.id.tv_nation1).text = list[i]

        }.build<String>()
        identityDialog.setPicker(list)
        findViewById<TextView>(R.id.tv_nation1).setOnClickListener { v: View? ->
            KeyBoardUtils.hideInputForce(this)
            identityDialog.show()
        }
    }

    var mCertificateList: List<CertificateBean> = ArrayList()
    var mNationList: List<CountryDataBean.RowsBean> = ArrayList()
    var mCountryList: List<CountryDataBean.RowsBean> = ArrayList()
    /**
     * Defaults before any record loads: nation "60", certificate type "0" and country "156". These
     * are the same values the identity-card and hidden-nation branches assign.
     */
    var mNationCode: String? = "60"
    var gender = -1
    var certType = "0"//身份证
    var mCountryCode: String? = "156"
    /**
     * Fills the read-only account fields. The his_account text is also sent as the last value of
     * every save and commit.
     */
    override fun getAccountInfoSuccess(data: PersonAccountInfoBean) {

        findViewById<TextView>(R.id.his_account).setText(data.username)
        findViewById<TextView>(R.id.his_phone).setText(data.telephone)
        findViewById<TextView>(R.id.his_email).setText(data.email)

    }

    /**
     * False while the record is under audit. It is read by the save and commit listeners and by
     * the image click listeners.
     */
    var canClick = true
    /**
     * A pending application record, when present, takes priority over the base user data. Status
     * "1" or "2" locks the form. Only status "1" also shows the retrieval action.
     */
    override fun getAccountUserInfoSuccess(data: PersonAccountUserInfoBean) {
        if (data.uomUserCompanyApply == null) {
            setView(data.data)
        } else {
            setSaveView(data.uomUserCompanyApply)
        }

        findViewById<TextView>(R.id.shzt).text = data.auditStatusName
        //1.待审核2.审核通过
        if (data.auditStatus == "1" || data.auditStatus == "2") {
            setStatusEnable()
        }
        if (data.auditStatus == "1") {
            //可以取回
            showCancel()
        }
    }

    /**
     * Turns the title bar's right text into a retrieval action. CancelDialog collects a reason and
     * passes it to the presenter's cancel.
     */
    private fun showCancel() {
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "取回"
        findViewById<TextView>(R.id.tv_right).setOnClickListener(CancelClickListener(this))
    }

    /**
     * Called with no argument, it locks the form. The save and commit buttons stay clickable but
     * turn grey, and their listeners refuse through canClick. Passing true restores the black
     * backgrounds and re-enables every listed control.
     */
    private fun setStatusEnable(status: Boolean = false) {
        canClick = status
        findViewById<MyEdiText>(R.id.et_username1).isEnabled = status
        findViewById<LinearLayout>(R.id.llselect1).isEnabled = status
        findViewById<TextView>(R.id.zjlx1).isEnabled = status
        findViewById<MyEdiText>(R.id.et_id_number1).isEnabled = status
        findViewById<MyEdiText>(R.id.per_et_card_start_date).isEnabled = status
        findViewById<MyEdiText>(R.id.per_et_card_end_date).isEnabled = status
        findViewById<MyEdiText>(R.id.et_date_of_birth1).isEnabled = status
        findViewById<RadioButton>(R.id.radio111).isEnabled = status
        findViewById<RadioButton>(R.id.radio222).isEnabled = status
        findViewById<TextView>(R.id.tv_area1).isEnabled = status
        findViewById<TextView>(R.id.tv_nation1).isEnabled = status
        findViewById<TextView>(R.id.tv_address1).isEnabled = status
        findViewById<MyEdiText>(R.id.et_details_address1).isEnabled = status
        findViewById<ImageView>(R.id.per_iv_photo_cl1).isEnabled = status
        findViewById<ImageView>(R.id.per_iv_photo_cl12).isEnabled = status
        findViewById<ImageView>(R.id.per_iv_photo_cl13).isEnabled = status
        findViewById<CheckBox>(R.id.pre_cb_agree).isEnabled = status
        if (!status) {
            findViewById<Button>(R.id.per_save).setBackgroundResource(R.drawable.login_cicle_bg_log_grey);
            findViewById<Button>(R.id.per_commit).setBackgroundResource(R.drawable.login_cicle_bg_log_grey);

        } else {
            findViewById<Button>(R.id.per_save).setBackgroundResource(R.drawable.login_cicle_bg_log_black);
            findViewById<Button>(R.id.per_commit).setBackgroundResource(R.drawable.login_cicle_bg_log_black);
        }
    }

    /**
     * Fills the form from a saved application record. Unlike setView, id comes from userid, the
     * process list is requested with the record's own id, and the area id comes from unitZcdz.
     * Certificate, nation and country labels are found only if the lookup lists have already
     * arrived.
     */
    fun setSaveView(data: PersonAccountUserSaveInfoData) {
        findViewById<MyEdiText>(R.id.et_username1).setText(data.nickname)
        for (bean in mCertificateList) {
            if (bean.`val` == data.certificateType) {
                findViewById<TextView>(R.id.zjlx1).text = bean.title
            }
        }
        this@PersionAccountMigrationActivity.id = data.userid
        mPresenter?.getLiuChengList(data.id)
        certType = data.certificateType
        mCountryCode = data.country
        mNationCode = data.ethnic
        addrArea = data.unitZcdz
        findViewById<MyEdiText>(R.id.per_et_card_start_date).setText(if (data.certEffDate != null) data.certEffDate else "")
        findViewById<MyEdiText>(R.id.per_et_card_end_date).setText(if (data.certExpDate != null) data.certExpDate else "")
        findViewById<MyEdiText>(R.id.et_id_number1).setText(data.certificateNumber)
        findViewById<MyEdiText>(R.id.et_id_number1).addTextChangedListener(IdNumberWatcher())

        findViewById<MyEdiText>(R.id.et_date_of_birth1).setText(data.birthday)

        // "1" selects radio111 with gender 1. Any other value, including null, selects radio222
        // with gender 2.
        if (data.sex == "1") {
            findViewById<RadioButton>(R.id.radio111).isChecked = true
            gender = 1
        } else {
            findViewById<RadioButton>(R.id.radio222).isChecked = true

            gender = 2
        }

        // Matches the record's ethnic code against the parents field. When several rows match, the
        // last one's name is shown.
        for (bean in mNationList) {
            if (bean.parents == data.ethnic){
                findViewById<TextView>(R.id.tv_nation1).text = bean.localizedName
            }
        }
        // The area label is filled asynchronously through onAddress.
        if (data.unitZcdz != null && data.unitZcdz.isNotEmpty()) {
            mPresenter?.getAddress(data.unitZcdz)
        }
        findViewById<MyEdiText>(R.id.et_details_address1).setText(data.unitAddress)
        if (data.country != "156") {
            findViewById<LinearLayout>(R.id.llsqelect1).visibility = View.VISIBLE
            for (bean in mCountryList) {
                if (bean.code == data.country) {
                    findViewById<TextView>(R.id.tv_area1).text = bean.localizedName
                }
            }
        }
        // Non-identity records load their stored files by the shenqfj id. That id is also kept as
        // mUuid, so new uploads and the save use the same attachment id.
        if (data.certificateType != "0") {
            //其他证件
            findViewById<LinearLayoutCompat>(R.id.ll_image1).visibility = View.VISIBLE
            mPresenter?.getFile(data.shenqfj)
            mUuid = data.shenqfj
        }
    }

    var id = ""
    /**
     * Fills the form from the base user data. For a non-identity type it requests a fresh upload
     * id instead of loading stored files.
     */
    fun setView(data: PersonAccountUserInfoData) {
        findViewById<MyEdiText>(R.id.et_username1).setText(data.nickname)
        for (bean in mCertificateList) {
            if (bean.`val` == data.certType) {
                findViewById<TextView>(R.id.zjlx1).text = bean.title
            }
        }

        certType = data.certType
        mCountryCode = data.country
        mNationCode = data.ethnic
        addrArea = data.addrArea
        id = data.id
        findViewById<MyEdiText>(R.id.per_et_card_start_date).setText(if (data.certEffDate != null) data.certEffDate else "")
        findViewById<MyEdiText>(R.id.per_et_card_end_date).setText(if (data.certExpDate != null) data.certExpDate else "")

        if (data.certType != "0") {
            //其他证件
            findViewById<LinearLayoutCompat>(R.id.ll_image1).visibility = View.VISIBLE
            mPresenter?.getUuid()

        }
        // The number is set before the watcher below is attached, so loading it does not overwrite
        // the stored birth date and sex.
        findViewById<MyEdiText>(R.id.et_id_number1).setText(data.certNum)
        // Once the number has 18 characters, the birth date and gender are derived from it. If the
        // number fails the regex, the birth date becomes empty and the gender is left as it is.
        findViewById<MyEdiText>(R.id.et_id_number1).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                //输入满18位时从身份证号码中获取生日和性别
                if (editable?.length!! == 18) {
                    val certNum = findViewById<MyEdiText>(R.id.et_id_number1).text.toString()

                    // Example: a valid number whose characters 6 to 13 are "19900215" gives
                    // "1990-02-15". This is the same yyyy-MM-dd form the date picker writes.
                    val birthDate = extractYearMonthDayOfIdCard(certNum)
                    //计算用户输入的生日
                    findViewById<MyEdiText>(R.id.et_date_of_birth1).setText(birthDate)
                    if (birthDate.isEmpty()) return
                    // judgeSex reads the 17th character: digit 3 gives 3 % 2 == 1, so radio111 and
                    // gender 1. Digit 4 gives radio222 and gender 2.
                    if (judgeSex(certNum)) {
                        findViewById<RadioButton>(R.id.radio111).isChecked = true
                        gender = 1
                    } else {
                        findViewById<RadioButton>(R.id.radio222).isChecked = true

                        gender = 2
                    }
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
        })

        // The stored sex is applied after the watcher is attached, but setting radio buttons does
        // not trigger it. Typing in the number field can change the sex later.
        if (data.sex == "1") {
            findViewById<RadioButton>(R.id.radio111).isChecked = true
            gender = 1
        } else {
            findViewById<RadioButton>(R.id.radio222).isChecked = true

            gender = 2
        }

        for (bean in mNationList) {
            if (bean.parents == data.ethnic) {
                findViewById<TextView>(R.id.tv_nation1).text = bean.localizedName
            }
        }
        if (data.addrArea != null && data.addrArea.isNotEmpty()) {
            mPresenter?.getAddress(data.addrArea)
        }
        findViewById<MyEdiText>(R.id.et_details_address1).setText(data.addrDetail)
        // For a country other than "156", the extra row is shown and the label comes from
        // mCountryList. It stays unchanged if the list has not arrived yet.
        if (data.country != "156") {
            findViewById<LinearLayout>(R.id.llsqelect1).visibility = View.VISIBLE
            for (bean in mCountryList) {
                if (bean.code == data.country) {
                    findViewById<TextView>(R.id.tv_area1).text = bean.localizedName
                }
            }
        }
    }

    /**
     * Dismisses the loading dialog on a generic failure, so a failed upload or request does not
     * leave it showing.
     */
    override fun onError() {

        diassBaseLoadDailog()
    }

    override fun getOtherSuccess(data: List<AppointBean>) {
    }

    /**
     * Returns an empty string when RegexUtils.isIdNumber rejects the input. Otherwise it slices
     * fixed offsets 6 to 14 into year, month and day. The only caller passes 18-character text.
     */
    fun extractYearMonthDayOfIdCard(id: String): String {

        if (RegexUtils.isIdNumber(id)) {

            //获取年份
            val year = id.substring(6, 10)

            //获取月份
            val month = id.substring(10, 12)

            //获取日期
            val day = id.substring(12, 14)

            return "$year-$month-$day"
        } else {

            println("身份证号码不匹配！")
            return ""

        }

    }

    /**
     * 判断身份证号码为男还是女
     */
    private fun judgeSex(idCard: String?): Boolean {

        // Reached only after extractYearMonthDayOfIdCard returned a non-empty date for the same
        // text, so the number passed isIdNumber and is 18 characters long.
        val sex1 = (idCard as String).substring(16, 17)

        return Integer.parseInt(sex1) % 2 == 1

    }

    /**
     * Created in initData before initListener registers its item listener.
     */
    var pop: PersonalPopupWindow? = null

}

private class IdNumberWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }
}

/**
 * Shows CancelDialog and forwards the entered reason to the activity's presenter. No further call
 * is made from here.
 */
class CancelClickListener(private val activity: PersionAccountMigrationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CancelDialog(activity, object : CancelDialog.OnSureDialogListener {
            override fun confirm(reason: String) {
                activity.mPresenter?.cancel(reason)
            }
        }).show()
    }

}

/**
 * For slot 1: while the form is editable, ImageDialog item 1 reopens the picker with request code
 * 1, so the result replaces this slot through onActivityResult. Other items request the stored
 * file's path. While locked, DocumentDialog offers only that path request.
 */
class ImageClickListener1(private val url: String, private val activity: PersionAccountMigrationActivity, val bean: CertifiedDocumentsBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.canClick) {
            ImageDialog(activity, url, null, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (position == 1) {
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isWeChatStyle(true)
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .maxVideoSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(2)
                            .previewImage(true)// 是否可预览图片 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .isCamera(true)
                            .forResult(1)
                    } else {
                        activity.mPresenter?.getImagePath(bean.belongId, bean.id)

                    }
                }
            }).show()
        } else {
            DocumentDialog(activity, bean.belongId, null, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    activity.mPresenter?.getImagePath(bean.belongId, bean.id)

                }
            }).show()

        }
    }

}

/**
 * Same behaviour as ImageClickListener1, but it reopens the picker with request code 2, for the
 * second photo slot.
 */
class ImageClickListener2(private val url: String, private val activity: PersionAccountMigrationActivity, val bean: CertifiedDocumentsBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.canClick) {
            ImageDialog(activity, url, null, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (position == 1) {
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isWeChatStyle(true)
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .maxVideoSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(2)
                            .previewImage(true)// 是否可预览图片 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .isCamera(true)
                            .forResult(2)
                    } else {
                        activity.mPresenter?.getImagePath(bean.belongId, bean.id)

                    }
                }
            }).show()
        } else {
            DocumentDialog(activity, bean.belongId, null, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    activity.mPresenter?.getImagePath(bean.belongId, bean.id)

                }
            }).show()

        }
    }

}

/**
 * Same behaviour as ImageClickListener1, but it reopens the picker with request code 3, for the
 * third photo slot.
 */
class ImageClickListener3(private val url: String, private val activity: PersionAccountMigrationActivity, val bean: CertifiedDocumentsBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.canClick) {
            ImageDialog(activity, url, null, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (position == 1) {
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isWeChatStyle(true)
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .maxVideoSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(2)
                            .previewImage(true)// 是否可预览图片 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .isCamera(true)
                            .forResult(3)
                    } else {
                        activity.mPresenter?.getImagePath(bean.belongId, bean.id)

                    }
                }
            }).show()
        } else {
            DocumentDialog(activity, bean.belongId, null, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    activity.mPresenter?.getImagePath(bean.belongId, bean.id)

                }
            }).show()

        }
    }

}

/**
 * Requires a certificate type first. For identity cards the field is disabled, and a disabled view
 * gets no clicks, so the picker does not open. The picked date is written as yyyy-MM-dd, matching
 * the identity-number extraction.
 */
class DateOfBirthClickListener(private val activity: PersionAccountMigrationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        KeyBoardUtils.hideInputForce(activity)
        val fs = activity.findViewById<TextView>(R.id.zjlx1)
        if (TextUtils.isEmpty(fs.text)) {
            ToastUtil.showLongToast("请先选择您的证件类型")
        } else {
            TimePickerBuilder(activity) { date, view ->
                val format = SimpleDateFormat("yyyy-MM-dd")
                activity.findViewById<MyEdiText>(R.id.et_date_of_birth1).setText(format.format(date))
            }.build().show()
        }
    }

}
