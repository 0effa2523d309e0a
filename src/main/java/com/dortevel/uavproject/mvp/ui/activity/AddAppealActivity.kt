/*
 * Creates or edits one 抢注提醒 record. The record holds a manufacturer and a product model, both
 * delivered back by EventBus events, plus a product identifier typed as either a unique
 * identification code or a serial number, up to four photos, and owner details prefilled from the
 * stored user as a person or a unit. A "data" intent extra switches the screen into edit mode. In
 * edit mode, lookups go through the presenter, and the results come back through the
 * AddAppealContract.View callbacks below. Submitting checks the input and may verify the code on
 * the server. It then uploads the chosen photos one at a time under mUuid, each upload success
 * starting the next, and finally sends a field map to the presenter's addAppeal or editAppeal.
 * Success posts MoreOperateSuccessEvent and closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAddAppealComponent
import com.dortevel.uavproject.di.module.AddAppealModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.AppealBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.ManufacturerBean
import com.dortevel.uavproject.entity.ProductModelBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.mvp.contract.AddAppealContract
import com.dortevel.uavproject.mvp.presenter.AddAppealPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_add_appeal.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 抢注提醒 添加
 */
class AddAppealActivity : BaseActivity<AddAppealPresenter>(), AddAppealContract.View {
    //两次点击的时间
    var startTime: Long = 0
    /**
     * Local file paths of the four photo slots, null until a picture is picked. The request code,
     * field, preview view and upload catalog go together: 1 is mOneImage with file0, 2 is
     * mThreeImage with file1, 3 is mTwoIMage with file3, and 4 is mFourImage with file2. onImage
     * uses the same catalog names to show stored pictures.
     */
    var mOneImage: String? = null
    var mTwoIMage: String? = null
    var mThreeImage: String? = null
    var mFourImage: String? = null
    /**
     * Model and manufacturer chosen in this session through the two onEvent handlers. Picking a
     * manufacturer sets the model back to null, so a model must be picked after it.
     */
    var mModelBean: ProductModelBean.RowsBean? = null
    /**
     * Document number, sent as shenssmh and passed to every photo upload. A new record gets it
     * from onUuid, and an edit takes it from the stored record; a failed add requests a fresh one.
     */
    var mUuid: String? = null
    var mManufacturerBean: ManufacturerBean.RowsBean? = null
    /**
     * Whether the identifier code counts as checked. For a new record it is true only during the
     * addAppeal call made from verifySuccess, so every new submission verifies again.
     */
    var verifySuccess: Boolean = false
    /**
     * "0" selects the personal form and "1" the unit form. It is sent as suoyqrlx and decides
     * which group of owner fields goes into the request.
     */
    var mUserType: String? = null
    /**
     * Record from the "data" extra. Non-null means edit mode, which changes the submit path, the
     * upload order, and whether onCpLb may touch the identifier radio buttons.
     */
    var mData: AppealBean.RowsBean? = null
    /**
     * Certificate type code sent as zhengjlx, copied from the stored user in onCertificate.
     */
    var mCertType: String? = null
    /**
     * Unit type code sent as danwlx, set by onUnitTypeCode; the visible name arrives separately
     * through onUnitType.
     */
    var mUnitType:String? = null

