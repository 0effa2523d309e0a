/*
 * Runs one form in two modes, fixed at start by the "data" extra. initData asks the presenter for
 * the image size limit and one quote code per photo slot. Pickers answer through EventBus
 * subscribers and onActivityResult, filling the manufacturer, model, usage ids and photo paths.
 * btnNext runs register or supplement: local checks, then checkPhotos, then an optional server
 * check of the identification code, then uploadNext. uploadNext chains through onUpImageSuccess to
 * upload slot 1, then slot 2, then send the record. The upload flags, quote codes and
 * mWaitingUsage are shared with these callbacks, and a success callback closes the screen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.SupplementingUploadImageEvent
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAircraftMesComponent
import com.dortevel.uavproject.di.module.AircraftMesModule
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.ManufacturerBean
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.entity.ProductModelBean
import com.dortevel.uavproject.entity.ProductUsageBean
import com.dortevel.uavproject.mvp.contract.AircraftMesContract
import com.dortevel.uavproject.mvp.presenter.AircraftMesPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登记无人机 / 设备信息补充
 *
 * Without "data" the screen registers a drone by product model (manufacturer → model → serial or
 * product identification code, production date, usage, two photos) through
 * /uom-uavreg/uomUavRegist/add. With "data" (a registered drone without photos, from MyUavActivity)
 * it only uploads the two photos and sends them with /uom-uavreg/uomUavRegist/updateTup (补传照片).
 */
class AircraftMesActivity : BaseActivity<AircraftMesPresenter>(), AircraftMesContract.View {

