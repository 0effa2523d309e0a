/*
 * Runs the form for asking to change a unit's system administrator. The user picks an application
 * system, the server supplies that system's current administrator and the candidate new ones, the
 * user picks one, attaches up to three images and submits. When the launching intent carries a
 * "data" row, the form edits that existing application and is prefilled from the row and from
 * server fetches; otherwise it builds a new one. The presenter answers through the on* callbacks.
 * A submit uploads the picked images one at a time, each onUpImageSuccess starting the next
 * upload, and then posts the form map with either submit or edit.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitAdminPreChangeApprovalComponent
import com.dortevel.uavproject.di.module.UnitAdminPreChangeApprovalModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.NewSystemBean
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.entity.SystemUserBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.event.UnitAdministratorBean
import com.dortevel.uavproject.mvp.contract.UnitAdminPreChangeApprovalContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.UnitAdminPreChangeApprovalPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import kotlinx.android.synthetic.main.activity_unitadminprechangeapproval.*

import org.greenrobot.eventbus.EventBus

/**
 * Implements the contract's View, so the presenter drives the screen by calling the on* methods
 * below.
 */
class UnitAdminPreChangeApprovalActivity : BaseActivity<UnitAdminPreChangeApprovalPresenter>(), UnitAdminPreChangeApprovalContract.View {

    /**
     * pop lists application systems from list, and pop2 lists candidate new administrators from
     * list2.
     */
    var pop: PersonalPopupWindow? = null
    var pop2: PersonalPopupWindow? = null
    /**
     * list holds the titles of mSystemList in the same order, and list2 holds the nicknames of
     * mNewSystem; the popups match a tapped name back to its bean by comparing text.
     */
    val list = arrayListOf<PopBean>()
    val list2 = arrayListOf<PopBean>()
    /**
     * Fetched from the presenter and used as the file id for every upload and as belongId in a new
     * application; it is fetched again after a failed submit.
     */
    var mUuid: String? = null
    var mSystemList: ArrayList<CertificateBean>? = null
    /**
     * The candidates for the selected system; mNewSystemData is the one the user picked from pop2.
     */
    var mNewSystem: List<NewSystemBean.UomDwUsersBean>? = null
    var mNewSystemData: NewSystemBean.UomDwUsersBean? = null
    var mOldSystem: SystemUserBean.UomAdminUserinfoBean? = null
    var mUnitData: UnitInformationBean.UomCompanyInfoBean? = null
    /**
     * A non-null row means edit mode; this single check chooses between submit/goSubmit and
     * edit/editSubmit throughout.
     */
    var mData: UnitAdministratorBean.RowsBean? = null
    /**
     * 0 means no tap on the finish button has been recorded yet.
     */
    var startTime:Long=0

    //选择图片
    var mOneImage: String? = null
    /**
     * Local paths of newly picked images, null until picked; slots 1 to 3 match the picker request
     * codes and the "/file0" to "/file2" upload catalogs.
     */
    var mTwoIMage: String? = null
    var mThreeIMage: String? = null
    /**
     * Value of the selected system; sent as applySys.
     */
    var mApplySys: String? = null

    /**
     * belongId of files the server already holds for each slot in edit mode, filled by onImage; a
     * re-upload reuses that id.
     */
    var oneImgId: String? = null
    var twoImgId: String? = null
    var threeImgId: String? = null

    /**
     * Set by onImage when the server already has file0 or file1, so edit does not require a new
     * pick for those slots; the third slot is optional and has no flag.
     */
    var haveOneImg: Boolean = false
    var haveTwoImg: Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the module's view, which injects
        // mPresenter.
        DaggerUnitAdminPreChangeApprovalComponent
                .builder()
                .appComponent(appComponent)
                .unitAdminPreChangeApprovalModule(UnitAdminPreChangeApprovalModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unitadminprechangeapproval
    }