    //唯一产品标识码
    var isSbm = true
    /**
     * Builds the Dagger component with this activity as the view given to AddAppealModule and
     * injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddAppealComponent
            .builder()
            .appComponent(appComponent)
            .addAppealModule(AddAppealModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_appeal
    }

    /**
     * Edit mode copies the stored labels and asks the presenter to turn the category, type and
     * optional number type codes into names, passing chanpyt along. New mode only requests a fresh
     * uuid.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (intent.hasExtra("data")) {
            mData = intent.getSerializableExtra("data") as AppealBean.RowsBean
            if (mData != null) {
                tv_trade_names.text = mData!!.shengccsmc
                tv_product_number.text = mData!!.chanpxh
                tv_product_name.text = mData!!.chanpmc
                qz_et_wysbm.setText(mData!!.chanpxlh)
                //获取产品类别
                val typeList = mData!!.chanplb
                mPresenter?.getTools("EM_UOM_UAV_CHANPLB",typeList,mData!!.chanpyt)
                //获取产品类型
                val typeList1 = mData!!.chanplx
                mPresenter?.getTools("EM_UOM_UAV_CHANPLX",typeList1,mData!!.chanpyt)
                if (!TextUtils.isEmpty(mData!!.numberType)) {
                    mPresenter?.getTools("EM_UOM_UAV_NUMBERTYPE",mData!!.numberType,"")

                }
                // Keeping the record's own shenssmh means replacement photos go to the same
                // document, and getFile can fetch the pictures already stored.
                mUuid = mData!!.shenssmh
                //查询图片
                mPresenter?.getFile(mData!!.shenssmh)
            }
        } else {
            //获取uuid
            mPresenter?.getUuid()
        }
        val userData = UserPreHelper.getUserData()
        // An orgCode of "160" selects the personal form with certificate data. Any other value
        // selects the unit form, which is filled from the user's organisation fields and then asks
        // for the unit type.
        if(userData.orgCode.equals("160")){
            tvTitles.text = "抢注提醒（个人）"
            mUserType = "0"
            ll_personal.visibility = View.VISIBLE
            person_email.setText(userData.email)
            person_name.setText(userData.nickname)
            person_mobile.setText(userData.telephone)

            mPresenter?.getCertificate()


        }else{
            tvTitles.text = "抢注提醒（单位）"
            mUserType = "1"
            ll_unit.visibility = View.VISIBLE
            tv_company_name.setText(userData.orgTitle) //单位名称
            tv_credit_code.setText(userData.orgCode) //统一社会信用代码
            tv_contact_person.setText(userData.nickname) //联系人
            tv_unit_phone.setText(userData.telephone) //联系电话

            mPresenter?.getUnitType()
        }


        // Manual switch between the two identifier modes. isSbm is set here and also by onCpLb,
        // onCpBhlx and verifyFailed. It decides whether the text is also sent as chanpsbm and
        // whether submission needs server verification.
        qz_radio_g.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.qz_radio_xlh -> {
                    isSbm = false
                    qz_sbm_title.text = "产品序列号/出厂序号（SN）"
                    qz_et_wysbm.hint = "请输入产品序列号/出厂序号(SN)"
                }
                R.id.qz_radio_sbm -> {
                    isSbm = true
                    qz_sbm_title.text = "唯一产品识别码"
                    qz_et_wysbm.hint = "请输入唯一产品识别码"
                }
            }
        }
        initListener()
    }
    /**
     * Wires the two picker screens, the four photo slots, the template download, the submit button
     * and the Enter-key check on the identifier field.
     */
    private fun initListener() {
        tv_trade_names?.setOnClickListener {
            ChooseManufacturerActivity.start(this)
        }
        // A model can only be chosen once a manufacturer label is present.
        tv_product_number?.setOnClickListener {
            if (TextUtils.isEmpty(tv_trade_names.text)) {
                ToastUtil.showShortToast("请先选择生产厂商")
                return@setOnClickListener
            }
            // If no manufacturer was picked in this session, for example when editing, the stored
            // manufacturer id is sent.
            ProductModelActivity.start(this, (mManufacturerBean?.id ?: mData?.shengccsid).toString())
        }
        tv_product_name?.setOnClickListener {
            ToastUtil.showShortToast("选择产品型号后自动获取")
        }
        // The number passed to setPictute becomes the request code that onActivityResult maps to a
        // field. Note that rl_photo3 feeds slot 2 and rl_photo2 feeds slot 3.
        rl_photo?.setOnClickListener {
            setPictute(1)
        }
        rl_photo3?.setOnClickListener {
            setPictute(2)
        }
        rl_photo2?.setOnClickListener {
            setPictute(3)
        }
        rl_photo4?.setOnClickListener {
            setPictute(4)
        }
        //模板下载
        tv_download?.setOnClickListener {
            // Opens the template through whatever app handles ACTION_VIEW for that address.
            val uri = Uri.parse("https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=qzsssmh.docx")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        btnNext?.setOnClickListener {
            // Ignores a click that comes within one second of the previous click, and every click
            // restarts the timer. Example: clicks at 5000, 5600 and 6700 ms. The first proceeds;
            // the second is ignored (600 ≤ 1000) but moves startTime to 5600; the third proceeds
            // (1100 > 1000).
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            } else {
                val endTime = System.currentTimeMillis()
                if (endTime - startTime > 1000) {
                    startTime = endTime
                } else {
                    startTime = endTime
                    return@setOnClickListener
                }
            }
            // A new record goes through addAppeal's checks. An edit is checked here and then
            // starts its uploads through commit.
            if(mData == null){
                addAppeal()
            }else{
                // In an edit, picking a manufacturer clears the model, so a model is required
                // again. With neither picked, the stored product is kept.
                if(mManufacturerBean != null &&  mModelBean == null){
                    ToastUtil.showShortToast("请选择产品型号")
                    return@setOnClickListener
                }
                if(TextUtils.isEmpty(qz_et_wysbm.text)){
                    ToastUtil.showShortToast("请输入产品序列号/出厂序号(SN)或唯一识别码")
                    return@setOnClickListener
                }
                // Serial numbers skip server verification by marking the check as passed.
                if(qz_radio_xlh.isChecked){
                    verifySuccess = true
                }
                // In code mode the check runs with flag 1, and verifySuccess calls commit on
                // success, so this click stops here.
                if(!verifySuccess){
                    //校验输入唯一识别码是否正确
                    mPresenter?.verify(qz_et_wysbm.text.toString(),1)
                    return@setOnClickListener
                }
                commit()
            }
        }
        // On Enter release with text present in code mode, shows any local format error from
        // RegexUtils.isCorrectSbm. It then asks the server with flag 0, whose result the callbacks
        // below ignore. Enter release is consumed; other keys pass through.
        qz_et_wysbm?.setOnKeyListener(OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if(et_wysbm.text.toString().length > 0){
                    if (isSbm){
                        var input = et_wysbm.text.toString()
                        var errorMsg = RegexUtils.isCorrectSbm(input.trim())
                        if (errorMsg != null) {
                            ToastUtil.showShortToast(errorMsg)
                        }
                        //校验输入唯一识别码是否正确
                        mPresenter?.verify(et_wysbm.text.toString(),0)
                    }
                }
                return@OnKeyListener true
            }
            false
        })
        
    }

    /**
     * Starts the edit upload chain with the first non-null slot, in the order of codes 1, 2, 3, 4;
     * onUpImageSuccess continues from there. With no new photos it goes straight to editAppeal.
     * Example: only mTwoIMage set gives upload code 3, whose success finds mFourImage null and
     * calls editAppeal.
     */
    fun commit() {
        if (mOneImage != null) {
            mPresenter?.upImage(mOneImage , mUuid , 1,"/file0")
        } else if (mThreeImage != null) {
            mPresenter?.upImage(mThreeImage,mUuid, 2,"/file1")
        } else if (mTwoIMage != null) {
            mPresenter?.upImage(mTwoIMage,mUuid, 3,"/file3")
        } else if (mFourImage != null) {
            mPresenter?.upImage(mFourImage,mUuid, 4,"/file2")
        }else{
            editAppeal()
        }
    }
    /**
     * 提醒编辑
     */
    private fun editAppeal(){
        // Keys are the server's field names. A null value passed through toString becomes the text
        // "null".
        var requestBodyMap: HashMap<String, String> = HashMap()
        requestBodyMap["auditState"] = mData?.auditState.toString()
        requestBodyMap["id"] = mData?.id.toString()
        // A newly picked model replaces all product fields, and the manufacturer falls back to the
        // stored one when only the model changed. Without a new model, the stored product fields
        // are sent unchanged.
        if (mModelBean != null) { //新修改的
            requestBodyMap["shengccsmc"] = (mManufacturerBean?.unitName ?: mData?.shengccsmc).toString() //制造商
            requestBodyMap["shengccsid"] = (mManufacturerBean?.id ?: mData?.shengccsid).toString() //制造商id
            requestBodyMap["chanpxh"] = mModelBean?.chanpxh.toString()
            requestBodyMap["chanpmc"] = mModelBean?.chanpmc.toString() //产品名称
            requestBodyMap["chanplb"] = mModelBean?.chanplb.toString() //产品lb
            requestBodyMap["chanplx"] = mModelBean?.chanplx.toString() //产品lx
            requestBodyMap["chanpxhid"] = mModelBean?.id.toString() //产品id
        }else{
            if (mData != null) {//原数据
                requestBodyMap["shengccsmc"] = mData!!.shengccsmc //制造商
                requestBodyMap["shengccsid"] = mData!!.shengccsid //制造商id
                requestBodyMap["chanpxh"] = mData!!.chanpxh
                requestBodyMap["chanpmc"] = mData!!.chanpmc //产品名称
                requestBodyMap["chanplb"] = mData!!.chanplb //产品lb
                requestBodyMap["chanplx"] = mData!!.chanplx //产品lx
                requestBodyMap["chanpxhid"] = mData!!.chanpxhid //产品id

            }
        }
        requestBodyMap["shenssmh"] = mUuid.toString() //申请书编号
        // Both modes send the text as chanpxlh. Only code mode repeats it as chanpsbm; serial mode
        // sends chanpsbm empty.
        if(isSbm){
            requestBodyMap["chanpxlh"] = qz_et_wysbm.text.toString() //产品序列号
            requestBodyMap["chanpsbm"] = qz_et_wysbm.text.toString() //产品识别码

        }else{
            requestBodyMap["chanpxlh"] = qz_et_wysbm.text.toString() //产品序列号
            requestBodyMap["chanpsbm"] = "" //产品识别码
        }
        requestBodyMap["suoyqrlx"] = mUserType.toString()
        // Owner fields are read from whichever form initData made visible.
        if (mUserType == "0") { //个人
            requestBodyMap["xingm"] = person_name.text.toString()
            requestBodyMap["zhengjlx"] = mCertType.toString()
            requestBodyMap["zhengjhm"] = pserson_id.text.toString()
            requestBodyMap["shoujhm"] = person_mobile.text.toString()

        } else {  //单位
            requestBodyMap["danwlx"] = mUnitType.toString()
            requestBodyMap["danwmc"] = tv_company_name.text.toString()
            requestBodyMap["usccode"] = tv_credit_code.text.toString()
            requestBodyMap["lianxr"] = tv_contact_person.text.toString()
            requestBodyMap["shoujhm"] = tv_unit_phone.text.toString()
        }
        // The edit is sent only after the user confirms this dialog. The loading dialog is shown
        // on confirmation.
        var jurisdictionDialog = JurisdictionDialog(
            this,
            "数据保存成功后将不能修改，请认真核对数据准确性！",
            object : JurisdictionDialog.OnSureDialogListener {
                // Runs only when the user confirms; until then no request is made and no loading
                // dialog shows.
                override fun confirm() {
                    showBaseLoadDialog()
                    mPresenter?.editAppeal(requestBodyMap,mData?.id.toString())

                }
            })
        jurisdictionDialog.show()

    }
    /**
     * 提醒新增
     */
    private fun addAppeal() {
        // Checks run in this order: manufacturer, model, non-empty identifier, server verification
        // in code mode, the slot 2 photo, and the agreement checkbox. The first failure shows a
        // toast and stops.
        if (mManufacturerBean == null) {
            ToastUtil.showShortToast("·请选择生产厂商")
            return
        }
        if (mModelBean == null) {
            ToastUtil.showShortToast("请选择产品型号")
            return
        }
        if(TextUtils.isEmpty(qz_et_wysbm.text)){
            ToastUtil.showShortToast("请输入产品序列号/出厂序号(SN)或唯一识别码")
            return
        }
        // A new appeal with an identifier code must pass the server check before any upload. A
        // successful check comes back through verifySuccess into addAppeal again, which uploads
        // slot 2 first.
        if(!verifySuccess && isSbm){
            //校验输入唯一识别码是否正确
            mPresenter?.verify(qz_et_wysbm.text.toString(),1)
            return
        }
        // The slot 2 photo is required for a new record.
        if(mThreeImage == null){
            ToastUtil.showShortToast("请上传产品序列号/出厂序号（SN）图片")
            return
        }
        if(!cb_agree.isChecked){
            ToastUtil.showLongToast("请您先勾选声明")
            return
        }
        // Only slot 2 is uploaded here. onUpImageSuccess then uploads slots 1, 4 and 3, in that
        // order and only those that are set, and calls goSubmit after the last.
        mPresenter?.upImage(mThreeImage,mUuid, 2,"/file1")

    }

    /**
     * Offers gallery or camera. Both open PictureSelector for a single image with result as the
     * request code, so the picture comes back to onActivityResult under that slot number.
     */
    fun setPictute(result: Int) {
        //点击图片
        val dialog = PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@AddAppealActivity)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .maxSelectNum(1)// 最大图片选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量，如果没有单独设置的需求则可以不设置，同用maxSelectNum字段
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .enablePreviewAudio(false)
                    .synOrAsy(true)
                    .isCamera(true)// 是否显示拍照按钮
                    .forResult(result)//结果回调onActivityResult code

                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                //启动相机
                PictureSelector.create(this@AddAppealActivity)
                    .openCamera(
                        PictureMimeType.ofImage()
                    )//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .maxSelectNum(1)// 最大图片选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量，如果没有单独设置的需求则可以不设置，同用maxSelectNum字段
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .enablePreviewAudio(false)
                    .synOrAsy(true)
                    .isCamera(true)// 是否显示拍照按钮
                    .forResult(result)//结果回调onActivityResult code

                dialog.dismiss()
            }
        }
        )
        dialog.show()
    }
    /**
     * 图片选择结果，requestCode 为 setPictute 传入的图片位置
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the slot as it was.
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        // maxSelectNum(1) limits the picker to one item, and only the first entry
                        // is used.
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        // 例如 LocalMedia 里面返回四种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                        // 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
                        // 5.如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                        // 6.Android Q 特有Path字段，如果须判断是否开启了desc is true，否则使用getRealPath()
                        val media = selectList[0]
                        // 1.media.getPath(); 为原图path
                        LogUtil.i("是否压缩", "是否压缩:" + media?.isCompressed())
                        LogUtil.i("压缩", "压缩:" + media?.compressPath)
                        LogUtil.i("原图", "原图:" + media?.path)
                        LogUtil.i("绝对路径", "绝对路径:" + media?.realPath)
                        LogUtil.i("是否裁剪", "是否裁剪:" + media?.isCut)
                        LogUtil.i("裁剪", "裁剪:" + media?.cutPath)
                        LogUtil.i("是否开启原图", "是否开启原图:" + media?.isOriginal)
                        LogUtil.i("原图路径", "原图路径:" + media?.originalPath)
                        LogUtil.i(
                            "Android Q 特有Path:",
                            "Android Q 特有Path:" + media?.androidQToPath
                        )
                        LogUtil.i("宽高:", "宽高: " + media?.width + "x" + media?.height)
                        LogUtil.i("MainActivity.TAG", "Size: " + media?.size)
                        // The path is resolved through PhotoFileUtil. It is replaced by the
                        // compressed file when the picker compressed the image, and that path is
                        // both previewed and kept for upload.
                        val filePath =
                            PhotoFileUtil.getPath(
                                this,
                                Uri.parse(media.path),
                                media.path
                            )
                        var path = filePath
                        if (media.isCompressed) path = media.getCompressPath();
                        //进行图片交换
                        iv_photo_cl2!!.visibility = View.GONE
                        //根据图片路径显示图片
                        GlideUtils.loadAdaptiveImage(
                            this@AddAppealActivity,
                            path,
                            iv_photo_cl1!!
                        )

                        // Storing the path is what makes commit and the upload chain include this
                        // slot.
                        mOneImage = path
                    }
                    // Slot 2: same steps, previewed in iv_photo_cl3 and stored in mThreeImage, the
                    // photo addAppeal requires.
                    2 -> {
                        val selectList2 = PictureSelector.obtainMultipleResult(data)
                        // 例如 LocalMedia 里面返回四种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                        // 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
                        // 5.如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                        // 6.Android Q 特有Path字段，如果须判断是否开启了desc is true，否则使用getRealPath()
                        val media3 = selectList2[0]
                        // 1.media.getPath(); 为原图path
                        val filePath2 =
                            PhotoFileUtil.getPath(
                                this, Uri.parse(
                                    media3.path
                                ), media3.path
                            )
                        var path = filePath2
                        if (media3.isCompressed) path = media3.compressPath;
                        iv_photo_c23!!.visibility = View.GONE
                        GlideUtils.loadAdaptiveImage(
                            this@AddAppealActivity,
                            path,
                            iv_photo_cl3!!
                        )

                        mThreeImage = path
                    }
                    // Slot 3: same steps, previewed in iv_photo_cl12 and stored in mTwoIMage.
                    3 -> {
                        val selectList2 = PictureSelector.obtainMultipleResult(data)
                        // 例如 LocalMedia 里面返回四种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                        // 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
                        // 5.如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                        // 6.Android Q 特有Path字段，如果须判断是否开启了desc is true，否则使用getRealPath()
                        val media3 = selectList2[0]
                        // 1.media.getPath(); 为原图path
                        val filePath2 =
                            PhotoFileUtil.getPath(
                                this, Uri.parse(
                                    media3.path
                                ), media3.path
                            )
                        var path = filePath2
                        if (media3.isCompressed) path = media3.compressPath;

                        iv_photo_cl22!!.visibility = View.GONE
                        GlideUtils.loadAdaptiveImage(
                            this@AddAppealActivity,
                            path,
                            iv_photo_cl12!!
                        )

                        mTwoIMage = path
                    }
                    // Slot 4: same steps, previewed in iv_photo_cl4 and stored in mFourImage.
                    4 -> {
                        val selectList2 = PictureSelector.obtainMultipleResult(data)
                        // 例如 LocalMedia 里面返回四种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                        // 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
                        // 5.如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                        // 6.Android Q 特有Path字段，如果须判断是否开启了desc is true，否则使用getRealPath()
                        val media3 = selectList2[0]
                        // 1.media.getPath(); 为原图path
                        val filePath2 =
                            PhotoFileUtil.getPath(
                                this, Uri.parse(
                                    media3.path
                                ), media3.path
                            )
                        var path = filePath2
                        if (media3.isCompressed) path = media3.compressPath;
                        //进行图片交换
                        iv_photo_c24!!.visibility = View.GONE
                        GlideUtils.loadAdaptiveImage(
                            this@AddAppealActivity,
                            path,
                            iv_photo_cl4!!
                        )

                        mFourImage = path
                    }
                }
            }
        }
    }

    /**
     * Left empty; this screen shows its loading dialog through showBaseLoadDialog and
     * diassBaseLoadDailog.
     */
    override fun showLoading() {

    }
    /**
     * Shows the certificate type name and number. The code later sent as zhengjlx is taken from
     * the stored user data, not from certTypeCode.
     */
    override fun onCertificate( certType: String, certNum: String,certTypeCode:String) {
        zjlx.text = certType //证件类型
        val userData = UserPreHelper.getUserData()
        mCertType = userData.certType // 个人证件类型code
        pserson_id.setText(certNum)//证件号码
    }

    /**
     * Kept for the request only; nothing is shown.
     */
    override fun onUnitTypeCode(danwlx: String) {
        mUnitType = danwlx
    }

    /**
     * Display name only; the code comes through onUnitTypeCode.
     */
    override fun onUnitType(name: String) {
        tv_unit_type.text = name//单位类型

    }


    /**
     * 产品类别获取
     * @param title String
     * @param type String
     */
    override fun onCpLb(title: String,type: String,chanpyt:String?) {
        // The category name is always shown, but in edit mode the identifier radio buttons and
        // isSbm are left as they are.
        et_cplb.setText(title)
        if (mData != null) return
        // chanpyt is parsed as a JSON list of strings; a null list is treated as having no usage
        // entries.
        val list: ArrayList<String>? = GsonUtil.GsonToList(chanpyt,String::class.java)

        qz_ll_sbm.visibility = View.VISIBLE
        // Types "0" to "2" force code mode and "4" forces serial mode. Type "3" uses code mode
        // when the list contains "08" and serial mode for any other list; with no list, or for any
        // other type, both radio buttons are disabled and cleared. Example: type "3" with
        // ["01","08"] gives code mode, and with ["01"] gives serial mode.
        when (type) {
            "0","1","2" -> {
                qz_radio_sbm.isChecked = true
                isSbm = true
                qz_sbm_title.text = "唯一产品识别码"
                qz_et_wysbm.hint = "请输入唯一产品识别码"
            }
            "3" -> {
                //根据产品用途是否包含08决定填写识别码还是序列号
                if (list != null && list.contains("08")) { //识别码
                    qz_radio_sbm.isChecked = true
                    isSbm = true
                    qz_sbm_title.text = "唯一产品识别码"
                    qz_et_wysbm.hint = "请输入唯一产品识别码"
                } else if (list != null) { //序列号/出厂序号
                    qz_radio_xlh.isChecked = true
                    isSbm = false
                    qz_sbm_title.text = "产品序列号/出厂序号（SN）"
                    qz_et_wysbm.hint = "请输入产品序列号/出厂序号(SN)"
                } else {
                    //无产品用途时，识别码序列号都不能选
                    qz_radio_sbm.isEnabled = false
                    qz_radio_xlh.isEnabled = false
                    qz_radio_sbm.isChecked = false
                    qz_radio_xlh.isChecked = false
                }
            }
            "4" -> {
                //填写序列号/出厂序号
                qz_radio_xlh.isChecked = true
                isSbm = false
                qz_sbm_title.text = "产品序列号/出厂序号（SN）"
                qz_et_wysbm.hint = "请输入产品序列号/出厂序号(SN)"
            }else -> {
                //类型为其他时，识别码序列号都不能填
                qz_radio_sbm.isEnabled = false
                qz_radio_xlh.isEnabled = false
                qz_radio_sbm.isChecked = false
                qz_radio_xlh.isChecked = false
            }
        }
    }
    /**
     * 产品类型
     * @param title String
     */
    override fun onCpLx(title: String) {
        et_cplx.setText(title)
    }

    /**
     * 产品编号类型
     * @param title String
     */
    override fun onCpBhlx(title: String) {
        // The number type name becomes the title, and words in it pick the mode. A name that
        // matches neither leaves the radio buttons and isSbm unchanged. When this and onCpLb both
        // set the mode, whichever runs later decides.
        qz_ll_sbm.visibility = View.VISIBLE
        qz_sbm_title.text = title
        when {
            title.contains("识别码") -> {
                qz_radio_sbm.isChecked = true
                isSbm = true
                qz_et_wysbm.hint = "请输入唯一产品识别码"
            }
            title.contains("序列号") || title.contains("出厂序号") -> {
                qz_radio_xlh.isChecked = true
                isSbm = false
                qz_et_wysbm.hint = "请输入产品序列号/出厂序号(SN)"
            }
        }
    }

    /**
     * Replaces the document number; it is also called again after a failed add.
     */
    override fun onUuid(uuid: String) {
        mUuid = uuid
    }

    /**
     * 上传图片成功
     */
    override fun onUpImageSuccess( imageCode: Int) {
        // Each successful upload starts the next one, and the last one submits. New records run
        // codes 2, 1, 4, 3, then goSubmit. Edits run 1, 2, 3, 4, then editAppeal. Null slots are
        // skipped. Example for a new record with only mThreeImage and mFourImage set: code 2 finds
        // mOneImage null and uploads code 4, then code 4 finds mTwoIMage null and calls goSubmit.
        Log.e("上传图片","111111:" + imageCode)
        if(mData == null){ //无mData为新增图片
            if(imageCode == 2){
                if(mOneImage == null){
                    if(mFourImage == null){
                        if(mTwoIMage == null){
                            goSubmit()
                        }else{
                            mPresenter?.upImage(mTwoIMage,mUuid, 3,"/file3")
                        }
                    }else{
                        mPresenter?.upImage(mFourImage,mUuid, 4,"/file2")
                    }
                }else{
                    mPresenter?.upImage( mOneImage  , mUuid,1,"/file0")
                }
            }else if(imageCode == 1){
                if(mFourImage == null){
                    if(mTwoIMage == null){
                        goSubmit()
                    }else{
                        mPresenter?.upImage(mTwoIMage,mUuid, 3,"/file3")
                    }
                }else{
                    mPresenter?.upImage(mFourImage,mUuid, 4,"/file2")
                }

            }else if(imageCode == 4){
                if(mTwoIMage == null){
                    goSubmit()
                }else{
                    mPresenter?.upImage(mTwoIMage,mUuid, 3,"/file3")
                }
            }else{
                // Code 3, or any other code, ends the new-record chain.
                goSubmit()
            }
        }else{
            Log.e("上传图片","2222222222")
            if(imageCode == 1){
                if(mThreeImage == null){
                    if(mTwoIMage == null){
                        if(mFourImage == null){
                            editAppeal()
                        }else{
                            mPresenter?.upImage(mFourImage,mUuid, 4,"/file2")
                        }
                    }else{
                        mPresenter?.upImage(mTwoIMage,mUuid, 3,"/file3")
                    }
                }else{
                    mPresenter?.upImage(mThreeImage,mUuid, 2,"/file1")
                }
            }else if(imageCode == 2){
                if(mTwoIMage == null){
                    if(mFourImage == null){
                        editAppeal()
                    }else{
                        mPresenter?.upImage(mFourImage,mUuid, 4,"/file2")
                    }
                }else{
                    mPresenter?.upImage(mTwoIMage,mUuid, 3,"/file3")
                }
            }else if(imageCode == 3){
                if(mFourImage == null){
                    editAppeal()
                }else{
                    mPresenter?.upImage(mFourImage,mUuid, 4,"/file2")
                }
            }else{
                // Code 4 ends the edit chain.
                editAppeal()
            }
        }

    }

    fun goSubmit(){
        // Shows the loading dialog at once; unlike editAppeal, no confirmation is asked.
        // numberType is "2" in code mode and "1" in serial mode, an entry editAppeal does not
        // send.
        showBaseLoadDialog()
        var requestBodyMap: HashMap<String, String> = HashMap()
        requestBodyMap["shengccsmc"] = mManufacturerBean?.unitName.toString() //制造商
        requestBodyMap["shengccsid"] = mManufacturerBean?.id.toString() //制造商id
        requestBodyMap["chanpxh"] = mModelBean?.chanpxh.toString()
        requestBodyMap["chanpmc"] = mModelBean?.chanpmc.toString() //产品名称
        requestBodyMap["chanplb"] = mModelBean?.chanplb.toString() //产品lb
        requestBodyMap["chanplx"] = mModelBean?.chanplx.toString() //产品lx
        requestBodyMap["chanpxhid"] = mModelBean?.id.toString() //产品id
        requestBodyMap["shenssmh"] = mUuid.toString() //申请书编号
        if(isSbm){
            requestBodyMap["chanpxlh"] = qz_et_wysbm.text.toString() //产品序列号
            requestBodyMap["chanpsbm"] = qz_et_wysbm.text.toString() //产品识别码
            requestBodyMap["numberType"] = "2"
        }else{
            requestBodyMap["chanpxlh"] = qz_et_wysbm.text.toString() //产品序列号
            requestBodyMap["chanpsbm"] = ""
            requestBodyMap["numberType"] = "1"
        }
        requestBodyMap["suoyqrlx"] = mUserType.toString()
        if(mUserType == "0"){ //个人
            requestBodyMap["xingm"] = person_name.text.toString()
            requestBodyMap["zhengjlx"] = mCertType.toString()
            requestBodyMap["zhengjhm"] = pserson_id.text.toString()
            requestBodyMap["shoujhm"] = person_mobile.text.toString()

        }else{  //单位
            requestBodyMap["danwlx"] = mUnitType.toString()
            requestBodyMap["danwmc"] = tv_company_name.text.toString()
            requestBodyMap["usccode"] = tv_credit_code.text.toString()
            requestBodyMap["lianxr"] = tv_contact_person.text.toString()
            requestBodyMap["shoujhm"] = tv_unit_phone.text.toString()
        }
        // The identifier text also goes to the presenter as a separate argument.
        mPresenter?.addAppeal(requestBodyMap,qz_et_wysbm.text.toString())

    }

    /**
     * Hides loading, posts MoreOperateSuccessEvent for other screens, closes this one, and then
     * shows the toast.
     */
    override fun addAppealSuccess() {
        diassBaseLoadDailog()
        EventBus.getDefault().post(MoreOperateSuccessEvent())
        killMyself()
        ToastUtil.showShortToast("添加抢注提醒成功")
    }

    override fun addAppealError() {
        //添加失败 创建新的uuid
        mPresenter?.getUuid()
        diassBaseLoadDailog()
    }

    /**
     * Same ending as addAppealSuccess, with an edit message.
     */
    override fun editAppealSuccess() {
        diassBaseLoadDailog()

        EventBus.getDefault().post(MoreOperateSuccessEvent())
        killMyself()
        ToastUtil.showShortToast("修改抢注提醒成功")
    }

    /**
     * 根据uuid回显图片
     * @param gsonToBean ArrayList<CertifiedDocumentsBean>
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        // Shows pictures already stored for the record. Each download address is built from
        // belongId, id and the current token. fileCatalog picks the slot using the upload mapping,
        // and any catalog other than file0, file1 or file3 goes to slot 4. Only previews change;
        // the photo paths stay null, so stored pictures are not uploaded again unless replaced.
        gsonToBean.forEach {
            val imgUrl = "https://uom.caac.gov.cn/api/home/anon/download/" + it.belongId + "/" + it.id + "?JTOKENID=" + UserPreHelper.getToken()
            if(it.fileCatalog.equals("file0")){
                //进行图片交换
                iv_photo_cl2.visibility = View.GONE
                GlideUtils.loadImage(this@AddAppealActivity, imgUrl, iv_photo_cl1)
            }else if(it.fileCatalog.equals("file1")){
                //进行图片交换
                iv_photo_c23.visibility = View.GONE
                GlideUtils.loadImage(this@AddAppealActivity, imgUrl, iv_photo_cl3)
            }else if(it.fileCatalog.equals("file3")){
                //进行图片交换
                iv_photo_cl22.visibility = View.GONE
                GlideUtils.loadImage(this@AddAppealActivity, imgUrl, iv_photo_cl12)
            }else{
                //进行图片交换
                iv_photo_c24.visibility = View.GONE
                GlideUtils.loadImage(this@AddAppealActivity, imgUrl, iv_photo_cl4)
            }
        }
    }

    /**
     * 唯一识别码 为 sbm，产品序列号 为 sn
     * @param flag Int
     */
    override fun verifySuccess(flag: Int) {
        // Only flag 1, from submit, acts here. For a new record, the check flag is raised just for
        // the nested addAppeal call, which then passes verification and starts the uploads, and is
        // lowered afterwards. In edit mode, commit starts the uploads directly.
        if(flag == 1){
            if (mData == null) {
                verifySuccess = true
                addAppeal()
                verifySuccess = false
            } else {
                commit()
            }
        }
    }

    /**
     * Only a submit-time failure in code mode shows this dialog. Confirm switches to serial mode,
     * so the next submit skips verification; cancel keeps code mode for retyping.
     */
    override fun verifyFailed(flag: Int) {
        if(flag == 1){
            if (isSbm){
                val jurisdictionDialog = JurisdictionDialog(
                    this,
                    "您填写的“唯一产品识别码”校验失败，请重新填写或选择产品序列号/出厂序号(SN)进行填写",
                    object : JurisdictionDialog.OnSureDialogListener {
                        override fun confirm() {
                            isSbm = false
                            qz_radio_xlh.isChecked = true
                            qz_sbm_title.text = "产品序列号/出厂序号（SN）"
                            qz_et_wysbm.hint = "请输入产品序列号/出厂序号(SN)"

                        }
                        override fun cancel() {
                            qz_sbm_title.text = "唯一产品识别码"
                        }
                    },"重填","切换SN")

                jurisdictionDialog.show()
            }
        }
    }

    /**
     * A manufacturer choice arriving on the main thread clears the identifier, category, type and
     * the model with its labels, so a model has to be picked again for this manufacturer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ManufacturerBean.RowsBean) {
      qz_et_wysbm.setText("")   //产品序列号/出厂序号(SN)
        et_cplb.setText("")   //产品类别
        et_cplx.setText("")      //产品类型
        mManufacturerBean = data
        tv_trade_names.text = data.unitName
        mModelBean = null
        tv_product_number.text = ""
        tv_product_name.text = ""
    }

    /**
     * Stores the model, shows its number and name, and clears dependent fields. It then asks for
     * the category, type and, when present, number type names; their callbacks set the identifier
     * mode for the new model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ProductModelBean.RowsBean) {
        mModelBean = data
       tv_product_number.text = data.chanpxh
      tv_product_name.text = data.chanpmc
        qz_et_wysbm.setText("")   //产品序列号/出厂序号(SN)
        et_cplb.setText("")   //产品类别
        et_cplx.setText("")      //产品类型
        //获取产品类别
        val typeList = data.chanplb
        mPresenter?.getTools("EM_UOM_UAV_CHANPLB",typeList,data.chanpyt)
        //获取产品类型
        val typeList1 = data.chanplx
        mPresenter?.getTools("EM_UOM_UAV_CHANPLX",typeList1,data.chanpyt)

        if (!TextUtils.isEmpty(data.numberType)){//获取产品编号类型
            mPresenter?.getTools("EM_UOM_UAV_NUMBERTYPE",data.numberType,"")
        }


    }
    /**
     * 结束当前界面
     */
    override fun killMyself() {
        // Finishes the activity; both success callbacks end the screen through this.
        finish()
    }

    /**
     * Shows presenter messages as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Starts screens requested by the presenter through ArmsUtils.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Left empty, like showLoading.
     */
    override fun hideLoading() {
    }


    companion object {
        fun start(context: Context?) {
            // Returns without starting anything when context is null.
            val intent = Intent(context ?: return, AddAppealActivity::class.java)
            context?.startActivity(intent)
        }
    }


}