    companion object {
        /**
         * data == null: new registration (after ModelRegisterActivity's identity check);
         * data != null: upload the missing photos of that drone.
         */
        fun startAircraftMesActivity(context: Context, data: MyDroneBean.RowsBean? = null) {
            val intent = Intent(context, AircraftMesActivity::class.java)
            // The extra is added only for a real drone, so initData's hasExtra check alone picks
            // the mode.
            if (data != null) {
                intent.putExtra("data", data)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The drone whose photos are supplemented; null for a new registration.
     */
    private var mDroneData: MyDroneBean.RowsBean? = null
    /**
     * Set by the manufacturer subscriber. Its id scopes the model picker, and its unitUsccode goes
     * with every identification-code verification, as an empty string when none is chosen.
     */
    private var mManufacturerBean: ManufacturerBean.RowsBean? = null
    /**
     * Set by the model subscriber and cleared whenever a new manufacturer arrives, so a model
     * never outlives its manufacturer.
     */
    private var mModelBean: ProductModelBean.RowsBean? = null

    /**
     * Usage ids chosen in ProductUsageActivity (sent as shiyyt).
     */
    private val mUsageList = ArrayList<String>()

    /**
     * true: 唯一产品识别码 (numberType "2", checked with the server); false: 产品序列号/出厂序号 (numberType "1").
     */
    private var isSbm = true

    /**
     * Quote codes of the two photo slots (tup1, tup2), requested once on start.
     */
    private var mUuidOne: String? = null
    private var mUuidTwo: String? = null
    private var mOneImage: String? = null
    private var mTwoImage: String? = null

    /**
     * Set after each slot's upload succeeded, so a retry does not upload it again.
     */
    private var isOneUploaded = false
    private var isTwoUploaded = false

    /**
     * Image size limit in MB from /home/anon/getImageSize; 10 until the server answers.
     */
    private var mMaxImageSize = 10

    /**
     * True while ProductUsageActivity is open for this screen. Other screens (HomemadeDroneActivity,
     * SelectLogoutReasonActivity) post lists too; only the answer to this screen's request is taken.
     */
    private var mWaitingUsage = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module bound to this view and injects the activity's fields,
        // including the presenter used below.
        DaggerAircraftMesComponent
            .builder()
            .appComponent(appComponent)
            .aircraftMesModule(AircraftMesModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_aircraft_mes
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (intent.hasExtra("data")) {
            mDroneData = intent.getSerializableExtra("data") as MyDroneBean.RowsBean?
        }
        // Requested in both modes; answers arrive in onImageSizeLimit and onUuid. checkPhotos
        // refuses to go on until both quote codes are present.
        mPresenter?.getImageSizeLimit()
        mPresenter?.getUuid(1)
        mPresenter?.getUuid(2)
        val data = mDroneData
        if (data != null) {
            // Supplement mode shows the drone's registered facts read-only and hides the whole
            // registration form.
            findViewById<TextView>(R.id.tvTitles).text = "补传照片"
            findViewById<LinearLayout>(R.id.ll_register).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_supplement).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_s_uas).text = data.uasCode
            findViewById<TextView>(R.id.tv_s_sccs).text = data.shengccsmc
            findViewById<TextView>(R.id.tv_s_cpxh).text = data.chanpxh
            findViewById<TextView>(R.id.tv_s_cpmc).text = data.chanpmc
            findViewById<TextView>(R.id.tv_s_xlh).text = data.chanpxlh
        } else {
            findViewById<TextView>(R.id.tvTitles).text = "登记无人机"
            // Unit owners: the owner data is loaded now, addDrone reads it from the presenter.
            if (UserPreHelper.getUserData()?.orgCode != "160") {
                mPresenter?.getUnitType()
            }
            // Form pickers and validators exist only in register mode; the photo and submit
            // listeners below serve both modes.
            initRegisterListener()
        }
        initListener()
    }

    private fun initRegisterListener() {
        findViewById<TextView>(R.id.tv_trade_names).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            // The chosen manufacturer comes back through onEvent(ManufacturerBean.RowsBean).
            ChooseManufacturerActivity.start(this)
        }
        findViewById<TextView>(R.id.tv_product_number).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            val manufacturer = mManufacturerBean
            if (manufacturer == null) {
                ToastUtil.showShortToast("请先选择生产厂商")
                return@setOnClickListener
            }
            // The chosen model comes back through onEvent(ProductModelBean.RowsBean).
            ProductModelActivity.start(this, manufacturer.id)
        }
        findViewById<TextView>(R.id.tv_product_name).setOnClickListener(AircraftMesActivityInitOnClick4)
        findViewById<MyEdiText>(R.id.et_cpscrq).setOnClickListener(AircraftMesActivityInitOnClick3(this))
        findViewById<TextView>(R.id.tv_syyt).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            val model = mModelBean
            if (model == null) {
                ToastUtil.showShortToast("请先选择产品型号")
                return@setOnClickListener
            }
            // Only the usages of the chosen model are offered; earlier choices are preselected.
            val intent = Intent(this, ProductUsageActivity::class.java)
            // A null or empty chanpyt is sent as "[]", so the usage screen gets an array string
            // either way.
            intent.putExtra("data", if (TextUtils.isEmpty(model.chanpyt)) "[]" else model.chanpyt)
            if (mUsageList.isNotEmpty()) {
                // Passes the ids chosen so far as JSON, so reopening keeps the earlier choice.
                intent.putExtra("choose", GsonUtil.GsonString(mUsageList))
            }
            // Set before starting, so the list the usage screen posts is accepted by the list
            // subscriber.
            mWaitingUsage = true
            startActivity(intent)
        }
        // onCpLb also checks these buttons from code, which fires this listener too; isSbm and the
        // hint therefore follow both user and automatic choices.
        findViewById<RadioGroup>(R.id.rg_number).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_sbm -> setSbm(true)
                R.id.rb_xlh -> setSbm(false)
            }
        }
        // A typed identification code is checked with the server when the field loses focus; the
        // presenter toasts the server's answer.
        findViewById<MyEdiText>(R.id.et_cpxlh).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val code = findViewById<MyEdiText>(R.id.et_cpxlh).text.toString().trim()
            // Only on leaving the field, in identification-code mode, with text present. A failed
            // local format check toasts and skips the server call.
            if (!hasFocus && isSbm && code.isNotEmpty()) {
                val error = RegexUtils.isCorrectSbm(code)
                if (error != null) {
                    ToastUtil.showShortToast(error)
                } else {
                    // Flag 0 is ignored by verifySuccess and verifyFailed, so this check only
                    // reports and never starts an upload.
                    mPresenter?.verify(code, mManufacturerBean?.unitUsccode ?: "", true, 0)
                }
            }
        }
        findViewById<TextView>(R.id.tv_homemade).setOnClickListener {
            HomemadeDroneActivity.start(this)
        }
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            // The request code decides which slot onActivityResult fills: 188 for the front photo,
            // 909 for the code photo.
            setPictute(188)
        }
        findViewById<RelativeLayout>(R.id.rl_photo2).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            setPictute(909)
        }
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (mDroneData != null) {
                supplement()
            } else {
                register()
            }
        }
    }

    /**
     * Changes only the hint and mode; any text already typed stays.
     */
    private fun setSbm(sbm: Boolean) {
        isSbm = sbm
        findViewById<MyEdiText>(R.id.et_cpxlh).hint = if (sbm) "请输入唯一产品识别码" else "请输入产品序列号/出厂序号(SN)"
    }

    private fun checkPhotos(): Boolean {
        // A slot passes once an image has been picked for it; isOneUploaded is only set after a
        // picked image was uploaded.
        if (mOneImage == null && !isOneUploaded) {
            ToastUtil.showShortToast("请上传无人机正面照片")
            return false
        }
        if (mTwoImage == null && !isTwoUploaded) {
            ToastUtil.showShortToast("请上传产品序列号/识别码照片")
            return false
        }
        // For example, if the start-up request for slot 2 failed, this re-requests it and blocks
        // submission until onUuid stores it.
        if (mUuidOne.isNullOrEmpty() || mUuidTwo.isNullOrEmpty()) {
            // The quote codes are requested on start; ask again if one is still missing.
            if (mUuidOne.isNullOrEmpty()) mPresenter?.getUuid(1)
            if (mUuidTwo.isNullOrEmpty()) mPresenter?.getUuid(2)
            ToastUtil.showShortToast("图片编号获取中，请稍后重试")
            return false
        }
        // The declaration checkbox is checked last, so photo problems are reported first.
        if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
            ToastUtil.showShortToast("请您先勾选声明")
            return false
        }
        return true
    }

    private fun supplement() {
        // Supplement mode skips every form check; only photos, quote codes and the declaration
        // matter.
        if (!checkPhotos()) return
        showBaseLoadDialog()
        uploadNext()
    }

    private fun register() {
        // Checks run in form order and stop at the first failure with a toast; nothing is sent or
        // shown as loading until all pass.
        if (mManufacturerBean == null) {
            ToastUtil.showShortToast("请选择生产厂商")
            return
        }
        if (mModelBean == null) {
            ToastUtil.showShortToast("请选择产品型号")
            return
        }
        val rbSbm = findViewById<RadioButton>(R.id.rb_sbm)
        val rbXlh = findViewById<RadioButton>(R.id.rb_xlh)
        // Neither button is checked until the user or onCpLb picks one.
        if (!rbSbm.isChecked && !rbXlh.isChecked) {
            ToastUtil.showShortToast("请选择产品编号类型")
            return
        }
        val code = findViewById<MyEdiText>(R.id.et_cpxlh).text.toString().trim()
        if (code.isEmpty()) {
            ToastUtil.showShortToast("请输入产品序列号/出厂序号(SN)或唯一产品识别码")
            return
        }
        // In serial-number mode any non-empty text is accepted without a format check.
        if (isSbm) {
            val error = RegexUtils.isCorrectSbm(code)
            if (error != null) {
                ToastUtil.showShortToast(error)
                return
            }
        }
        if (findViewById<MyEdiText>(R.id.et_cpscrq).text.toString().isEmpty()) {
            ToastUtil.showShortToast("请选择产品生产日期")
            return
        }
        if (mUsageList.isEmpty()) {
            ToastUtil.showShortToast("请选择使用用途")
            return
        }
        if (!checkPhotos()) return
        // The loading dialog stays until a success or error callback closes it.
        showBaseLoadDialog()
        if (isSbm) {
            // The identification code must be usable; verifySuccess(false, 1) goes on with the uploads.
            mPresenter?.verify(code, mManufacturerBean?.unitUsccode ?: "", false, 1)
        } else {
            uploadNext()
        }
    }

    /**
     * Uploads slot 1, then slot 2 (each under its own quote code); when both are on the server the
     * record is sent. onUpImageSuccess calls back here.
     */
    private fun uploadNext() {
        // Local copies allow the null checks to smart-cast.
        val one = mOneImage
        val two = mTwoImage
        // Trace: with nothing uploaded, slot 1 is uploaded; onUpImageSuccess(1) re-enters and
        // uploads slot 2; the next entry calls send. A slot already uploaded is skipped on a
        // retry. The !! relies on checkPhotos having ensured both quote codes.
        when {
            !isOneUploaded && one != null -> mPresenter?.upImage(one, mUuidOne!!, 1)
            !isTwoUploaded && two != null -> mPresenter?.upImage(two, mUuidTwo!!, 2)
            else -> send()
        }
    }

    private fun send() {
        val data = mDroneData
        if (data != null) {
            // Supplement sends only the drone id and the two quote codes under which the photos
            // were uploaded.
            mPresenter?.supplementingImg(data.id, mUuidOne, mUuidTwo)
        } else {
            val code = findViewById<MyEdiText>(R.id.et_cpxlh).text.toString().trim()
            // The code is passed twice: as the number, and as the identification code only in
            // identification mode (otherwise empty). numberType is "2" for the identification code
            // and "1" for the serial number.
            mPresenter?.addDrone(
                mModelBean,
                mUsageList,
                code,
                mUuidOne,
                mUuidTwo,
                if (isSbm) code else "",
                if (isSbm) "2" else "1",
                findViewById<MyEdiText>(R.id.et_qtytsm).text.toString().trim(),
                findViewById<MyEdiText>(R.id.et_cpscrq).text.toString()
            )
        }
    }

    /**
     * Gallery and camera both return to onActivityResult with the same request code, so either
     * source fills the same slot.
     */
    private fun setPictute(requestCode: Int) {
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@AircraftMesActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .enablePreviewAudio(false)
                    .synOrAsy(true)
                    .isCamera(true)
                    .forResult(requestCode)
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@AircraftMesActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .enablePreviewAudio(false)
                    .synOrAsy(true)
                    .isCamera(true)
                    .forResult(requestCode)
                dialog.dismiss()
            }
        }).show()
    }

    /**
     * 188 = 无人机正面照片 (tup1), 909 = 产品序列号/识别码照片 (tup2). A new pick replaces an uploaded one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and foreign request codes are ignored.
        if (resultCode != Activity.RESULT_OK || (requestCode != 188 && requestCode != 909)) return
        val result = PictureSelector.obtainMultipleResult(data)
        if (result.isNullOrEmpty()) return
        val media = result[0]
        // Compares bytes with the megabyte limit: at 10 the bound is 10 × 1024 × 1024 =
        // 10,485,760. The trailing 1024L makes the final product a Long.
        if (media.size > mMaxImageSize * 1024 * 1024L) {
            ToastUtil.showShortToast("图片大小不能超过${mMaxImageSize}M")
            return
        }
        var path = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path)
        // When the picker compressed the image, the compressed file is shown and uploaded instead.
        if (media.isCompressed) {
            path = media.compressPath
        }
        if (requestCode == 188) {
            findViewById<ImageView>(R.id.iv_photo_cl2).visibility = View.GONE
            GlideUtils.loadAdaptiveImage(this, path, findViewById<ImageView>(R.id.iv_photo_cl1))
            mOneImage = path
            // Clearing the flag makes uploadNext upload the new image again under the same quote
            // code.
            isOneUploaded = false
        } else {
            findViewById<ImageView>(R.id.iv_photo_cl22).visibility = View.GONE
            GlideUtils.loadAdaptiveImage(this, path, findViewById<ImageView>(R.id.iv_photo_cl12))
            mTwoImage = path
            isTwoUploaded = false
        }
    }

    // ------------------------------------------------------------------ picker results (EventBus)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ManufacturerBean.RowsBean) {
        // Takes the picked manufacturer and, per the comment below, resets the model, the usages
        // and their labels.
        mManufacturerBean = data
        findViewById<TextView>(R.id.tv_trade_names).text = data.unitName
        // A new manufacturer invalidates the model and everything derived from it.
        mModelBean = null
        mUsageList.clear()
        findViewById<TextView>(R.id.tv_product_number).text = ""
        findViewById<TextView>(R.id.tv_product_name).text = ""
        findViewById<TextView>(R.id.tv_cplb).text = ""
        findViewById<TextView>(R.id.tv_cplx).text = ""
        findViewById<TextView>(R.id.tv_syyt).text = ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: ProductModelBean.RowsBean) {
        // A new model discards chosen usages and the typed number, since both depend on the model.
        mModelBean = data
        mUsageList.clear()
        findViewById<TextView>(R.id.tv_product_number).text = data.chanpxh
        findViewById<TextView>(R.id.tv_product_name).text = data.chanpmc
        findViewById<TextView>(R.id.tv_cplb).text = ""
        findViewById<TextView>(R.id.tv_cplx).text = ""
        findViewById<TextView>(R.id.tv_syyt).text = ""
        findViewById<MyEdiText>(R.id.et_cpxlh).setText("")
        // Dictionary lookups for the model's category and type codes. chanpyt goes along, and
        // onCpLb receives a chanpyt argument to decide the number type.
        mPresenter?.getTools("EM_UOM_UAV_CHANPLB", data.chanplb ?: "", data.chanpyt ?: "")
        mPresenter?.getTools("EM_UOM_UAV_CHANPLX", data.chanplx ?: "", data.chanpyt ?: "")
    }

    /**
     * ProductUsageActivity posts the checked usages when it closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(list: ArrayList<ProductUsageBean.RowsBean.ChildrenBean>) {
        // Lists posted by other screens while this one is not waiting are dropped.
        if (!mWaitingUsage) return
        // The event type is only ArrayList at run time; a list of anything else is not ours.
        val items = (list as List<*>).filterIsInstance<ProductUsageBean.RowsBean.ChildrenBean>()
        // A mismatch returns without clearing mWaitingUsage, so the real answer is still accepted
        // later. An empty list passes (0 == 0) and clears the usages, which register then rejects.
        if (items.size != list.size) return
        mWaitingUsage = false
        mUsageList.clear()
        val titles = StringBuilder()
        for (bean in items) {
            // Titles are joined with single spaces for display, and the ids are kept in the same
            // order for shiyyt.
            if (titles.isNotEmpty()) titles.append(" ")
            titles.append(bean.text)
            mUsageList.add(bean.id)
        }
        findViewById<TextView>(R.id.tv_syyt).text = titles.toString()
    }

    // ------------------------------------------------------------------ View callbacks

    override fun verifySuccess(input: Boolean, flag: Int) {
        // Only the submit-time check (flag 1) continues; the blur check (flag 0) ends here.
        if (flag == 1) {
            uploadNext()
        }
    }

    override fun verifyFailed(input: Boolean, flag: Int, message: String) {
        // A failed submit-time check closes the dialog before anything is uploaded.
        if (flag == 1) {
            diassBaseLoadDailog()
            ToastUtil.showShortToast(message)
        }
    }

    override fun onUuid(imageCode: Int, uuid: String) {
        // Any code other than 1 or 2 is ignored.
        if (imageCode == 1) {
            mUuidOne = uuid
        } else if (imageCode == 2) {
            mUuidTwo = uuid
        }
    }

    override fun onUpImageSuccess(imageCode: Int, uuid: String) {
        // Any code other than 1 counts as slot 2.
        if (imageCode == 1) {
            isOneUploaded = true
        } else {
            isTwoUploaded = true
        }
        // Re-enters the chain: the next slot, or send once both are uploaded.
        uploadNext()
    }

    override fun onUpImageError() {
        // Upload flags set so far stay true, so the next submit resumes at the slot that failed.
        diassBaseLoadDailog()
    }

    override fun supplementingSuccess() {
        diassBaseLoadDailog()
        // Posts an event for other screens to react to, then closes this one.
        EventBus.getDefault().post(SupplementingUploadImageEvent())
        killMyself()
    }

    override fun onAddDroneSuccess() {
        diassBaseLoadDailog()
        // Opens the confirmation screen and finishes, so back does not return to the filled form.
        RegistersWRJSureActivity.startRegistersWRJSureActivity(this)
        killMyself()
    }

    override fun onAddDroneError() {
        // Both upload flags stay true, so a retry skips the uploads and re-sends the record (after
        // re-verifying in identification mode).
        diassBaseLoadDailog()
    }

    override fun onCpLx(title: String) {
        findViewById<TextView>(R.id.tv_cplx).text = title
    }

    /**
     * Category "0"–"2" use the identification code, "4" the serial number; for "3" it depends on
     * whether the model's usages contain "08". Other categories leave the choice to the user.
     */
    override fun onCpLb(title: String, type: String, chanpyt: String, flag: Int) {
        // Sets the category label, then picks the number type from the category code and the
        // model's usages.
        findViewById<TextView>(R.id.tv_cplb).text = title
        // chanpyt is a JSON array of usage codes. With ["01","08"] and type "3", the code contains
        // "08", so identification mode is chosen; with ["01"] it is serial mode.
        val usages: List<String>? = if (TextUtils.isEmpty(chanpyt)) null else GsonUtil.GsonToList(chanpyt, String::class.java)
        val sbm = when (type) {
            "0", "1", "2" -> true
            "3" -> usages?.contains("08")
            "4" -> false
            else -> null
        } ?: return
        // An unknown type, or type "3" with no chanpyt, returns before this and leaves the user's
        // choice as is. Checking a button also fires the group listener.
        findViewById<RadioButton>(if (sbm) R.id.rb_sbm else R.id.rb_xlh).isChecked = true
        setSbm(sbm)
    }

    override fun onImageSizeLimit(imageSize: Int) {
        // Replaces the default of 10 used until the server answers.
        mMaxImageSize = imageSize
    }

    override fun onUsageSuccess(data: MutableList<ProductUsageBean.RowsBean.ChildrenBean>) {
        // Only closes the loading dialog; the data is not used here.
        diassBaseLoadDailog()
    }

    override fun onUsageError() {
        // Only closes the loading dialog.
        diassBaseLoadDailog()
    }

    override fun qrCodeResult(result: String) {
        LogUtil.i("TAG", result)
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
