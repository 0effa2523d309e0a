/*
 * Drives the account-appeal form for an organisation and submits it through the presenter in a
 * fixed chain. On start it requests a captcha image, an id kept as `mUuidOne` and the list of
 * systems for the picker popup. The user picks up to two certificate photos with request codes 188
 * and 909, and their paths are kept in `mOneImage` and `mTwoIMage`. Submitting uploads photo 188,
 * then photo 909 if one was picked. It then calls `validate` with `true`, and on `onValidate`
 * calls it again with `false`. `onSuccess` closes the screen and opens a confirmation screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerEnterpriseAppealComponent
import com.dortevel.uavproject.di.module.EnterpriseAppealModule
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.mvp.contract.EnterpriseAppealContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.EnterpriseAppealPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.ImageUtils
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

class EnterpriseAppealActivity : BaseActivity<EnterpriseAppealPresenter>(), EnterpriseAppealContract.View {
    /**
     * 图片验证码
     */
    var mUuid: String? = null

    /**
     * Id from the presenter's `onUuid` callback. It is passed with each photo upload and sent as
     * `belongId`, so the uploads and the form share it.
     */
    var mUuidOne: String? = null

    /**
     * Local path of the first photo, set only by a 188 result. Submit refuses to start while it is
     * null.
     */
    var mOneImage: String? = null

    /**
     * Local path of the optional second photo, set only by a 909 result. If it is null, the upload
     * chain skips straight to submitting.
     */
    var mTwoIMage: String? = null

    /**
     * 所属系统
     */
    var pop: PersonalPopupWindow? = null

    /**
     * Raw systems from `onSystem`, kept so a chosen popup title can be mapped back to its `val`.
     */
    var mSystemList: ArrayList<CertificateBean>? = null
    /**
     * Titles shown in the popup, rebuilt in place by `onSystem`.
     */
    private val mPopList = ArrayList<PopBean>()

    /**
     * Returns the same list instance each time, so `onSystem` refilling it changes what the next
     * `show` displays.
     */
    fun getList(): ArrayList<PopBean> = mPopList

    /**
     * Time of the last accepted or rejected submit click in milliseconds. Zero means no click yet.
     */
    var startTime: Long = 0
    /**
     * The `val` of the chosen system, sent as `orgType`. It stays null until an item is chosen.
     */
    var mApplySys: String? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseAppealComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseAppealModule(EnterpriseAppealModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_enterpriseappeal //设置布局
    }

    /**
     * The popup is only created here, after the listeners are set. A tap on the system field
     * before this point finds `pop` null and shows nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initImageView()
        initListener()
        mPresenter?.getUuid()
        mPresenter?.getTools()
        pop = PersonalPopupWindow(this) //初期化

        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClickView(item: String?, view: TextView?) {
                //消失
                pop?.dismiss()
                // Writes the chosen title into the view the popup was shown for, the system field,
                // which the submit check reads.
                view?.text = item

            }

            override fun onItemClick(item: String?) {
                // If two systems share a title, the later one in the list wins, because the loop
                // does not stop at a match.
                mSystemList!!.forEach {
                    if (it.title == item) {
                        mApplySys = it.`val`
                    }
                }

            }

            override fun onPopupWindowDismiss() {

            }
        })

    }

    /**
     * 顶部view
     */
    fun initByView() {
        /*
        toolba标题设置
         */
        val tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "账号问题申诉"
    }

    /**
     * 设置点击监听
     */
    fun initListener() {
        //第一张证件照片
        val rl_ePhoto = findViewById<RelativeLayout>(R.id.rl_photo)
        rl_ePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 188 is the request code that `onActivityResult` and the upload chain treat as
                // the first photo.
                setPictute(188)

            }
        })
        //第二张证件照片
        val rl_ePhoto2 = findViewById<RelativeLayout>(R.id.rl_photo2)
        rl_ePhoto2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 909 marks the second photo in both `onActivityResult` and `onUpImageSuccess`.
                setPictute(909)

            }
        })
        //发送验证码
        val tv_send = findViewById<TextView>(R.id.openCode)
        tv_send.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 发送验证码
                val mPhone = findViewById<MyEdiText>(R.id.et_phone)?.text.toString()

                // Only the phone number and the captcha text are checked here. `mUuid` is sent as
                // it is, so it only matches the image after `imageCode` has run.
                if (!RegexUtils.isPhone(mPhone)) {
                    ToastUtil.showShortToast("请输入有效的手机号码!")
                    return
                }


                if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.ediCode)?.text.toString())) {
                    ToastUtil.showShortToast("请输入图形验证码!")
                    return
                }
                mPresenter?.getCode(mPhone.trim(), mUuid, findViewById<MyEdiText>(R.id.ediCode)?.text.toString())
            }
        })

        //刷新图形验证码
        val ivCode = findViewById<ImageView>(R.id.iv_code)
        ivCode.setOnClickListener {
            // A new image also replaces `mUuid` in `imageCode`, so any captcha text already typed
            // must match the new image.
            mPresenter?.getImageCode()
        }
        //选择所属系统
        val et_system = findViewById<MyEdiText>(R.id.et_system)
        et_system.setOnClickListener {
            // The same field is passed as anchor and as target, so the chosen title lands in it.
            // Its current text is passed as the last argument.
            pop?.show(
                    findViewById<MyEdiText>(R.id.et_system),
                    getList(),
                    findViewById<MyEdiText>(R.id.et_system),
                    "所属系统",
                    findViewById<MyEdiText>(R.id.et_system)?.text.toString()
            )
        }

        //提交
        val tv_submit = findViewById<TextView>(R.id.tv_submit)
        tv_submit.setOnClickListener {
            //防止重复点击 防抖
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            } else {
                val currentTime = System.currentTimeMillis()
                if (currentTime - startTime <= 1000) {
                    startTime = currentTime
                    return@setOnClickListener
                }
                startTime = currentTime
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_company_name).text)) {
                ToastUtil.showShortToast("请输入单位名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_code).text)) {
                ToastUtil.showShortToast("请输入您的证件号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_system).text)) {
                ToastUtil.showShortToast("请选择所属系统")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_phone).text)) {
                ToastUtil.showShortToast("请输入您的手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_phone_code).text)) {
                ToastUtil.showShortToast("请输入短信验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.ediCode).text)) {
                ToastUtil.showShortToast("请输入图形证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_other_description).text)) {
                ToastUtil.showShortToast("请填写其他说明")
                return@setOnClickListener
            }
            // Only the first photo is required. The second is uploaded only if it was picked.
            if (mOneImage == null) {
                ToastUtil.showShortToast("请上传证件说明")
                return@setOnClickListener
            }

            if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                ToastUtil.showLongToast("请您先勾选声明")
                return@setOnClickListener
            }

            //上传第一张图片
            mPresenter?.upImage(mOneImage, mUuidOne, 188, "/file0")


        }
    }


    fun initImageView() {
        // Requests a new captcha. The result arrives in `imageCode`.
        mPresenter?.getImageCode()
    }

    /**
     * 选择照片
     */
    fun setPictute(img: Int) {
        // Both options open the selector with the given request code, so the result returns to
        // `onActivityResult` under 188 or 909. The dialog is dismissed after the selector is
        // launched.
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                //选择相册
                PictureSelector.create(this@EnterpriseAppealActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .maxSelectNum(1)// 最大图片选择数量
                        .maxVideoSelectNum(1)// 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .enablePreviewAudio(false)
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .forResult(img)//结果回调onActivityResult code
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                //选择相机
                PictureSelector.create(this@EnterpriseAppealActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .maxSelectNum(1)// 最大图片选择数量
                        .maxVideoSelectNum(1)// 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .enablePreviewAudio(false)
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .forResult(img)//结果回调onActivityResult code
                dialog.dismiss()
            }
        }).show()
    }


    /**
     * Blocks more send requests while the presenter's countdown runs. `endCountDown` restores the
     * button.
     */
    override fun startCountDown() {
        findViewById<TextView>(R.id.openCode)?.isClickable = false
    }

    /**
     * Shows the seconds left as the presenter reports them, for example 59 becomes "59s".
     */
    @SuppressLint("SetTextI18n")
    override fun showSendCode(time: Long) {
        findViewById<TextView>(R.id.openCode)?.text = "${time}s"
    }

    override fun endCountDown() {
        findViewById<TextView>(R.id.openCode)?.isClickable = true
        findViewById<TextView>(R.id.openCode)?.text = "发送验证码"
    }

    /**
     * The presenter hands over the encoded image and its id together. Keeping `mUuid` in step with
     * the shown image is what the `uuid` form field depends on.
     */
    override fun imageCode(img: String, uuid: String) {
        val captchaBitmap: Bitmap = ImageUtils.stringtoBitmap(img)
        findViewById<ImageView>(R.id.iv_code).setImageBitmap(captchaBitmap) //显示图形验证码
        mUuid = uuid
    }

    override fun onUuid(uuid: String) {
        mUuidOne = uuid
    }

    /**
     * Any code other than 188 is treated as the end of the uploads. Example: 188 with no second
     * photo submits, 188 with a second photo uploads 909, and 909 then submits.
     */
    override fun onUpImageSuccess(imageCode: Int) {
        if (imageCode == 188) {
            //第一张成功
            if (mTwoIMage == null) {
                submit(true)
            } else {
                mPresenter?.upImage(mTwoIMage, mUuidOne, 909, "/file1")
            }
        } else {
            submit(true)
        }

    }

    /**
     * Builds the form from the current field values on each call, so the second pass in
     * `onValidate` sends whatever the fields hold at that moment. String templates turn a null id
     * or system into the text "null".
     */
    fun submit(isValidate: Boolean) {
        val params1 = HashMap<String, String>()

        // "1" is sent for every appeal made from this screen.
        params1["userType"] = "1"
        params1["orgName"] = findViewById<MyEdiText>(R.id.et_company_name)?.text.toString()
        params1["orgCode"] = findViewById<MyEdiText>(R.id.et_code)?.text.toString()
        params1["orgType"] = "$mApplySys"
        params1["telephone"] = findViewById<MyEdiText>(R.id.et_phone)?.text.toString()
        params1["tcode"] = findViewById<MyEdiText>(R.id.et_phone_code)?.text.toString()
        params1["icode"] = findViewById<MyEdiText>(R.id.ediCode)?.text.toString()
        params1["remark"] = findViewById<MyEdiText>(R.id.et_other_description)?.text.toString()
        params1["belongId"] = "$mUuidOne"
        params1["uuid"] = "$mUuid"

        // Passes isValidate on to the presenter, so the first call validates and onValidate
        // submits.
        mPresenter?.validate(params1, isValidate)
    }

    /**
     * Refills the shared popup list with titles only, keeping `mSystemList` for the title to `val`
     * lookup in `onItemClick`.
     */
    override fun onSystem(certificateBeans: ArrayList<CertificateBean>) {
        diassBaseLoadDailog()
        mSystemList = certificateBeans
        getList().clear()
        certificateBeans.forEach {
            getList().add(PopBean(it.title))
        }

    }

    /**
     * The presenter calls this after the first, validating pass, and the form is sent again with
     * `isValidate` false.
     */
    override fun onValidate() {
        submit(false)
    }

    /**
     * `finish` only schedules closing, so the activity can still start the confirmation screen
     * afterwards. "1" is passed to that screen.
     */
    override fun onSuccess() {
        ToastUtil.showShortToast("账号问题申诉成功，申请申诉结果会以短信的方式发到您手机！")
        killMyself()
        mPresenter?.close()
        RegisterSureActivity.startRegisterSureActivity(this, "1")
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

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    /**
     * 返回值
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than `RESULT_OK`, such as a cancelled selection, leave the stored paths
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data)

        // 结果回调
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片、视频、音频选择结果回调
                    //单选
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    LogUtil.i("是否压缩", "是否压缩:" + localMedia.isCompressed)
                    LogUtil.i("压缩", "压缩:" + localMedia.compressPath)
                    LogUtil.i("原图", "原图:" + localMedia.path)
                    LogUtil.i("绝对路径", "绝对路径:" + localMedia.realPath)
                    LogUtil.i("是否裁剪", "是否裁剪:" + localMedia.isCut)
                    LogUtil.i("裁剪", "裁剪:" + localMedia.cutPath)
                    LogUtil.i("是否开启原图", "是否开启原图:" + localMedia.isOriginal)
                    LogUtil.i("原图路径", "原图路径:" + localMedia.originalPath)
                    LogUtil.i("Android Q 特有Path:", "Android Q 特有Path:" + localMedia.androidQToPath)
                    LogUtil.i("宽高:", "宽高: " + localMedia.width + "x" + localMedia.height)
                    LogUtil.i("MainActivity.TAG", "Size: " + localMedia.size)
                    // Resolves the selector's path, then prefers the compressed file when the
                    // selector reports one, so the compressed image is both previewed and later
                    // uploaded.
                    var photoUrl = PhotoFileUtil.getPath(this, Uri.parse(localMedia.path), localMedia.path)

                    if (localMedia.isCompressed) {
                        photoUrl = localMedia.compressPath
                    }
                    val icon_photo = findViewById<ImageView>(R.id.iv_photo_cl2)
                    // Hides the placeholder icon so the picked photo shows in its frame.
                    icon_photo?.visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, photoUrl, findViewById<ImageView>(R.id.iv_photo_cl1))
                    mOneImage = photoUrl

                }
                909 -> {
                    // Same handling as 188 but without logging, and into the second photo's views
                    // and `mTwoIMage`.
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    var photoUrl = PhotoFileUtil.getPath(this, Uri.parse(localMedia.path), localMedia.path)
                    if (localMedia.isCompressed) {
                        photoUrl = localMedia.compressPath
                    }
                    val icon_photo = findViewById<ImageView>(R.id.iv_photo_cl22)
                    icon_photo?.visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, photoUrl, findViewById<ImageView>(R.id.iv_photo_cl12))
                    mTwoIMage = photoUrl
                }
            }

        }
    }

    companion object {
        fun startEnterpriseAppealActivity(context: Context?) {
            // A null context returns before any Intent is built, so nothing is started.
            val intent1 = Intent(context ?: return, EnterpriseAppealActivity::class.java)
            context?.startActivity(intent1)
        }
    }


}