    /**
     * Listeners are attached before any request starts, so popups are ready when the callbacks
     * fill their lists. In edit mode the row fills the visible fields and the presenter fetches
     * the unit type, systems, chosen user and stored files, whose callbacks fill the rest;
     * otherwise only the unit type is requested.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initListener()
        mPresenter?.getTools()
        mPresenter?.getUuid()

        if (intent.hasExtra("data")) {
            // The cast throws if the extra is not a RowsBean.
            mData = intent.getSerializableExtra("data") as UnitAdministratorBean.RowsBean
            mData?.run {
                tv_company_name.text = orgName //单位名称
                tv_credit_code.text = orgUsccode //信用代码
                mPresenter?.getUnitTypeList(orgType)
                mPresenter?.getTools(applySys)
                mPresenter?.getUser(nsaId)
                mPresenter?.getFile(belongId)
                tv_phone.text = telephone
                // Only the old administrator's name comes from the row; mOldSystem stays null
                // until onOldUser runs, so editSubmit adds osaId only after that.
                tv_old_system.text = applyPerson
                et_illustrate.setText(applyContents)
            }
        }else{
            mPresenter?.getUnitType()
        }

    }

    fun initByView() {
        tvTitles.text = "单位管理员变更申请"

    }

    fun initListener() {

        // Choosing a system clears both administrators, the phone and the candidate list, because
        // they all belong to the previous system. The items come from list, which onSystem fills
        // only after setting mSystemList.
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClick(item: String?) {
                tv_phone.text = ""
                tv_new_system.text = ""
                mNewSystemData = null
                mNewSystem = null
                list2.clear()
                mOldSystem = null
                tv_old_system.text = ""
                mSystemList!!.run {
                    for (bean in this) {
                        if (bean.title == item) {
                            showBaseLoadDialog()
                            // One loading dialog covers both fetches; onNewSystem or
                            // onNewSystemError closes it.
                            mPresenter?.getSystem(bean.getVal())
                            mPresenter?.getNewSystem(bean.getVal())
                            mApplySys = bean.getVal()
                        }
                    }

                }

            }

            // Writes the tapped text into the view that was passed to show, here the same field
            // that opened the popup.
            override fun onItemClickView(item: String?, view: TextView?) {
                pop?.dismiss()
                view?.run {
                    text = item
                }

            }

            override fun onPopupWindowDismiss() {

            }
        })

        pop2 = PersonalPopupWindow(this)
        pop2?.setOnItemClickListener(object : PersonalPopupWindow.OnChoiceItemClickListener {
            // The pick is matched by nickname and fills the phone from that candidate; the loop
            // does not stop, so with duplicate nicknames the last match wins.
            override fun onItemClick(item: String?) {
                mNewSystem!!.run {
                    for (bean in this) {
                        if (bean.nickname == item) {
                            mNewSystemData = bean
                            tv_phone.text = bean.telephone
                        }
                    }

                }
            }

            override fun onItemClickView(item: String?, view: TextView?) {
                pop2?.dismiss()

                view?.run {
                    text = item
                }
            }

            override fun onPopupWindowDismiss() {

            }
        })

        tv_new_system.setOnClickListener {
            pop2?.show(tv_new_system, list2, tv_new_system, "新系统管理员", tv_new_system.text.toString())
        }

        et_system.setOnClickListener {
            pop?.show(et_system, list, et_system, "申请系统", et_system.text.toString())
        }


        // Each photo area passes its slot number as the picker request code, which
        // onActivityResult uses to choose the slot.
        rl_photo.setOnClickListener {
            setPictute(1)
        }
        rl_photo2.setOnClickListener {
            setPictute(2)
        }
        rl_photo3.setOnClickListener {
            setPictute(3)
        }
        // Tap throttle: the first tap is recorded and submits. A later tap submits only if more
        // than 1000 ms passed since the previous tap. A tap inside that window is dropped but
        // still resets the timer, so rapid tapping never goes through.
        tv_finish.setOnClickListener {
            if (startTime == 0L){
                startTime = System.currentTimeMillis()
            }else{
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis - startTime) <= 1000){
                    startTime = currentTimeMillis
                    return@setOnClickListener
                }else{
                    startTime = currentTimeMillis
                }
            }

            if (mData == null) {
                submit()
            } else {
                edit()
            }
        }

        // Opens the authorization letter template in whatever app handles ACTION_VIEW for that
        // address.
        tv_download.setOnClickListener {
            // 打开授权书模板下载地址
            val uri = Uri.parse("https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName=fddbrsqs.docx");
            val intent = Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    /**
     * Edit-mode validation. The first failing check shows its message and stops. Images 1 and 2
     * are needed only when the server does not already hold them, and image 3 is never required.
     */
    private fun edit() {
        if (TextUtils.isEmpty(tv_old_system.text)) {
            ToastUtil.showShortToast("没有原系统管理员")
            return
        }
        if (TextUtils.isEmpty(tv_new_system.text)) {
            ToastUtil.showShortToast("请选择新系统管理员")
            return
        }
        if (TextUtils.isEmpty(et_illustrate.text)) {
            ToastUtil.showShortToast("请填写具体说明")
            return
        }
        if (haveOneImg == false) {
            if (mOneImage == null) {
                ToastUtil.showShortToast("请上传单位有效证书")
                return
            }
        }

        if (haveTwoImg == false) {
            if (mTwoIMage == null) {
                ToastUtil.showShortToast("请上法定代表人授权书")
                return
            }
        }

        if (!cb_agree.isChecked) {
            ToastUtil.showLongToast("请您先勾选声明")
            return
        }
        showBaseLoadDialog()
        // The first locally picked image is uploaded here, each under its own existing file
        // id. onUpImageSuccess uploads the remaining picked images before calling editSubmit.
        // With no new images the form is saved directly.
        when {
            mOneImage != null -> {
                mPresenter?.upImage(mOneImage, oneImgId, 1, "/file0")
            }
            mTwoIMage != null -> {
                mPresenter?.upImage(mTwoIMage, twoImgId, 2, "/file1")
            }
            mThreeIMage != null -> {
                mPresenter?.upImage(mThreeIMage, threeImgId, 3, "/file2")
            }
            else -> {
                editSubmit()
            }
        }

    }

