/*
 * Shows one editable form for a historical unit or manufacturer record and carries it through
 * loading, saving and submitting. initData sends four lookups and the record fetch at once, and
 * each reply ends in fillLabels, so codes turn into labels whatever order the replies come in.
 * Save and submit both go through uploadOrContinue, which uploads pending photos one slot at a
 * time through onUpImageSuccess. Save then calls save(), and submit moves on to the optional
 * legal-person check and the face step. A failed face check can send the user to an external auth
 * app, and the return is caught in onResume or by an EventBus event. canClick, hadSave and mUuid
 * are shared state that gate each of these steps.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerEnterpriseAccountMigrationComponent
import com.dortevel.uavproject.di.module.EnterpriseAccountMigrationModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.AccountHistoryInfoBean
import com.dortevel.uavproject.entity.AccountHistoryInfoData
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.LiuChengBean
import com.dortevel.uavproject.entity.PersonAccountInfoBean
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.dortevel.uavproject.mvp.contract.EnterpriseAccountMigrationContact
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.EnterpriseAccountMigrationPresenter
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
 * 历史单位信息维护 / 历史厂商信息维护
 *
 * Screen for keeping a historical unit (mode 2, role SMDJ_HISDW) or manufacturer (mode 1, role
 * SMDJ_HISCS) account. It loads the stored record, saves a draft (/uomCompanyInfo/edit), uploads the
 * qualification photos, and submits after the legal-person check and the registrant's face
 * verification. An application under review can be fetched back ("取回").
 */
