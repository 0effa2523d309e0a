/*
 * Runs an account appeal form. On start it loads certificate types, a picture captcha and an
 * upload id from the presenter, then checks every field when Submit is tapped. If the chosen
 * certificate type is the ID card, it asks for an applet id, runs face verification (possibly
 * through an external auth app that reports back through onResume and EventBus events) and sends
 * the form map on success. For other types it uploads the picked photos one after another, each
 * upload's success callback starting the next, and submits the same map after the last one. The
 * uuids, the cert type, the image paths and the pending auth method are shared activity state that
 * these callbacks read and write.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerPersonAppealComponent
import com.dortevel.uavproject.di.module.PersonAppealModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.dortevel.uavproject.mvp.contract.PersonAppealContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.PersonAppealPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.AuthHelper
import com.dortevel.uavproject.util.ImageUtils
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonAppealActivity : BaseActivity<PersonAppealPresenter?>(), PersonAppealContract.View {
    var pop: PersonalPopupWindow? = null
    /**
     * Local file paths of the picked photos, set in onActivityResult and null until then; for a
     * non-ID type, Submit requires mOneImage and mThreeImage, while mTwoIMage is optional and the
     * upload chain skips it when it is null.
     */
    var mOneImage: String? = null
    var mTwoIMage: String? = null
    var mThreeImage: String? = null
    /**
     * Server value of the selected certificate type, copied from the matching CertificateBean; it
     * stays empty until a type is picked and is sent as certType.
     */
    var certType: String = ""
    var mCertificateList: List<CertificateBean> = ArrayList()
    /**
     * Id delivered by onUuid; every photo upload is tagged with it and it is sent as belongId, so
     * it must have arrived before uploads or submit run.
     */
    var mUuidOne: String? = null
    /**
     * Id returned with the picture captcha; getCode pairs it with the typed captcha and the form
     * sends it as uuid, and each captcha refresh replaces it.
     */
    var mUuid: String? = null
    var mAppletId: String? = null
    /**
     * Time of the last Submit tap, kept for the one-second double-tap guard; 0 means no tap yet.
     */
    var startTime: Long = 0
    /**
     * Stays -1 until one of the two gender radio buttons is checked.
     */
    var gender: Int = -1
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonAppealComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .personAppealModule(PersonAppealModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personappeal //设置view
    }

    /**
     * The popup and listeners are set up before the presenter calls because onCertificateData
     * fills the popup's list and imageCode writes into the captcha view.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //初始化数据
        initByView()
        initImageView()
        initListener()

        mPresenter?.getCertificate()
        mPresenter?.getUuid()
    }

    fun initByView() {
        findViewById<TextView>(R.id.tvTitles).setText("账号问题申诉")
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String) {
                pop?.dismiss()
            }

            override fun onItemClickView(item: String, view: TextView?) {
                // The loop does not stop at the first match, so if two beans share a title, the
                // last one's value wins.
                for (bean in mCertificateList) {
                    if (bean.title == item) {
                        certType = bean.`val`
                    }
                }
                pop?.dismiss()
                view?.text = item
                // Only the exact ID-card title counts as an ID; that choice hides the photo
                // section and later sends Submit down the face-verification path instead of the
                // photo uploads.
                zjlxIsID = "身份证" == item
                val llPhotoContainer = findViewById<View>(R.id.ll_photo_container) as LinearLayout
                llPhotoContainer.visibility = if (zjlxIsID) View.GONE else View.VISIBLE
            }

            override fun onPopupWindowDismiss() {}
        })

    }


    fun initImageView() {
        mPresenter?.getImageCode()
    }

    fun initListener() {
        findViewById<RadioGroup>(R.id.rg_gender)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when (checkedId) {
                        R.id.rb_gender_0 -> gender = 0
                        R.id.rb_gender_1 -> gender = 1
                    }
                }
            })

        findViewById<AppCompatTextView>(R.id.v_view_examples)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ShowImageActivity.start(
                        this@PersonAppealActivity,
                        "https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=sczjz.jpg"
                    )
                }
            })

        findViewById<AppCompatTextView>(R.id.v_view_examples3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ShowImageActivity.start(
                        this@PersonAppealActivity,
                        "https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=sczjz.jpg"
                    )
                }
            })


        // Each photo slot passes its own request code (188, 1, 909), and onActivityResult uses it
        // to decide which preview and which path field to fill.
        findViewById<RelativeLayout>(R.id.rl_photo)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setPictute(188)
                }
            })
        findViewById<RelativeLayout>(R.id.rl_photo3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setPictute(1)
                }
            })
        findViewById<RelativeLayout>(R.id.rl_photo2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setPictute(909)
                }
            })



        // The keyboard is hidden first so the popup is not covered; the current label is passed so
        // the popup can show the existing choice.
        findViewById<LinearLayout>(R.id.llselect).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                KeyBoardUtils.hideInputForce(this@PersonAppealActivity)
                pop?.show(
                    findViewById<MyEdiText>(R.id.et_name),
                    list,
                    findViewById<TextView>(R.id.zjlx),
                    "证件类型",
                    findViewById<TextView>(R.id.zjlx).text.toString()
                )
            }
        })

        findViewById<TextView>(R.id.openCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val phone =
                    findViewById<MyEdiText>(R.id.et_phone)?.text
                        .toString()
                // The phone format and a non-empty captcha are both checked before a code is
                // requested, because the server call needs the captcha text together with mUuid.
                if (!RegexUtils.isPhone(phone)) {
                    ToastUtil.showShortToast("请输入有效的手机号码!")
                    return
                }
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.ediCode).text.toString())) {
                    ToastUtil.showShortToast("请输入图形验证码!")
                    return
                }
                mPresenter?.getCode(
                    phone.trim(),
                    mUuid,
                    findViewById<MyEdiText>(R.id.ediCode).text.toString()
                )
            }
        })


        findViewById<ImageView>(R.id.iv_code)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mPresenter?.getImageCode()
                }
            })




        findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Double-tap guard: a tap within 1000 ms of the previous tap is dropped and still
                // moves startTime. With taps at 1000, 1800 and 2500 ms, the first runs, the second
                // is dropped (800 ms gap) and the third is also dropped (700 ms gap from 1800).
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis()
                } else {
                    val curTime = System.currentTimeMillis()
                    if (curTime - startTime <= 1000) {
                        startTime = curTime
                        return
                    } else {
                        startTime = curTime
                    }
                }

                // The checks run in screen order and stop at the first empty field with its own
                // toast, so only one problem is reported per tap.
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_name).text)) {
                    ToastUtil.showShortToast("请输入您的姓名")
                    return
                }
                if (TextUtils.isEmpty(
                        findViewById<TextView>(R.id.zjlx)
                            .text
                    )
                ) {
                    ToastUtil.showShortToast("请选择证件类型")
                    return
                }
                if (TextUtils.isEmpty(
                        findViewById<MyEdiText>(R.id.et_id_number).getText()
                    )
                ) {
                    ToastUtil.showShortToast("请输入您的证件号码")
                    return
                }

                // The start and end dates are required for every certificate type, not only for ID
                // cards.
                val sfz_s_data = findViewById<MyEdiText>(R.id.ent_tv_date_start_ss).text.toString()
                if (sfz_s_data.length == 0) {
                    ToastUtil.showShortToast("身份证件有效起始日期不能为空")
                    return
                }

                val sfz_e_data = findViewById<MyEdiText>(R.id.ent_tv_date_end_ss).text.toString()
                if (sfz_e_data.length == 0) {
                    ToastUtil.showShortToast("身份证件有效结束日期不能为空")
                    return
                }


                if (TextUtils.isEmpty(
                        findViewById<MyEdiText>(R.id.et_phone).getText()
                    )
                ) {
                    ToastUtil.showShortToast("请输入您的新手机号码")
                    return
                }
                if (TextUtils.isEmpty(
                        findViewById<MyEdiText>(R.id.et_phone_code).getText()
                    )
                ) {
                    ToastUtil.showShortToast("请输入手机验证码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.ediCode).getText())) {
                    ToastUtil.showShortToast("请输入图形证码")
                    return
                }
                if (TextUtils.isEmpty(
                        findViewById<MyEdiText>(R.id.et_other_description).getText()
                    )
                ) {
                    ToastUtil.showShortToast("请填写其他说明")
                    return
                }

                // The photos are required only for non-ID types; the optional middle photo (code
                // 909) is never checked here.
                if (!zjlxIsID) {
                    if (null == mOneImage) {
                        ToastUtil.showShortToast("请上传手持证件照片(正面)")
                        return
                    }
                    if (null == mThreeImage) {
                        ToastUtil.showShortToast("请上传手持证件照片(反面/护照签证页)")
                        return
                    }
                }
                if (!findViewById<CheckBox>(R.id.cb_agree).isChecked()) {
                    ToastUtil.showLongToast("请您先勾选声明")
                    return
                }

                // Non-ID types start the upload chain with the first photo; onUpImageSuccess
                // carries it on until submit. ID types go to face verification instead.
                if (!zjlxIsID) {
                    mPresenter?.upImage(mOneImage, mUuidOne, 188, "/file0")
                } else {
                    submitShenFenZheng()
                }
            }
        })
    }

    private var mPictureType = 1


    /**
     * 拍照与选择相册
     */
    fun setPictute(result: Int) {
        // The request code given here comes back unchanged as requestCode in onActivityResult.
        // Both the gallery and camera options allow one image and compress asynchronously, so the
        // result may carry a compressPath.
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                //相册
                PictureSelector.create(this@PersonAppealActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(1) // 最大图片选择数量
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4) // 每行显示个数
                    .selectionMode(2) // 多选 or 单选
                    .previewImage(true) // 是否可预览图片
                    .enablePreviewAudio(false)
                    .synOrAsy(true) //同步false或异步true 压缩 默认同步
                    .isCamera(true)
                    .forResult(result)
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                //拍照
                PictureSelector.create(this@PersonAppealActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(1) // 最大图片选择数量
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4) // 每行显示个数
                    .selectionMode(2) // 多选 or 单选
                    .previewImage(true) // 是否可预览图片
                    .enablePreviewAudio(false)
                    .synOrAsy(true) //同步false或异步true 压缩 默认同步
                    .isCamera(true)
                    .forResult(result)
                dialog.dismiss()
            }
        }).show()
    }

    /**
     * The titles are appended to the popup list without clearing it, so a second delivery would
     * list every type twice.
     */
    override fun onCertificateData(data: List<CertificateBean>) {
        mCertificateList = data
        for (bean in data) {
            list.add(PopBean(bean.title))
        }
    }

    /**
     * This, showSendCode and endCountDown form the resend countdown: the button is disabled, then
     * shows the remaining seconds, then is re-enabled with its label restored.
     */
    override fun startCountDown() {
        val openCode = findViewById<TextView>(R.id.openCode)
        openCode?.isClickable = false
    }

    override fun showSendCode(time: Long) {
        val openCode = findViewById<TextView>(R.id.openCode)
        openCode?.text = time.toString() + "s"
    }

    /**
     * The captcha arrives as an encoded string that ImageUtils turns into a bitmap; its uuid is
     * saved so the next getCode and submit send the pair that matches the image on screen.
     */
    override fun imageCode(img: String, uuid: String) {
        val bitmap = ImageUtils.stringtoBitmap(img)
        findViewById<ImageView>(R.id.iv_code).setImageBitmap(bitmap)
        mUuid = uuid
    }

    override fun onUuid(uuid: String?) {
        mUuidOne = uuid
    }


    /**
     * The upload chain is keyed on the code of the photo just uploaded: 188 (first) uploads the
     * code-1 photo to /file1; 1 uploads the 909 photo to /file2 if one was picked, or else
     * submits; any other code (909) submits. All uploads share mUuidOne.
     */
    override fun onUpImageSuccess(imageCode: Int) {
        val uuid = mUuidOne
        if (imageCode == 188) {
            mPresenter?.upImage(mThreeImage, uuid, 1, "/file1")
        } else if (1 == imageCode) {
            if (mTwoIMage == null) {
                submit(false)
            } else {
                //上传第二张
                mPresenter?.upImage(mTwoIMage, uuid, 909, "/file2")
            }
        } else {
            submit(false)
        }
    }

    /**
     * A validate result reported through onValidate leads to a second call through submit(false)
     * with a freshly built map.
     */
    override fun onValidate() {
        submit(false)
    }

    /**
     * finish() does not stop this method, so close() and the next activity still run after the
     * screen is marked for closing.
     */
    override fun onSuccess() {
        ToastUtil.showShortToast("账号问题申诉成功，申请申诉结果会以短信的方式发到您手机！")
        killMyself()
        mPresenter?.close()
        RegisterSureActivity.startRegisterSureActivity(this, "1")
    }

    override fun onAppletId(appletId: String?) {
        mAppletId = appletId
    }

    /**
     * Builds the same fields as submit (but with no photos) once the face check passes; userType
     * is always "0".
     */
    override fun verifyFaceSuccess() {
        val map: MutableMap<String, String> =
            HashMap()
        map.put("userType", 0.toString() + "")
        map.put(
            "nickName",
            findViewById<MyEdiText>(R.id.et_name).getText().toString()
                 + ""
        )
        map.put("certType", certType + "")
        map.put(
            "certNum",
            findViewById<MyEdiText>(R.id.et_id_number).getText().toString()
                 + ""
        )
        map.put(
            "telephone",
            findViewById<MyEdiText>(R.id.et_phone).getText().toString()
                 + ""
        )
        map.put(
            "tcode",
            findViewById<MyEdiText>(R.id.et_phone_code).getText().toString()
                 + ""
        )
        map.put(
            "icode",
            findViewById<MyEdiText>(R.id.ediCode).getText().toString()
                 + ""
        )
        map.put(
            "remark",
            findViewById<MyEdiText>(R.id.et_other_description).getText().toString()
                 + ""
        )
        map.put("belongId", mUuidOne.toString() + "")
        map.put("uuid", mUuid.toString() + "")

        mPresenter?.validate(map, false)
    }

    /**
     * If the failure comes right after returning from an external auth app, the check is retried
     * once. The flag is cleared first, so a second failure falls through to the dialog that offers
     * choosing an auth method again.
     */
    override fun verifyFaceError() {
        diassBaseLoadDailog()
        if (mCallbackFromExternal) {
            mCallbackFromExternal = false
            handleVerifyFaceEvent()
            return
        }
        JurisdictionDialog(
            this,
            "根据相关政策需要进行人脸识别，请进行人脸验证！",
            object : JurisdictionDialog.OnSureDialogListener {
                override fun confirm() {
                    AuthMethodSelectActivity.startForResult(this@PersonAppealActivity)
                }
            },
            "取消",
            "同意"
        ).show()
    }

    /**
     * Auth method waiting for the user to come back from an external app; onResume consumes it.
     */
    private var mPendingExternalAuth: String? = null
    /**
     * Marks that the current verifyFace call was triggered by returning from an external app,
     * which allows one automatic retry in verifyFaceError.
     */
    private var mCallbackFromExternal = false
    /**
     * Set in onStop so onResume can tell a real return to the foreground from other resumes.
     */
    private var mStopped = false

    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    override fun onResume() {
        super.onResume()
        // The pending method is handled only after the activity has really been stopped. The
        // matching callback event is then posted, and its subscriber re-runs face verification.
        if (mStopped) {
            mStopped = false
            val method = mPendingExternalAuth
            if (method != null) {
                mPendingExternalAuth = null
                mCallbackFromExternal = true
                when (method) {
                    "zfb" -> EventBus.getDefault().post(AliPayCallBackEvent())
                    "szsf" -> EventBus.getDefault().post(SzsfCallBackEvent())
                }
            }
        }
    }

    /**
     * The three subscribers run on the main thread and all lead to the same face check, whichever
     * auth route completed.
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
     * Name and certificate number are read from the fields at call time, so edits made while away
     * in the auth app are included.
     */
    private fun handleVerifyFaceEvent() {
        if (mPresenter != null) {
            mPresenter?.verifyFace(
                findViewById<MyEdiText>(R.id.et_name).getText().toString()
                     + "",
                findViewById<MyEdiText>(R.id.et_id_number).getText().toString()
                     + ""
            )
        }
    }


    /**
     * Starts the ID-card path; the returned applet id is kept by onAppletId and later passed to
     * the external auth app.
     */
    fun submitShenFenZheng() {
        if (mPresenter != null) {
            mPresenter?.getAppletId(
                findViewById<MyEdiText>(R.id.et_name).getText().toString()
                     + "",
                findViewById<MyEdiText>(R.id.et_id_number).getText().toString()
                     + "",
                findViewById<MyEdiText>(R.id.ent_tv_date_start_ss).text.toString()
                     + "",
                findViewById<MyEdiText>(R.id.ent_tv_date_end_ss).text.toString()
                     + ""
            )
        }
    }


    /**
     * Collects every text field into the request map. Nulls become the text "null" through
     * toString, and empty fields are sent as empty strings.
     */
    fun submit(isValidate: Boolean) {
        val map: MutableMap<String, String> =
            HashMap()
        map.put("userType", 0.toString() + "")
        map.put(
            "nickName",
            findViewById<MyEdiText>(R.id.et_name).getText().toString()
                 + ""
        )
        map.put("certType", certType + "")
        map.put(
            "certNum",
            findViewById<MyEdiText>(R.id.et_id_number).getText().toString()
                 + ""
        )
        map.put(
            "telephone",
            findViewById<MyEdiText>(R.id.et_phone).getText().toString()
                 + ""
        )
        map.put(
            "tcode",
            findViewById<MyEdiText>(R.id.et_phone_code).getText().toString()
                 + ""
        )
        map.put(
            "icode",
            findViewById<MyEdiText>(R.id.ediCode).getText().toString()
                 + ""
        )
        map.put(
            "remark",
            findViewById<MyEdiText>(R.id.et_other_description).getText().toString()
                 + ""
        )
        map.put("belongId", mUuidOne.toString() + "")
        map.put("uuid", mUuid.toString() + "")

        mPresenter?.validate(map, isValidate)
    }

    override fun endCountDown() {
        val openCode = findViewById<TextView>(R.id.openCode)
        if (openCode != null) {
            openCode.isClickable = true
            openCode.text = "发送验证码"
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The auth-method result is handled first and returns early, so it never reaches the photo
        // branches even if its request code matched one of them.
        if (requestCode == AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD && resultCode == RESULT_OK) {
            val methodVal = data?.getStringExtra("auth_method_val") ?: ""
            if (AuthHelper.isInstalled(this, methodVal)) {
                AuthHelper.launchAuth(this, methodVal, mAppletId)
                if (AuthHelper.needsOnResumeCallback(methodVal)) {
                    // The pending method is stored in a posted message instead of directly, so it
                    // takes effect only after this result has been dispatched. onResume then acts
                    // on it only after an onStop.
                    Handler(Looper.getMainLooper()).post {
                        mPendingExternalAuth = methodVal
                    }
                }
            } else {
                ToastUtil.showLongToast(AuthHelper.getInstallHint(methodVal))
            }
            return
        }
        // Each branch takes the first (and, with maxSelectNum 1, the only) picked item and fills
        // the preview and path field for its slot.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                val selectListPc = PictureSelector.obtainMultipleResult(data)
                val media = selectListPc[0]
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
                // The path resolved from the URI is used unless the picker compressed the image,
                // in which case the compressed file is used.
                val fileUri = Uri.parse(media.path)
                var filePath: String? = ""
                filePath = PhotoFileUtil.getPath(this, fileUri, media.path)
                if (media.isCompressed) {
                    filePath = media.compressPath
                }
                val ivPhotoCl2 = findViewById<ImageView>(R.id.iv_photo_cl2)
                // The placeholder view is hidden so the loaded picture shows in its place.
                ivPhotoCl2.visibility = View.GONE
                val ivPhotoCl = findViewById<ImageView>(R.id.iv_photo_cl1)
                GlideUtils.loadAdaptiveImage(this, filePath, ivPhotoCl)
                mOneImage = filePath
            } else if (1 == requestCode) {
                val selectListPc = PictureSelector.obtainMultipleResult(data)
                val media = selectListPc[0]
                val fileUri = Uri.parse(media.path)
                var filePath: String? = ""
                filePath = PhotoFileUtil.getPath(this, fileUri, media.path)
                if (media.isCompressed) {
                    filePath = media.compressPath
                }
                val photoCl2 = findViewById<ImageView>(R.id.iv_photo3_cl2)
                photoCl2.visibility = View.GONE
                val ivPhotoCl = findViewById<ImageView>(R.id.iv_photo3_cl1)
                GlideUtils.loadAdaptiveImage(this, filePath, ivPhotoCl)
                mThreeImage = filePath
            } else if (requestCode == 909) {
                val selectListPc = PictureSelector.obtainMultipleResult(data)
                val media = selectListPc[0]
                val fileUri = Uri.parse(media.path)
                var filePath: String? = ""
                filePath = PhotoFileUtil.getPath(this, fileUri, media.path)
                if (media.isCompressed) {
                    filePath = media.compressPath
                }
                val photoCl2 = findViewById<ImageView>(R.id.iv_photo_cl22)
                photoCl2.visibility = View.GONE
                val ivPhotoCl = findViewById<ImageView>(R.id.iv_photo_cl12)
                GlideUtils.loadAdaptiveImage(this, filePath, ivPhotoCl)
                mTwoIMage = filePath
            }
        }
    }

    /**
     * Starts true, so photo checks are skipped and the ID path is used until a non-ID type is
     * picked.
     */
    var zjlxIsID = true

    /**
     * Backing list for the certificate-type popup, filled by onCertificateData.
     */
    val list: ArrayList<PopBean> = ArrayList<PopBean>()

    companion object {

        fun startPersonAppealActivity(context: Context?) {
            // A null context makes this return without starting anything.
            val intent = Intent(context ?: return, PersonAppealActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