    /**
     * Builds the edit payload. osaId, applySys and nsaId are added only when known, while id and
     * belongId come from the row that put the form in edit mode.
     */
    private fun editSubmit() {
        val map = hashMapOf<String,String>()

        mOldSystem?.run {
            map["osaId"]=id.toString()
        }
        map["applyPerson"] = tv_old_system.text.toString()
        mApplySys?.run {
            map["applySys"] = mApplySys.toString()
        }
        mNewSystemData?.run {
            map["nsaId"] = id.toString()
        }
        map["telephone"] = tv_phone.text.toString()
        map["id"] = mData?.id.toString()
        map["applyContents"] =  et_illustrate.text.toString()

        map["belongId"] = mData?.belongId.toString()

        // The edit request is sent only after the user confirms this dialog.
        JurisdictionDialog(this, "数据保存成功后将不能修改，请认真核对数据准确性！", object : JurisdictionDialog.OnSureDialogListener {
            override fun confirm() {
                mPresenter?.edit(map)

            }

        }).show()

    }

    /**
     * Validation for a new application: system, both administrators, description, images 1 and 2
     * and the agreement box are all required, checked in that order.
     */
    private fun submit() {
        if (TextUtils.isEmpty(et_system.text)) {
            ToastUtil.showShortToast("请选择申请系统")
            return
        }
        if (TextUtils.isEmpty(tv_old_system.text)) {
            ToastUtil.showShortToast("没有原系统管理员")
            return
        }
        if (TextUtils.isEmpty(tv_new_system.text)) {
            ToastUtil.showShortToast("请选择新系统管理员")
            return
        }
        if (TextUtils.isEmpty(et_illustrate.text)) {
            ToastUtil.showShortToast("请填写具体说明")
            return
        }
        if (mOneImage == null) {
            ToastUtil.showShortToast("请上传单位有效证书")
            return
        }
        if (mTwoIMage == null) {
            ToastUtil.showShortToast("请上法定代表人授权书")
            return
        }
        if (!cb_agree.isChecked) {
            ToastUtil.showLongToast("请您先勾选声明")
            return
        }

        // Starts the upload chain with image 1 under mUuid, the same id goSubmit later sends as
        // belongId.
        mPresenter?.upImage(mOneImage, mUuid, 1, "/file0")

    }