class EnterpriseAccountMigrationActivity : BaseActivity<EnterpriseAccountMigrationPresenter>(),
    EnterpriseAccountMigrationContact.View {

    /**
     * The mode extra set by start is read back in initData, which falls back to 2 when the extra
     * is missing.
     */
    companion object {
        /**
         * mode 1 = 历史厂商信息维护 (SMDJ_HISCS), mode 2 = 历史单位信息维护 (SMDJ_HISDW).
         */
        fun start(context: Context, mode: Int) {
            val intent = Intent(context, EnterpriseAccountMigrationActivity::class.java)
            intent.putExtra("mode", mode)
            context.startActivity(intent)
        }
    }

    /**
     * 1 厂商, 2 单位. Read by UnitTypeClickListener1 to choose between the popup list and the
     * three-level type picker, and passed to getTypes/getAccountInfo/commit.
     */
    var mode = 2

    /**
     * 单位类型 popup used in mode 1; its rows are the children of mUnitDanwlx.
     */
    var popUnitType: PersonalPopupWindow? = null
    /**
     * Labels of mUnitDanwlx's direct children, cleared and rebuilt on every getTypeSuccess.
     */
    var mSelUnitDanwlxList: ArrayList<PopBean> = ArrayList()

    /**
     * Unit type tree node from getTypes (children[1] of the tree in mode 1, children[0] otherwise).
     */
    var mUnitDanwlx: AddressDataBean.RowsBean.ChildrenBean? = null

    /**
     * Code of the chosen unit type, sent as unitDanwlx.
     */
    private var mUnitDanwlxCode: String? = null

    /**
     * Certificate type popup of the legal representative (法定代表人证件类型).
     */
    private var popCert: PersonalPopupWindow? = null
    /**
     * Titles shown by popCert, in the same order as mCertificateList; the popup returns a title,
     * and its listener maps that title back to a code by matching text.
     */
    private val mCertPopList = ArrayList<PopBean>()
    private var mCertificateList: List<CertificateBean> = ArrayList()
    /**
     * Code (val) of the chosen certificate type, sent to save and commit. It is set from the
     * record's unitFardbzjlx or by title match in popCert; when two rows share a title, the last
     * one wins because the loop never breaks.
     */
    private var certType: String? = null

    /**
     * 是否民营企业 popup (EM_UOM_WHETHER).
     */
    private var popMyqy: PersonalPopupWindow? = null
    /**
     * Titles for popMyqy, rebuilt from the EM_UOM_WHETHER reply in onTools.
     */
    private val mMyqyPopList = ArrayList<PopBean>()
    private var mMyqyList: List<CertificateBean> = ArrayList()
    /**
     * After the record loads this bean holds only a val; fillLabels swaps it for the full list
     * bean once mMyqyList has arrived.
     */
    private var sfmyqyBean: CertificateBean? = null

    /**
     * The loaded record; its id, unitcode, createUser and companyType are sent back unchanged.
     */
    private var mAccount: AccountHistoryInfoBean? = null

    /**
     * Region code of the registered address (registeredAddress / unitZcdz).
     */
    private var addrArea = ""

    /**
     * Attachment group of the qualification photos (unitZizcl / shenqfj).
     */
    private var mUuid: String? = null

    /**
     * Local paths picked in this session; null means nothing new to upload for that slot. A slot is
     * cleared once its upload succeeded.
     */
    private var mOneImage: String? = null
    private var mTwoImage: String? = null

    /**
     * True when the server already holds that slot's file (set in onImage or after an upload).
     */
    private var isOneImageFile = false
    private var isTwoImageFile = false

    /**
     * False while the application is under review or approved; save, submit and the pickers check it.
     */
    var canClick = true

    /**
     * Set by saveSuccess; submit requires a saved draft first.
     */
    private var hadSave = false

    /**
     * Stored by onAppletId and handed to AuthHelper.launchAuth; it is still null if that reply has
     * not come back when a method is chosen.
     */
    private var mAppletId: String? = null
    /**
     * Set in onResume on return from an external auth app; verifyFaceError consumes it to run one
     * silent re-check instead of showing the dialog.
     */
    private var mCallbackFromExternal = false
    /**
     * Auth method waiting for a return to this screen; onResume reads and clears it, and it is
     * assigned through Handler.post, on a later main-loop pass than launchAuth.
     */
    private var mPendingExternalAuth: String? = null
    /**
     * True from onStop until the next onResume, so a resume that followed only a pause leaves a
     * pending method untouched.
     */
    private var mStopped = false

    /**
     * Builds the Dagger component with this activity as the module's View; that is how the
     * mPresenter used from initData onwards is supplied.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseAccountMigrationComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseAccountMigrationModule(EnterpriseAccountMigrationModule(this))
            .build()
            .inject(this)
    }

    /**
     * Layout holding every view id looked up through findViewById in this class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_enterprise_account_migration
    }

    /**
     * Popups and listeners are set up before any request goes out; the replies may arrive in any
     * order, which is why each of their callbacks ends in fillLabels.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mode = intent.getIntExtra("mode", 2)
        // Any mode other than 1 gets the unit title here.
        findViewById<TextView>(R.id.tvTitles).text = if (mode == 1) "历史厂商信息维护" else "历史单位信息维护"
        initPops()
        initListener()
        mPresenter?.getCertificate()
        mPresenter?.getTools("EM_UOM_WHETHER")
        mPresenter?.getTypes(mode)
        mPresenter?.getAccountInfo(mode)
    }

    /**
     * Each popup maps the tapped label back to a code by text match and writes the label into the
     * anchor TextView; onItemClick only dismisses.
     */
    private fun initPops() {
        popUnitType = PersonalPopupWindow(this).apply {
            setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
                override fun onItemClick(item: String?) {
                    dismiss()
                }

                override fun onItemClickView(item: String?, view: TextView?) {
                    // Only direct children are searched here, while fillLabels also searches one
                    // level deeper; with no match the label changes but the previous code stays.
                    mUnitDanwlx?.children?.forEach {
                        if (it.text == item) {
                            setCompanyType(it.id)
                        }
                    }
                    dismiss()
                    view?.text = item
                }

                override fun onPopupWindowDismiss() {
                }
            })
        }
        popCert = PersonalPopupWindow(this).apply {
            setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
                override fun onItemClick(item: String?) {
                    dismiss()
                }

                override fun onItemClickView(item: String?, view: TextView?) {
                    // With no match, for example before onCertificateData has run, certType keeps
                    // its previous value while the label still changes.
                    for (bean in mCertificateList) {
                        if (bean.title == item) {
                            certType = bean.`val`
                        }
                    }
                    dismiss()
                    view?.text = item
                }

                override fun onPopupWindowDismiss() {
                }
            })
        }
        popMyqy = PersonalPopupWindow(this).apply {
            setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
                override fun onItemClick(item: String?) {
                    dismiss()
                }

                override fun onItemClickView(item: String?, view: TextView?) {
                    for (bean in mMyqyList) {
                        if (bean.title == item) {
                            sfmyqyBean = bean
                        }
                    }
                    dismiss()
                    view?.text = item
                }

                override fun onPopupWindowDismiss() {
                }
            })
        }
    }

    /**
     * Save and submit share the same two gates, canClick and the declaration checkbox, before
     * anything else runs.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.dwlx).setOnClickListener(UnitTypeClickListener1(this))
        findViewById<TextView>(R.id.tv_sfmyqy).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            val tv = findViewById<TextView>(R.id.tv_sfmyqy)
            // The list is whatever onTools has filled so far, so it is empty until that reply
            // arrives.
            popMyqy?.show(tv, mMyqyPopList, tv, "是否民营企业", tv.text.toString())
        }
        findViewById<TextView>(R.id.tv_legal_certificate).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            val tv = findViewById<TextView>(R.id.tv_legal_certificate)
            popCert?.show(tv, mCertPopList, tv, "证件类型", tv.text.toString())
        }
        // 有无统一社会信用代码
        findViewById<RadioGroup>(R.id.rg_code).setOnCheckedChangeListener { _, checkedId ->
            val et = findViewById<MyEdiText>(R.id.et_credit_code)
            // Choosing "without" empties the code, so save sends an empty string with flag "1";
            // choosing "have" again re-enables the field only while the form is editable.
            when (checkedId) {
                R.id.rb_have -> {
                    et.isEnabled = canClick
                    et.hint = "请输入统一社会信用代码"
                }
                R.id.rb_without -> {
                    et.setText("")
                    et.isEnabled = false
                    et.hint = ""
                }
            }
        }
        findViewById<TextView>(R.id.tv_address).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showAreaPickerView()
        }
        // The dates are filled only through showDatePicker, which also respects canClick.
        findViewById<MyEdiText>(R.id.et_card_start_date).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showDatePicker(R.id.et_card_start_date)
        }
        findViewById<MyEdiText>(R.id.et_card_end_date).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            showDatePicker(R.id.et_card_end_date)
        }
        // Tapping the empty frame and long-pressing the preview open the same chooser for that
        // slot.
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (canClick) setPictute(1)
        }
        findViewById<RelativeLayout>(R.id.rl_photo2).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (canClick) setPictute(2)
        }
        // A file loaded from the server opens in the viewer on tap (ImageClickListener*); a long
        // press picks a replacement while the form is editable.
        findViewById<ImageView>(R.id.iv_photo_cl1).setOnLongClickListener {
            if (canClick) setPictute(1)
            true
        }
        findViewById<ImageView>(R.id.iv_photo_cl12).setOnLongClickListener {
            if (canClick) setPictute(2)
            true
        }
        // Any newly picked photos are uploaded first; uploadOrContinue(1) calls save() once no
        // photo is pending.
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (!canClick) {
                ToastUtil.showShortToast("审核状态下无法提交和保存信息")
                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                ToastUtil.showShortToast("请勾选声明")
                return@setOnClickListener
            }
            showBaseLoadDialog()
            uploadOrContinue(1)
        }
        // commitInfo runs the full field check, which also requires a successful save earlier in
        // the session.
        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            if (!canClick) {
                ToastUtil.showShortToast("审核状态下无法提交和保存信息")
                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                ToastUtil.showShortToast("请勾选声明")
                return@setOnClickListener
            }
            commitInfo()
        }
    }

    /**
     * Called by UnitTypePickCallback1 (mode 2 tree picker) and the mode 1 popup with the chosen
     * unit type code; the code is sent as unitDanwlx.
     */
    fun setCompanyType(code: String) {
        mUnitDanwlxCode = code
    }

    /**
     * Opens a PDF (or any other non-image attachment) in the app's own viewer, as its link carries
     * the session token.
     */
    fun launchapp(fileName: String) {
        val intent = Intent(this, WebActivityActivity::class.java)
        intent.putExtra("pdf", fileName)
        startActivity(intent)
    }

    /**
     * Trimmed text of a field; every check and payload value is read through this, so leading and
     * trailing spaces never reach the presenter.
     */
    private fun text(id: Int): String {
        return findViewById<TextView>(id).text.toString().trim()
    }

    /**
     * Decides the orgCodeFlag sent: checked gives "0", otherwise "1", which matches the "1" =
     * without test used when loading.
     */
    private fun hasCode(): Boolean {
        return findViewById<RadioButton>(R.id.rb_have).isChecked
    }

    /**
     * A locked form ignores the tap; the picked date is written as yyyy-MM-dd, with month and day
     * padded to two digits.
     */
    private fun showDatePicker(viewId: Int) {
        if (!canClick) return
        TimePickerBuilder(this) { date, _ ->
            val format = SimpleDateFormat("yyyy-MM-dd")
            findViewById<MyEdiText>(viewId).setText(format.format(date))
        }.build().show()
    }

    /**
     * addrArea gets the region id and the label gets the readable address, both from the same
     * picked indices; commitInfo checks only addrArea.
     */
    private fun showAreaPickerView() {
        if (!canClick) return
        val areaPickerView = AreaPickerView(this, R.style.PickAddressDialog)
        areaPickerView.setAreaPickerViewCallback(object : AreaPickerView.AreaPickerViewCallback {
            override fun callback(vararg value: Int) {
                addrArea = areaPickerView.getAreaId(value)
                findViewById<TextView>(R.id.tv_address).text = areaPickerView.getAddress(value)
            }
        })
        areaPickerView.show()
    }

    /**
     * requestCode 1 = 单位资质材料 (file0), 2 = 授权代表人证件 (file1).
     */
    private fun setPictute(requestCode: Int) {
        // Gallery and camera both report to onActivityResult with the slot as request code, so 1
        // and 2 must stay distinct from the auth chooser's request code.
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@EnterpriseAccountMigrationActivity)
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
                PictureSelector.create(this@EnterpriseAccountMigrationActivity)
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
     * Request 1001 is the auth-method chooser; requests 1 and 2 are photo picks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a cancelled method choice changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == AuthMethodSelectActivity.REQ_CODE_AUTH_METHOD) {
            // A missing extra hands an empty method name to AuthHelper.
            val method = data?.getStringExtra("auth_method_val") ?: ""
            if (AuthHelper.isInstalled(this, method)) {
                AuthHelper.launchAuth(this, method, mAppletId)
                // Methods not flagged here leave mPendingExternalAuth unset, so onResume posts
                // nothing for them.
                if (AuthHelper.needsOnResumeCallback(method)) {
                    Handler(Looper.getMainLooper()).post { mPendingExternalAuth = method }
                }
            } else {
                ToastUtil.showLongToast(AuthHelper.getInstallHint(method))
            }
            return
        }
        if (requestCode != 1 && requestCode != 2) return
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (selectList.isNullOrEmpty()) return
        val media = selectList[0]
        // The path comes from PhotoFileUtil; a compressed copy, when there is one, replaces it, so
        // the smaller file is the one uploaded.
        var path = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path)
        if (media.isCompressed) {
            path = media.compressPath
        }
        // The placeholder icon is hidden and the local file previewed; the path waits in mOneImage
        // or mTwoImage until the next save or submit uploads it.
        if (requestCode == 1) {
            findViewById<ImageView>(R.id.iv_photo_cl2).visibility = View.GONE
            GlideUtils.loadAdaptiveImage(this, path, findViewById<ImageView>(R.id.iv_photo_cl1))
            mOneImage = path
        } else {
            findViewById<ImageView>(R.id.iv_photo_cl22).visibility = View.GONE
            GlideUtils.loadAdaptiveImage(this, path, findViewById<ImageView>(R.id.iv_photo_cl12))
            mTwoImage = path
        }
    }

    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    /**
     * Coming back from the Alipay / 数字身份 app posts the matching event, which re-runs the face
     * state query (WeChat answers through WXEntryActivity instead).
     */
    override fun onResume() {
        super.onResume()
        // The pending method is cleared before anything is posted, so a second resume cannot post
        // twice; mCallbackFromExternal tells verifyFaceError that this check follows an external
        // return.
        if (mStopped) {
            mStopped = false
            val pending = mPendingExternalAuth
            if (pending != null) {
                mPendingExternalAuth = null
                mCallbackFromExternal = true
                // Only "zfb" and "szsf" post an event; any other pending method is cleared without
                // one.
                when (pending) {
                    "zfb" -> EventBus.getDefault().post(AliPayCallBackEvent())
                    "szsf" -> EventBus.getDefault().post(SzsfCallBackEvent())
                }
            }
        }
    }

    /**
     * All three events lead to the same presenter call; ThreadMode.MAIN lets handleVerifyFaceEvent
     * read the form views.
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

    private fun handleVerifyFaceEvent() {
        // Name and ID number are read from the form when the event arrives, so edits made in the
        // meantime are what get verified.
        mPresenter?.verifyFace(text(R.id.et_name), text(R.id.et_register_id_number))
    }

    /**
     * Field checks in form order; stops at the first problem with a toast.
     */
    private fun commitInfo() {
        // The checks run top to bottom through the form, and the first failing one shows its toast
        // and returns.
        if (text(R.id.et_unit_name).isEmpty()) {
            ToastUtil.showShortToast("请输入单位名称")
            return
        }
        // The credit code is required only when "have" is checked.
        if (hasCode() && text(R.id.et_credit_code).isEmpty()) {
            ToastUtil.showShortToast("请输入统一社会信用代码")
            return
        }
        // Filled either by a pick or from the stored record's unitDanwlx.
        if (TextUtils.isEmpty(mUnitDanwlxCode)) {
            ToastUtil.showShortToast("请选择单位类型")
            return
        }
        if (text(R.id.et_legal_name).isEmpty()) {
            ToastUtil.showShortToast("请输入法定代表人姓名")
            return
        }
        if (TextUtils.isEmpty(certType)) {
            ToastUtil.showShortToast("请选择法定代表人证件类型")
            return
        }
        if (text(R.id.et_legal_id_number).isEmpty()) {
            ToastUtil.showShortToast("请输入法定代表人证件号码")
            return
        }
        // The format check applies only when the label reads 身份证; any other certificate type
        // passes with any non-empty number.
        if (text(R.id.tv_legal_certificate) == "身份证" && !RegexUtils.isIdNumber(text(R.id.et_legal_id_number))) {
            ToastUtil.showShortToast("法定代表人身份证号码格式不正确")
            return
        }
        // A loaded record counts as having a region whenever its registeredAddress was non-empty.
        if (addrArea.isEmpty()) {
            ToastUtil.showShortToast("请选择单位注册地区")
            return
        }
        if (text(R.id.et_address_details).isEmpty()) {
            ToastUtil.showShortToast("请输入单位详细地址")
            return
        }
        if (text(R.id.et_name).isEmpty()) {
            ToastUtil.showShortToast("请输入账号注册人姓名")
            return
        }
        // Unlike the legal representative's number, the registrant's number must always pass the
        // ID-number check.
        if (!RegexUtils.isIdNumber(text(R.id.et_register_id_number))) {
            ToastUtil.showShortToast("请输入正确的账号注册人身份证号")
            return
        }
        // Only presence is checked here; the order of start and end dates is not compared.
        if (text(R.id.et_card_start_date).isEmpty()) {
            ToastUtil.showShortToast("证件有效开始日期不能为空")
            return
        }
        if (text(R.id.et_card_end_date).isEmpty()) {
            ToastUtil.showShortToast("证件有效结束日期不能为空")
            return
        }
        if (!RegexUtils.isPhone(text(R.id.et_phone))) {
            ToastUtil.showShortToast("请输入有效的手机号码")
            return
        }
        if (text(R.id.et_email).isEmpty()) {
            ToastUtil.showShortToast("请输入电子邮箱")
            return
        }
        // Slot 1 counts as present if the server already holds it or a new file is waiting; slot 2
        // is not required.
        if (!isOneImageFile && mOneImage == null) {
            ToastUtil.showShortToast("请上传单位资质材料")
            return
        }
        // hadSave stays true for the rest of the session once set, so editing after a save does
        // not require another save before submit.
        if (!hadSave) {
            ToastUtil.showShortToast("请先点击保存按钮保存信息然后提交")
            return
        }
        showBaseLoadDialog()
        // Step 2: photos picked after the save are uploaded now, and then verifyBeforeCommit runs.
        uploadOrContinue(2)
    }

    /**
     * Uploads the next picked photo (slot 1, then slot 2); when none is left, saves (mode 1) or
     * goes on with the submit checks (mode 2). onUpImageSuccess calls back here.
     */
    private fun uploadOrContinue(step: Int) {
        // Uploads need an attachment group id. Without one, an id is requested, the dialog closes
        // and the user must tap again, since onUuid only stores the id.
        if (mOneImage != null || mTwoImage != null) {
            if (mUuid.isNullOrEmpty()) {
                diassBaseLoadDailog()
                mPresenter?.getUuid()
                ToastUtil.showShortToast("附件编号获取中，请稍后重试")
                return
            }
        }
        when {
            // Slot 1 goes first. With two new photos the path is upImage(slot 1) →
            // onUpImageSuccess → upImage(slot 2) → onUpImageSuccess → save or verifyBeforeCommit.
            mOneImage != null -> mPresenter?.upImage(mOneImage, mUuid, 1, "/file0", step)
            mTwoImage != null -> mPresenter?.upImage(mTwoImage, mUuid, 2, "/file1", step)
            step == 1 -> save()
            else -> verifyBeforeCommit()
        }
    }

    /**
     * Any keyCode other than 1 is treated as slot 2; type is passed on unchanged as the step.
     */
    override fun onUpImageSuccess(keyCode: Int, type: Int) {
        if (keyCode == 1) {
            mOneImage = null
            isOneImageFile = true
        } else {
            mTwoImage = null
            isTwoImageFile = true
        }
        uploadOrContinue(type)
    }

    /**
     * Sends the loaded record's id, unitcode, createUser and companyType with the current form;
     * before a record loads, all four are null.
     */
    private fun save() {
        val info = mAccount?.uomCompanyInfo
        mPresenter?.save(
            info?.id, sfmyqyBean, info?.unitcode, mAccount?.createUser,
            info?.companyType, if (hasCode()) "0" else "1", text(R.id.et_unit_name),
            text(R.id.et_credit_code), text(R.id.et_legal_name), certType,
            text(R.id.et_legal_id_number), text(R.id.et_unit_phone), text(R.id.et_website),
            text(R.id.et_fax), text(R.id.et_postal_code), addrArea, text(R.id.et_address_details),
            mUnitDanwlxCode, text(R.id.et_reason), mUuid, text(R.id.et_name),
            text(R.id.et_register_id_number), text(R.id.et_card_start_date),
            text(R.id.et_card_end_date), text(R.id.et_phone), text(R.id.et_email)
        )
    }

    /**
     * With a credit code, an ID-card legal representative and an identity type other than "3", the
     * legal person is checked first (onLegalSuccess); then the registrant's face verification runs.
     */
    private fun verifyBeforeCommit() {
        val companyType = mAccount?.uomCompanyInfo?.companyType ?: ""
        // A record without companyType gives an empty string, which passes the != "3" test, so the
        // legal check still runs.
        if (hasCode() && text(R.id.tv_legal_certificate) == "身份证" && companyType != "3") {
            mPresenter?.verificationLegal(
                text(R.id.et_unit_name), text(R.id.et_credit_code), text(R.id.et_legal_name),
                text(R.id.et_legal_id_number), companyType
            )
        } else {
            startFaceCheck()
        }
    }

    /**
     * Asks for the applet id with the registrant's identity; the face result arrives in
     * verifyFaceSuccess or verifyFaceError.
     */
    private fun startFaceCheck() {
        mPresenter?.getAppletId(
            text(R.id.et_name), text(R.id.et_register_id_number),
            text(R.id.et_card_start_date), text(R.id.et_card_end_date)
        )
    }

    /**
     * The loading dialog is shown again because verifyFaceError closes it; commit receives mUuid,
     * addrArea and the detailed address twice, once in form order and once at the end.
     */
    private fun commit() {
        val info = mAccount?.uomCompanyInfo
        showBaseLoadDialog()
        mPresenter?.commit(
            mode, info?.id, sfmyqyBean, info?.unitcode, mAccount?.createUser,
            info?.companyType, if (hasCode()) "0" else "1", text(R.id.et_unit_name),
            text(R.id.et_credit_code), text(R.id.et_legal_name), certType,
            text(R.id.et_legal_id_number), text(R.id.et_unit_phone), text(R.id.et_website),
            text(R.id.et_fax), text(R.id.et_postal_code), addrArea, text(R.id.et_address_details),
            mUnitDanwlxCode, text(R.id.et_reason), mUuid, text(R.id.et_name),
            text(R.id.et_register_id_number), text(R.id.et_card_start_date),
            text(R.id.et_card_end_date), text(R.id.et_phone), text(R.id.et_email),
            mUuid, addrArea, text(R.id.et_address_details)
        )
    }

    // ------------------------------------------------------------------ View callbacks

    override fun onCertificateData(rows: List<CertificateBean>) {
        // Titles are rebuilt in list order, replacing any earlier reply.
        mCertificateList = rows
        mCertPopList.clear()
        for (bean in rows) {
            mCertPopList.add(PopBean(bean.title))
        }
        fillLabels()
    }

    /**
     * EM_UOM_WHETHER (是否民营企业) choices.
     */
    override fun onTools(upImg: ArrayList<CertificateBean>) {
        // Same rebuild as onCertificateData, for the 是否民营企业 choices.
        mMyqyList = upImg
        mMyqyPopList.clear()
        for (bean in upImg) {
            mMyqyPopList.add(PopBean(bean.title))
        }
        fillLabels()
    }

    /**
     * With the tree stored, fillLabels can translate a stored unit type code into its label.
     */
    override fun getTypeSuccess(list: AddressDataBean.RowsBean.ChildrenBean) {
        mUnitDanwlx = list
        mSelUnitDanwlxList.clear()
        list.children?.forEach {
            mSelUnitDanwlxList.add(PopBean(it.text))
        }
        fillLabels()
    }

    override fun getAccountUserInfoSuccess(data: AccountHistoryInfoBean) {
        // Gson may leave the non-null Kotlin property null when the reply has no record.
        val info: AccountHistoryInfoData? = data.uomCompanyInfo
        // With no record, mAccount stays null, so save and commit send null ids, and getUuid is
        // first requested by uploadOrContinue.
        if (info == null) return
        mAccount = data
        findViewById<TextView>(R.id.his_account).text = data.createUser
        findViewById<MyEdiText>(R.id.et_unit_name).setText(info.unitName)
        // orgCodeFlag "1" means no credit code, and any other value, null included, selects "have"
        // and fills the code; setting the radio runs the rg_code listener when the selection
        // changes.
        if (info.orgCodeFlag == "1") {
            findViewById<RadioButton>(R.id.rb_without).isChecked = true
        } else {
            findViewById<RadioButton>(R.id.rb_have).isChecked = true
            findViewById<MyEdiText>(R.id.et_credit_code).setText(info.unitUsccode)
        }
        // Only codes are stored here; the labels come from fillLabels.
        mUnitDanwlxCode = info.unitDanwlx
        certType = info.unitFardbzjlx
        findViewById<MyEdiText>(R.id.et_legal_name).setText(info.unitFardbxm)
        findViewById<MyEdiText>(R.id.et_legal_id_number).setText(info.unitFardbsfzhm)
        findViewById<MyEdiText>(R.id.et_unit_phone).setText(info.unitContactnum)
        findViewById<MyEdiText>(R.id.et_website).setText(info.unitWebsite)
        findViewById<MyEdiText>(R.id.et_fax).setText(info.unitFax)
        findViewById<MyEdiText>(R.id.et_postal_code).setText(info.unitPostalcode)
        findViewById<MyEdiText>(R.id.et_address_details).setText(info.detailedAddress)
        findViewById<MyEdiText>(R.id.et_reason).setText(info.shenqyy)
        findViewById<MyEdiText>(R.id.et_name).setText(info.registrantName)
        findViewById<MyEdiText>(R.id.et_register_id_number).setText(info.certNum)
        findViewById<MyEdiText>(R.id.et_card_start_date).setText(info.certEffDate ?: "")
        findViewById<MyEdiText>(R.id.et_card_end_date).setText(info.certExpDate ?: "")
        findViewById<MyEdiText>(R.id.et_phone).setText(info.registrantTel)
        findViewById<MyEdiText>(R.id.et_email).setText(info.registrantEmail)
        // The region lookup is skipped for codes shorter than six characters, which leaves the
        // address label empty while addrArea still counts as filled.
        addrArea = info.registeredAddress ?: ""
        if (addrArea.length >= 6) {
            mPresenter?.getAddress(addrArea)
        }
        // The attachment group is kept so new uploads join the stored files.
        if (!info.unitZizcl.isNullOrEmpty()) {
            mUuid = info.unitZizcl
            mPresenter?.getFile(info.unitZizcl!!)
        } else {
            mPresenter?.getUuid()
        }
        // Only the code is known at this point; fillLabels replaces this bean with the one from
        // the list.
        if (!info.shifmyqy.isNullOrEmpty()) {
            sfmyqyBean = CertificateBean().apply { `val` = info.shifmyqy }
        }
        fillLabels()

        // 0 未提交, 1 待审核, 2 审核通过, 3 未通过
        findViewById<TextView>(R.id.shzt).text = when (data.auditState) {
            "1" -> "待审核"
            "2" -> "审核通过"
            "3" -> "审核未通过"
            else -> "未提交"
        }
        // Under review (1) and approved (2) both lock the form; only under review offers the
        // fetch-back button.
        if (data.auditState == "1" || data.auditState == "2") {
            setStatusEnable(false)
        }
        if (data.auditState == "1") {
            showCancel()
        }
        // The process list is requested for the logged-in user name, not for the record's
        // createUser.
        val account = UserPreHelper.getUserName()
        if (!account.isNullOrEmpty()) {
            mPresenter?.getLiuCheng(account)
        }
    }

    /**
     * Turns stored codes into labels once both the record and the corresponding list are loaded;
     * called from each of those callbacks, whichever arrives last.
     */
    private fun fillLabels() {
        // Nothing is resolved until the record is in; after that, each run resolves whichever
        // lists have arrived. For the unit type, first- and second-level nodes are both searched,
        // and a later match overwrites the label.
        val info = mAccount?.uomCompanyInfo ?: return
        for (bean in mCertificateList) {
            if (bean.`val` == info.unitFardbzjlx) {
                findViewById<TextView>(R.id.tv_legal_certificate).text = bean.title
            }
        }
        for (bean in mMyqyList) {
            if (bean.`val` == sfmyqyBean?.`val`) {
                sfmyqyBean = bean
                findViewById<TextView>(R.id.tv_sfmyqy).text = bean.title
            }
        }
        val code = mUnitDanwlxCode
        if (!code.isNullOrEmpty()) {
            mUnitDanwlx?.children?.forEach { a ->
                if (a.id == code) {
                    findViewById<TextView>(R.id.dwlx).text = a.text
                }
                a.children?.forEach { b ->
                    if (b.id == code) {
                        findViewById<TextView>(R.id.dwlx).text = b.text
                    }
                }
            }
        }
    }

    /**
     * cancelDataSuccess hides this button again and unlocks the form.
     */
    private fun showCancel() {
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.visibility = View.VISIBLE
        tvRight.text = "取回"
        tvRight.setOnClickListener(ShowCancelClickListener(this))
    }

    /**
     * false locks the whole form (under review / approved), true unlocks it after a fetch-back.
     */
    private fun setStatusEnable(status: Boolean) {
        // canClick covers the pickers, photo slots, save and submit, and the ids below cover
        // direct input. Locked buttons still respond, but they turn grey and their listeners show
        // the review toast.
        canClick = status
        val ids = intArrayOf(
            R.id.et_unit_name, R.id.rb_have, R.id.rb_without, R.id.et_credit_code, R.id.dwlx,
            R.id.tv_sfmyqy, R.id.et_legal_name, R.id.tv_legal_certificate, R.id.et_legal_id_number,
            R.id.et_unit_phone, R.id.et_website, R.id.et_fax, R.id.et_postal_code, R.id.tv_address,
            R.id.et_address_details, R.id.et_reason, R.id.et_name, R.id.et_register_id_number,
            R.id.et_card_start_date, R.id.et_card_end_date, R.id.et_phone, R.id.et_email, R.id.cb_agree
        )
        for (id in ids) {
            findViewById<View>(id).isEnabled = status
        }
        // Unlocking must not re-enable the credit code field while "without" is selected.
        if (status && !hasCode()) {
            findViewById<MyEdiText>(R.id.et_credit_code).isEnabled = false
        }
        val bg = if (status) R.drawable.login_cicle_bg_log_black else R.drawable.login_cicle_bg_log_grey
        findViewById<Button>(R.id.btn_save).setBackgroundResource(bg)
        findViewById<Button>(R.id.btn_commit).setBackgroundResource(bg)
    }

    /**
     * fileCatalog file0 = 单位资质材料 (slot 1), anything else = slot 2.
     */
    override fun onImage(upImg: ArrayList<CertifiedDocumentsBean>) {
        // Each stored file's link is built with the current session token as a query parameter; a
        // tap on the preview hands the link and bean to the matching click listener.
        for (bean in upImg) {
            val url = "https://uom.caac.gov.cn/api/home/anon/download/${bean.belongId}/${bean.id}?JTOKENID=${UserPreHelper.getToken()}"
            if (bean.fileCatalog == "file0") {
                findViewById<ImageView>(R.id.iv_photo_cl2).visibility = View.GONE
                GlideUtils.loadAdaptiveImage(this, url, findViewById<ImageView>(R.id.iv_photo_cl1))
                findViewById<ImageView>(R.id.iv_photo_cl1).setOnClickListener(ImageClickListener(url, this, bean))
                // This lets the slot 1 check in commitInfo pass without a new pick.
                isOneImageFile = true
            } else {
                findViewById<ImageView>(R.id.iv_photo_cl22).visibility = View.GONE
                GlideUtils.loadAdaptiveImage(this, url, findViewById<ImageView>(R.id.iv_photo_cl12))
                findViewById<ImageView>(R.id.iv_photo_cl12).setOnClickListener(EnterpriseImageClickListener1(url, this, bean))
                isTwoImageFile = true
            }
        }
    }

    override fun onAddress(address: String) {
        findViewById<TextView>(R.id.tv_address).text = address
    }

    /**
     * The id is only stored; a save or submit that was stopped while waiting for it must be tapped
     * again.
     */
    override fun onUuid(uuid: String) {
        mUuid = uuid
    }

    override fun onAppletId(address: String) {
        mAppletId = address
    }

    override fun onLegalSuccess() {
        startFaceCheck()
    }

    /**
     * Only the dialog is closed; hadSave and any pending photo paths keep their values.
     */
    override fun onError() {
        diassBaseLoadDailog()
    }

    /**
     * Face verified, so the form is sent.
     */
    override fun verifyFaceSuccess() {
        commit()
    }

    /**
     * After a return from an external auth app one silent re-check runs; otherwise the user is
     * asked to choose an auth method (result comes back as request 1001).
     */
    override fun verifyFaceError() {
        // The dialog is closed first because the confirm dialog and the external auth flow replace
        // the loading state.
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
                    AuthMethodSelectActivity.startForResult(this@EnterpriseAccountMigrationActivity)
                }
            },
            "取消",
            "同意"
        ).show()
    }

    /**
     * Allows submit, because commitInfo checks hadSave.
     */
    override fun saveSuccess() {
        diassBaseLoadDailog()
        hadSave = true
    }

    /**
     * A failed save blocks submit again, even after an earlier save had succeeded.
     */
    override fun saveError() {
        diassBaseLoadDailog()
        hadSave = false
    }

    /**
     * Puts the screen into the same state a loaded 待审核 record gets: form locked and fetch-back
     * offered; then the confirmation screen opens.
     */
    override fun commitSuccess(msg: String) {
        diassBaseLoadDailog()
        setStatusEnable(false)
        showCancel()
        findViewById<TextView>(R.id.shzt).text = "待审核"
        val intent = Intent(this, RegisterSureActivity::class.java)
        intent.putExtra("info", "提交成功，待管理员审核通过!")
        startActivity(intent)
    }

    override fun commitError() {
        diassBaseLoadDailog()
    }

    /**
     * After fetch-back the form is editable again; hadSave keeps its value.
     */
    override fun cancelDataSuccess() {
        findViewById<TextView>(R.id.shzt).text = "未提交"
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        setStatusEnable(true)
    }

    /**
     * A new adapter and layout manager are set on every success.
     */
    override fun requestLiuChengListSuccess(bean: LiuChengBean) {
        findViewById<LinearLayout>(R.id.ll_liucheng).visibility = View.VISIBLE
        val adapter = LiuChengAdapter()
        val rv = findViewById<RecyclerView>(R.id.rv_liucheng)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        adapter.setNewInstance(bean.rows)
    }

    override fun requestLiuChengListFailed(errorMsg: String) {
        findViewById<LinearLayout>(R.id.ll_liucheng).visibility = View.GONE
    }

    /**
     * Overwrites the his_account label that getAccountUserInfoSuccess sets from createUser;
     * whichever reply arrives last wins.
     */
    override fun getAccountInfoSuccess(data: PersonAccountInfoBean) {
        findViewById<TextView>(R.id.his_account).text = data.username
    }

    // The presenter of this screen never delivers countries, nations or "other" lists.
    override fun onCountryData(rows: MutableList<CountryDataBean.RowsBean>) {
    }

    override fun onNationData(rows: List<CountryDataBean.RowsBean>) {
    }

    override fun getOtherSuccess(other: MutableList<AppointBean>) {
    }
}