    /**
     * Both loading hooks are empty; the screen shows and closes its loading dialog directly with
     * showBaseLoadDialog and diassBaseLoadDailog.
     */
    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * Adds no extras, so the screen opens in new-application mode; a null context returns
         * without launching.
         */
        fun startUnitAdminPreChangeApprovalActivity(context: Context?) {
            val intent = Intent(context ?: return, UnitAdminPreChangeApprovalActivity::class.java)
            context?.startActivity(intent)
        }

    }

    override fun onUnitType(name: String) {
        tv_unit_type.setText(name)
    }

    /**
     * Kept for goSubmit, which copies the unit's name, credit code and type into the payload.
     */
    override fun onUnitData(unitData: UnitInformationBean.UomCompanyInfoBean) {
        mUnitData = unitData
        tv_company_name.text = unitData.unitName
        tv_credit_code.text = unitData.unitUsccode

    }

    /**
     * The picker list is rebuilt from the server result, and the first entry is selected
     * automatically. That loads its old and new administrators the same way a manual pick does.
     * An empty result selects nothing.
     */
    override fun onSystem(certificateBeans: ArrayList<CertificateBean>) {

        diassBaseLoadDailog()
        mSystemList = certificateBeans

        list.clear()
        for (bean in certificateBeans) {
            list.add(PopBean(bean.title))
        }
        if (list.isEmpty()) return
        et_system.setText(list.get(0).name)

        for (bean in mSystemList!!) {
            if (bean.title == list.get(0).name) {
                showBaseLoadDialog()
                mPresenter?.getSystem(bean.getVal())
                mPresenter?.getNewSystem(bean.getVal())
                mApplySys = bean.getVal()
            }
        }

    }

    /**
     * Stored so its id can be sent as osaId.
     */
    override fun onOldUser(data: SystemUserBean.UomAdminUserinfoBean) {
        mOldSystem = data
        tv_old_system.text = data.nickname
    }

    override fun onUuid(uuid: String) {
        // Must arrive before submit, because the first upload uses it.
        mUuid = uuid
    }

    /**
     * Upload chain: code 1 triggers code 2, and code 2 triggers code 3 only when a third image was
     * picked. Any other code ends the chain and posts the form. In edit mode the remaining picked
     * images are uploaded under their own file ids before the form is posted. In a
     * new application every file goes under mUuid, so all three share one belongId.
     */
    override fun onUpImageSuccess(imageCode: Int) {

        // Example: images 1 and 2 picked, no third. The chain uploads image 1, then code 1 uploads
        // image 2, then code 2 finds no third image and calls goSubmit.
        if (mData == null) {
            if (imageCode == 1) {
                mPresenter?.upImage(mTwoIMage, mUuid, 2, "/file1")
            } else if (imageCode == 2) {
                if (mThreeIMage == null) {
                    if (mData != null) {
                        editSubmit()
                    } else {
                        goSubmit()
                    }

                } else {
                    mPresenter?.upImage(mThreeIMage, mUuid, 3, "/file2")
                }
            } else {
                if (mData != null) {
                    editSubmit()
                } else {
                    goSubmit()
                }

            }
        } else {
            // Example: in edit mode only images 1 and 3 were picked. Code 1 has no second image,
            // so code 1 < 3 with a third image uploads image 3, and code 3 calls editSubmit.
            if (imageCode == 1 && mTwoIMage != null) {
                mPresenter?.upImage(mTwoIMage, twoImgId, 2, "/file1")
            } else if (imageCode < 3 && mThreeIMage != null) {
                mPresenter?.upImage(mThreeIMage, threeImgId, 3, "/file2")
            } else if (mData != null) {
                editSubmit()
            } else {
                goSubmit()
            }
        }

    }

    /**
     * Posts a new application. The organisation fields are added only when onUnitData has run, and
     * toString turns a null id or value into the text "null".
     */
    fun goSubmit() {
        showBaseLoadDialog()

        val map = hashMapOf<String,String>()
        mUnitData?.run {
            map["orgName"] = unitName
            map["orgUsccode"] = unitUsccode
            map["orgType"] = unitDanwlx
        }

        map["osaId"] = mOldSystem?.id.toString()
        map["applySys"] = mApplySys.toString()
        map["nsaId"] = mNewSystemData?.id.toString()
        map["telephone"] = tv_phone.text.toString()
        map["applyContents"] = et_illustrate.text.toString()
        map["belongId"] = mUuid.toString()

        mPresenter?.submit(map)
    }

    /**
     * Refreshes pop2's items from the new candidates but does not choose one; the user must pick
     * from pop2.
     */
    override fun onNewSystem(data: List<NewSystemBean.UomDwUsersBean>) {
        diassBaseLoadDailog()
        mNewSystem = data
        list2.clear()
        for (bean in data) {
            list2.add(PopBean(bean.nickname))
        }
    }

    /**
     * Clears the candidate list and any chosen new administrator, so a candidate from a previously
     * chosen system cannot be submitted.
     */
    override fun onNewSystemError() {
        diassBaseLoadDailog()
        list2.clear()
        mNewSystem = null
        mNewSystemData = null
        tv_new_system.text = ""
        tv_phone.text = ""
    }

    override fun onSubmitSuccess() {
        // Announces the completed operation on the EventBus for any subscriber, then closes the
        // screen.
        EventBus.getDefault().post(MoreOperateSuccessEvent())
        ToastUtil.showShortToast("提交成功")
        diassBaseLoadDailog()
        killMyself()
    }

    override fun onSubmitError() {
        diassBaseLoadDailog()
        // Fetches a new id, so a retry uploads under a different id than the failed attempt.
        mPresenter?.getUuid()
    }

    override fun onSystemName(title: String) {
        et_system.setText(title)
    }

    /**
     * Places each stored file in a slot by fileCatalog: file0 goes to slot 1, file1 to slot 2, and
     * any other value to slot 3. Each file is loaded from a download address built from its
     * belongId, its id and the current token.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        for (bean in gsonToBean) {
            val url = "https://uom.caac.gov.cn/api/home/anon/download/${bean.belongId}/${bean.id}?JTOKENID=${UserPreHelper.getToken()}"
            if (bean.fileCatalog == "file0") {
                iv_photo_cl2.visibility = View.GONE
                GlideUtils.loadImage(this@UnitAdminPreChangeApprovalActivity, url, iv_photo_cl1)
                // The file's belongId, not its own id, becomes the slot's upload id.
                oneImgId = bean.belongId
                haveOneImg = true
            } else if (bean.fileCatalog == "file1") {
                iv_photo_cl22.visibility = View.GONE
                GlideUtils.loadImage(this@UnitAdminPreChangeApprovalActivity, url, iv_photo_cl12)
                haveTwoImg = true
                twoImgId = bean.belongId
            } else {
                iv_photo_cl23.visibility = View.GONE
                GlideUtils.loadImage(this@UnitAdminPreChangeApprovalActivity, url, iv_photo_cl13)
                threeImgId = bean.belongId
            }

        }
    }

    override fun onUser(data: PersonDataBean.UomUserinfoBean) {
        tv_new_system.text = data.nickname
    }
    /**
     * result is the request code handed to forResult, so the chosen image returns to
     * onActivityResult for that slot. Gallery and camera use the same settings, limited to one
     * image.
     */
    fun setPictute(result: Int) {
        val dialog = PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@UnitAdminPreChangeApprovalActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true) // 微信风格
                        .maxSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewImage(true)
                        .enablePreviewAudio(false)
                        .synOrAsy(true)
                        .isCamera(true)
                        .forResult(result)
                dialog.dismiss()

            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@UnitAdminPreChangeApprovalActivity).openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true) // 微信风格
                        .maxSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewImage(true)
                        .enablePreviewAudio(false)
                        .synOrAsy(true)
                        .isCamera(true)
                        .forResult(result)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Results other than RESULT_OK are ignored. For request codes 1 to 3 the first selected item
     * is resolved to a file path, and the compressed path is preferred when one exists. Its
     * preview replaces the placeholder, and a later pick replaces an earlier path in the same
     * slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val localMedia = PictureSelector.obtainMultipleResult(data)[0]

                var path = PhotoFileUtil.getPath(this, Uri.parse(localMedia.path), localMedia.path)
                if (localMedia.isCompressed) {
                    path = localMedia.compressPath
                }
                iv_photo_cl2.visibility = View.GONE
                GlideUtils.loadAdaptiveImage(this@UnitAdminPreChangeApprovalActivity, path, iv_photo_cl1)
                mOneImage = path
            } else if (requestCode == 2) {
                val localMedia = PictureSelector.obtainMultipleResult(data)[0]

                var path = PhotoFileUtil.getPath(this, Uri.parse(localMedia.path), localMedia.path)
                if (localMedia.isCompressed) {
                    path = localMedia.compressPath
                }
                iv_photo_cl22.visibility = View.GONE
                GlideUtils.loadAdaptiveImage(this@UnitAdminPreChangeApprovalActivity, path, iv_photo_cl12)
                mTwoIMage = path
            } else if (requestCode == 3) {
                val localMedia = PictureSelector.obtainMultipleResult(data)[0]

                var path = PhotoFileUtil.getPath(this, Uri.parse(localMedia.path), localMedia.path)
                if (localMedia.isCompressed) {
                    path = localMedia.compressPath
                }
                iv_photo_cl23.visibility = View.GONE
                GlideUtils.loadAdaptiveImage(this@UnitAdminPreChangeApprovalActivity, path, iv_photo_cl13)
                mThreeIMage = path
            }
        }
    }
}
