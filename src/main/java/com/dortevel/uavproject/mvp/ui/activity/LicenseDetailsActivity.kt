/*
 * Shows one license record with its labels in Chinese or English, and lets the holder draw and
 * upload a signature. initData reads the "isChinese" extra to set the labels. If a network is
 * available and a "data" extra is present, it asks the presenter for the record. Otherwise it
 * fills the views from values cached in UserPreHelper. The presenter answers through onSuccess,
 * onLicenseDJ, onSignatureSignature and onLicenseSignature, which fill the views and store several
 * of the returned images back into that cache for later offline visits. Each signature upload
 * passes through one fixed file: saveBitmapFile writes it, upSign sends it with mId, and
 * onUpSignSuccess decodes it again.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.NetworkUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyLoadingDialog
import com.dortevel.uavproject.R
import com.dortevel.uavproject.dialog.SignaturePadDialog
import com.dortevel.uavproject.di.component.DaggerLicenseDetailsComponent
import com.dortevel.uavproject.di.module.LicenseDetailsModule
import com.dortevel.uavproject.entity.AddressEnBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.entity.SignatureSignatureBean
import com.dortevel.uavproject.mvp.contract.LicenseDetailsContract
import com.dortevel.uavproject.mvp.presenter.LicenseDetailsPresenter
import com.dortevel.uavproject.util.ImageUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import android.app.AlertDialog

class LicenseDetailsActivity : BaseActivity<LicenseDetailsPresenter>(), LicenseDetailsContract.View {
    /**
     * Read from the intent in initData. It decides both the label language and which field of each
     * bean is shown. A missing extra means false, so English.
     */
    var isChinese = false
    /**
     * Created in initData; until then showLoading and hideLoading do nothing.
     */
    private var loadingDialog: MyLoadingDialog? = null
    /**
     * Holds the list of levels. It is filled by setNewInstance, either from the cached bean in
     * initData or from onLicenseDJ.
     */
    var mAdapter: BaseQuickAdapter<AddressEnBean.LevelBean, BaseViewHolder>? = null
    /**
     * Set only on the online path in initData. Signature uploads send whatever value it holds when
     * the user confirms, so an offline visit sends the initial empty string.
     */
    var mId = ""
    /**
     * Dismisses the base load dialog opened before signature uploads and verification, not
     * loadingDialog.
     */
    override fun onError() {
        diassBaseLoadDailog()
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app-wide component and a module bound to this view, then
        // injects this activity, which supplies mPresenter.
        DaggerLicenseDetailsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .licenseDetailsModule(LicenseDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_licensedetails //设置布局
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The Chinese title is set first and is overwritten below when isChinese is false.
        findViewById<TextView>(R.id.tvTitles).text = "执照详情"
        loadingDialog = MyLoadingDialog(this)
        isChinese = intent.getBooleanExtra("isChinese", false)
        if (!isChinese) {
            findViewById<TextView>(R.id.tvTitles).text = "Cert Detail"
            findViewById<TextView>(R.id.tv_tx1).text = "Ⅰ   Name of State"
            findViewById<TextView>(R.id.tv_tx2).text = "Ⅱ  Title of License"
            findViewById<TextView>(R.id.tv_tx3).text = "Ⅲ License NO."
            findViewById<TextView>(R.id.tv_tx4).text = "General"
            findViewById<TextView>(R.id.tv_tx5).text = "Personal information"
            findViewById<TextView>(R.id.tv_tx6).text = "Ⅳ  Name"
            findViewById<TextView>(R.id.tv_tx7).text = "Date of Birth"
            findViewById<TextView>(R.id.tv_tx8).text = "Sex"
            findViewById<TextView>(R.id.tv_tx9).text = "Ⅴ  Address"
            findViewById<TextView>(R.id.tv_tx10).text = "Ⅵ Nationality"
            findViewById<TextView>(R.id.tv_tx11).text = "Issuing Authority"
            findViewById<TextView>(R.id.tv_tx12).text = "Ⅸ Validity"
            findViewById<TextView>(R.id.tv_tx13).text = "Ⅹ For the Minister of CAAC"
            findViewById<TextView>(R.id.tv_tx14).text = "Date of Issue"
            findViewById<TextView>(R.id.tv_tx15).text = "Date of Reissue"
            findViewById<TextView>(R.id.tv_tx26).text = "Date of Expiration"
            findViewById<TextView>(R.id.tv_tx16).text = "Ⅺ Stamp of Issuing Authority"
            findViewById<TextView>(R.id.tv_tx17).text = "Issuing Authority"
            findViewById<TextView>(R.id.tv_tx18).text = "Ⅷ Condition of Issue"
            findViewById<TextView>(R.id.tv_tx19).text = "Ⅶ Signature of holder"
            findViewById<TextView>(R.id.tv_tx20).text = "Ratings"
            findViewById<TextView>(R.id.tv_tx21).text = "Ⅻ Ratings"
            findViewById<TextView>(R.id.tv_tx22).text = "Remarks"
            findViewById<TextView>(R.id.tv_tx23).text = "Ⅻ Remarks"
            findViewById<TextView>(R.id.tv_zjmc).text = "Civil unmanned aircraft operator's license"
            findViewById<TextView>(R.id.tv_bfg).text = "People's Republic of China"
            findViewById<TextView>(R.id.tv_tx25).text = "Time of last synchronization"
        }
        findViewById<RecyclerView>(R.id.rv_recycler).layoutManager = LinearLayoutManager(this)
        // Each row shows a level string in which the two-character sequence backslash-n is turned
        // into a real line break. A value holding "A\nB" written literally is therefore shown on
        // two lines.
        mAdapter = object : BaseQuickAdapter<AddressEnBean.LevelBean, BaseViewHolder>(R.layout.item_dengji) {
            override fun convert(holder: BaseViewHolder, item: AddressEnBean.LevelBean) {
                val zzdj = item.zzdj
                val replace = zzdj.replace("\\n", "\n")
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = replace
            }
        }

        // Opens LevelOfDetailsActivity with the id of the tapped row. The safe calls pass null if
        // the adapter or its data is absent.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            LevelOfDetailsActivity.start(
                this@LicenseDetailsActivity,
                mAdapter?.data?.get(i)?.id
            )
        }
        findViewById<RecyclerView>(R.id.rv_recycler).adapter = mAdapter
        if (NetworkUtils.Available() && intent.getSerializableExtra("data") != null) {
            // With a network, the record passed by the three-argument start() is loaded from the
            // server; the one-argument overload puts no "data" extra and shows the cached values.
            val mData = intent.getSerializableExtra("data") as MyLicenseBean.RowsBean
            // The dialog is hidden in onLicenseDJ.
            showLoading()
            // getData runs only when the record has a name under definecode, so onSuccess and its
            // follow-up requests are skipped without it. The signature request below is still
            // sent.
            if (mData.definecode.name != null) {
                mPresenter?.getData(mData.definecode.name, mData.billcode, mData.verifyCode)
            }
            mPresenter?.getLicenseSignature(mData.id)

            // Kept for the upload calls made from the signature pad listeners.
            mId = mData.id

        } else {
            // Offline path: the holder's signature and both seal images are decoded from base64
            // strings saved on earlier online visits by onLicenseSignature and
            // onSignatureSignature.
            val bitmap = ImageUtils.stringtoBitmap(UserPreHelper.getSignImage())
            findViewById<ImageView>(R.id.iv_czrqz).setImageBitmap(bitmap)
            val official = UserPreHelper.getOfficial()
            val personalImage = UserPreHelper.getPersonalImage()

            val bitmap1 = ImageUtils.stringtoBitmap(official)
            val bitmap2 = ImageUtils.stringtoBitmap(personalImage)

            findViewById<ImageView>(R.id.iv_qfdwgz).setImageBitmap(bitmap1)
            findViewById<ImageView>(R.id.iv_jzsqqf).setImageBitmap(bitmap2)


            // A null bean from the cached JSON leaves the address and the list of levels
            // untouched.
            val bean = GsonUtil.GsonToBean(
                UserPreHelper.getGradeAddress(),
                AddressEnBean::class.java
            )
            if (bean != null) {
                // Every "/" is removed from the chosen address. For example "A/B/C" is shown as
                // "ABC".
                var dz = if (isChinese) bean.diz else bean.getDIZ_EN()
                if (!TextUtils.isEmpty(dz)) {
                    if (dz?.contains("/") == true) {
                        dz = dz.replace("/", "")
                    }
                }
                findViewById<TextView>(R.id.tv_dz).text = dz
                val zzdj = if (isChinese) bean.zzdj else bean.getZZDJ_EN()
                mAdapter?.setNewInstance(zzdj)
            }

            val bean1 = GsonUtil.GsonToBean(
                UserPreHelper.getLicenseData(),
                LicenseDetailsBean::class.java
            )
            if (bean1 != null) {
                if (bean1.data != null) {
                    if (bean1.data.data != null) {
                        // Only the first entry of the list is shown. A null or empty list leaves
                        // all these views as the layout sets them.
                        if (bean1.data.data.getUOM_CAOKY_ZHIZXX() != null && bean1.data.data.getUOM_CAOKY_ZHIZXX().size > 0) {
                            val dataBean = bean1.data.data.getUOM_CAOKY_ZHIZXX()[0]
                            findViewById<TextView>(R.id.tv_zzbh).text = dataBean.zhizbh
                            // Like each date below, this keeps only the text before the first
                            // space. So a date followed by a time shows just the date, and a value
                            // without a space is shown whole.
                            var chusrq = dataBean.chusrq
                            if (chusrq != null) {
                                if (chusrq.contains(" ")) {
                                    chusrq = chusrq.split(" ").get(0)
                                }
                            }
                            findViewById<TextView>(R.id.tv_csny).text = chusrq
                            var issue_DATE = dataBean.getISSUE_DATE()
                            if (issue_DATE != null) {
                                if (issue_DATE.contains(" ")) {
                                    issue_DATE = issue_DATE.split(" ").get(0)
                                }
                            }
                            findViewById<TextView>(R.id.tv_qfrq).text = issue_DATE

                            var update_DATE = dataBean.getUPDATE_DATE()
                            if (update_DATE != null) {
                                if (update_DATE.contains(" ")) {
                                    update_DATE = update_DATE.split(" ").get(0)
                                }
                            }
                            findViewById<TextView>(R.id.tv_gxrq).text = update_DATE

                            var invalid_DATE = dataBean.getINVALID_DATE()
                            if (invalid_DATE != null) {
                                if (invalid_DATE.contains(" ")) {
                                    invalid_DATE = invalid_DATE.split(" ").get(0)
                                }
                            }
                            findViewById<TextView>(R.id.tv_sxrq).text = invalid_DATE

                            // Unlike onSuccess, this path shows the sync time in full, with no
                            // trimming.
                            findViewById<TextView>(R.id.tv_sctbrq).text =
                                dataBean.getLAST_SYNCHRONIZATION_TIME()
                            // Unlike onSuccess, this path fills no validity view, and in English
                            // it shows only getLAST_NAME rather than first and last name joined.
                            if (isChinese) {
                                findViewById<TextView>(R.id.tv_xm).text = dataBean.xingm
                                findViewById<TextView>(R.id.tv_gj).text = dataBean.guoj?.title
                                findViewById<TextView>(R.id.tv_xb).text = dataBean.xingb?.title
                                findViewById<TextView>(R.id.tv_bz).text = dataBean.remark
                                findViewById<TextView>(R.id.tv_bftj).text = dataBean.banftj

                            } else {
                                findViewById<TextView>(R.id.tv_gj).text = dataBean.nationality
                                findViewById<TextView>(R.id.tv_xm).text = dataBean.getLAST_NAME()
                                findViewById<TextView>(R.id.tv_xb).text = dataBean.getXINGB_EN()?.title
                                findViewById<TextView>(R.id.tv_bz).text = dataBean.getREMARKS_XIII()
                                findViewById<TextView>(R.id.tv_bftj).text = dataBean.authority
                            }
                        }
                    }
                }

            }
        }

        // The first listener on the holder's signature image. onLicenseSignature replaces it when
        // the server reports no signature, and the replacement uploads with no confirmation step.
        // When a signature exists, this listener stays.
        findViewById<ImageView>(R.id.iv_czrqz).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SignaturePadDialog(
                    this@LicenseDetailsActivity, object : SignaturePadDialog.OnSureDialogListener {
                        override fun confirm(bitmap: Bitmap) {
                            // A drawn signature is only saved and uploaded after the user confirms
                            // it in this dialog.
                            val builder = AlertDialog.Builder(
                                this@LicenseDetailsActivity,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    android.R.style.Theme_Material_Light_Dialog_Alert
                                } else {
                                    AlertDialog.THEME_HOLO_LIGHT
                                }
                            )
                                .setTitle("提示")
                                .setMessage("您确定要上传签名吗？")
                                .setPositiveButton("确定"
                                ) { dialog, which ->

                                    val pt =
                                        Environment.getExternalStorageDirectory().path + "/sign.png"
                                    // The same path is used by the second upload listener and by
                                    // onUpSignSuccess, so each upload overwrites the previous
                                    // file.
                                    val mCurrentPhotoFile = File(pt)
                                    // When writing fails the upload is skipped, so no missing or
                                    // stale file is sent.
                                    if (!saveBitmapFile(bitmap, mCurrentPhotoFile)) return@setPositiveButton

                                    // The upload result is shown through onUpSignSuccess, which
                                    // dismisses this dialog, or through onError.
                                    showBaseLoadDialog()
                                    mPresenter?.upSign(mCurrentPhotoFile.path, mId)


                                }.setNegativeButton("取消"
                                ) { dialog, which -> dialog?.dismiss() }.create()
                            // With cancel disabled, only the two buttons close the dialog.
                            builder.setCancelable(false)
                            builder.show()

                        }

                    }
                ).show()
            }
        })
    }

    /**
     * Fills the views from the first record the server returns. Each date is written only when it
     * is non-null, so a null date leaves its view as it was. It then sends two more requests built
     * from the same record.
     */
    override fun onSuccess(data: LicenseDetailsBean.BeansMan) {
        if (data.data != null) {
            if (data.data.getUOM_CAOKY_ZHIZXX() != null && data.data.getUOM_CAOKY_ZHIZXX().size > 0) {
                val dataBean = data.data.getUOM_CAOKY_ZHIZXX()[0]

                findViewById<TextView>(R.id.tv_zzbh).text = dataBean.zhizbh
                if (dataBean.chusrq != null) {
                    var chusrq = dataBean.chusrq
                    if (chusrq != null) {
                        if (chusrq.contains(" ")) {
                            chusrq = chusrq.split(" ").get(0)
                        }
                    }
                    findViewById<TextView>(R.id.tv_csny).text = chusrq
                }
                if (dataBean.getISSUE_DATE() != null) {
                    var issue_DATE = dataBean.getISSUE_DATE()
                    if (issue_DATE != null) {
                        if (issue_DATE.contains(" ")) {
                            issue_DATE = issue_DATE.split(" ").get(0)
                        }
                    }
                    findViewById<TextView>(R.id.tv_qfrq).text = issue_DATE
                }
                if (dataBean.getUPDATE_DATE() != null) {
                    var update_DATE = dataBean.getUPDATE_DATE()
                    if (update_DATE != null) {
                        if (update_DATE.contains(" ")) {
                            update_DATE = update_DATE.split(" ").get(0)
                        }
                    }
                    findViewById<TextView>(R.id.tv_gxrq).text = update_DATE
                }
                if (dataBean.getINVALID_DATE() != null) {
                    var invalid_DATE = dataBean.getINVALID_DATE()
                    if (invalid_DATE != null) {
                        if (invalid_DATE.contains(" ")) {
                            invalid_DATE = invalid_DATE.split(" ").get(0)
                        }
                    }
                    findViewById<TextView>(R.id.tv_sxrq).text = invalid_DATE
                }
                if (dataBean.getLAST_SYNCHRONIZATION_TIME() != null) {
                    var last_SYNCHRONIZATION_TIME = dataBean.getLAST_SYNCHRONIZATION_TIME()
                    if (last_SYNCHRONIZATION_TIME != null) {
                        if (last_SYNCHRONIZATION_TIME.contains(" ")) {
                            last_SYNCHRONIZATION_TIME =
                                last_SYNCHRONIZATION_TIME.split(" ")[0]
                        }
                    }

                    findViewById<TextView>(R.id.tv_sctbrq).text =
                        last_SYNCHRONIZATION_TIME
                }

                // Chinese and English use different fields of the same record for nationality,
                // name, sex, remarks, validity and the last view.
                if (isChinese) {

                    findViewById<TextView>(R.id.tv_xm).text = dataBean.xingm
                    findViewById<TextView>(R.id.tv_gj).text = dataBean.guoj?.title
                    findViewById<TextView>(R.id.tv_xb).text = dataBean.xingb?.title
                    findViewById<TextView>(R.id.tv_bz).text = dataBean.remark
                    findViewById<TextView>(R.id.tv_yxq).text = dataBean.youxq
                    findViewById<TextView>(R.id.tv_bftj).text = dataBean.banftj
                } else {
                    findViewById<TextView>(R.id.tv_yxq).text = dataBean.certification // 有效期限
                    findViewById<TextView>(R.id.tv_gj).text = dataBean.nationality //国籍
                    // First and last name are joined with one space between them.
                    findViewById<TextView>(R.id.tv_xm).text =
                        dataBean.getFIRST_NAME() + " " + dataBean.getLAST_NAME() //姓名
                    findViewById<TextView>(R.id.tv_xb).text = dataBean.getXINGB_EN()?.title //性别
                    findViewById<TextView>(R.id.tv_bz).text = dataBean.getREMARKS_XIII() // 备注
                    findViewById<TextView>(R.id.tv_bftj).text = dataBean.authority
                }


                // Asks for the address and level data. onLicenseDJ in this class shows them and
                // dismisses the loading dialog opened in initData.
                mPresenter?.getEnClass(dataBean.ryjbxxdjid, dataBean.diz?.name, dataBean.getDIZ_EN()?.name)
                // The three values are joined with no separator into one string for the seal
                // signature request.
                mPresenter?.getSignatureSignature(dataBean.zhizbh + dataBean.xingm + dataBean.getCERT_CONTENT())
            }
        }
    }

    /**
     * Stores both seal images so the offline path can show them. It then makes each seal image
     * clickable to ask the presenter to check certData against signValue.
     */
    override fun onSignatureSignature(data: SignatureSignatureBean.DataBean, certData: String) {
        UserPreHelper.setOfficial(data.official)
        UserPreHelper.setPersonalImage(data.personal)

        val bitmap = ImageUtils.stringtoBitmap(data.official)
        val bitmap1 = ImageUtils.stringtoBitmap(data.personal)

        findViewById<ImageView>(R.id.iv_qfdwgz).setImageBitmap(bitmap)
        findViewById<ImageView>(R.id.iv_qfdwgz).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap does nothing, and shows no dialog, when either string is empty. A
                // successful check ends in onVerifySuccess.
                if (!TextUtils.isEmpty(certData) && !TextUtils.isEmpty(data.signValue)) {

                    showBaseLoadDialog()
                    mPresenter?.getSignatureVerify(
                        certData,
                        data.signValue
                    )
                }

            }
        })
        findViewById<ImageView>(R.id.iv_jzsqqf).setImageBitmap(bitmap1)
        findViewById<ImageView>(R.id.iv_jzsqqf).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!TextUtils.isEmpty(certData) && !TextUtils.isEmpty(data.signValue)) {
                    showBaseLoadDialog()
                    mPresenter?.getSignatureVerify(
                        certData,
                        data.signValue
                    )
                }

            }
        })


    }

    /**
     * An empty string means the holder has no signature on the server. A non-empty one is shown at
     * once and cached.
     */
    override fun onLicenseSignature(data: String) {
        if (data.isEmpty()) {
            // 无 执照持有人签名
            findViewById<ImageView>(R.id.iv_czrqz).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    SignaturePadDialog(
                        this@LicenseDetailsActivity, object : SignaturePadDialog.OnSureDialogListener {
                            override fun confirm(bitmap: Bitmap) {
                                val pt =
                                    Environment.getExternalStorageDirectory().path + "/sign.png"
                                val mCurrentPhotoFile = File(pt)
                                // If the file cannot be written, nothing is uploaded;
                                // saveBitmapFile has already told the user.
                                if (!saveBitmapFile(bitmap, mCurrentPhotoFile)) return

                                showBaseLoadDialog()
                                // 如果签名为空的情况下，需要上传图片
                                mPresenter?.upSign(mCurrentPhotoFile.path,mId)
                            }

                        }
                    ).show()
                }
            })

        } else {
                // Hides the text view next to the image once a signature exists.
                findViewById<TextView>(R.id.tv_czrqz).visibility = View.GONE
                // Only this exact prefix is removed. For example "data:image/jpeg;base64,ABC"
                // becomes "ABC", and other prefixes are left as they are.
                val replace = data.replace("data:image/jpeg;base64,", "")
                UserPreHelper.setSignImage(replace)
                val bitmap = ImageUtils.stringtoBitmap(replace)
                findViewById<ImageView>(R.id.iv_czrqz).setImageBitmap(bitmap)

            }
    }

    /**
     * The drawn bitmap is not kept anywhere, so the image is reloaded from the file that was just
     * uploaded.
     */
    override fun onUpSignSuccess() {
        diassBaseLoadDailog()
        ToastUtil.showShortToast("提交成功")
        val pt = Environment.getExternalStorageDirectory().path + "/sign.png"
        val mCurrentPhotoFile = File(pt)
        val leftBitmap = BitmapFactory.decodeFile(mCurrentPhotoFile.path)
        findViewById<ImageView>(R.id.iv_czrqz).setImageBitmap(leftBitmap)
    }

    /**
     * Ends the loading started in initData. A null bean leaves the address and the list of levels
     * unchanged.
     */
    override fun onLicenseDJ(bean: AddressEnBean?) {
        hideLoading()
        if (bean != null) {
            // Uses the same field choice and "/" removal as the offline path in initData.
            var dz = if (isChinese) bean.diz else bean.getDIZ_EN()
            if (!TextUtils.isEmpty(dz)) {
                if (dz?.contains("/") == true) {
                    dz = dz.replace("/", "")
                }
            }
            findViewById<TextView>(R.id.tv_dz).text = dz

            val zzdj = if (isChinese) bean.zzdj else bean.getZZDJ_EN()
            mAdapter?.setNewInstance(zzdj)
        }
    }

    /**
     * Writes the image as full-quality JPEG despite the .png name; returns false (after telling
     * the user) when writing fails, so callers do not upload.
     */
    fun saveBitmapFile(bitmap: Bitmap, file: File?): Boolean {
        return try {
            // JPEG with quality 100 is written no matter what the file's extension is.
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToast("签名保存失败")
            false
        }
    }

    /**
     * The isShowing check stops a second show while the dialog is already visible.
     */
    override fun showLoading() {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) loadingDialog!!.show()
        }
    }

    /**
     * Dismisses only a dialog that is showing, so calling it twice is harmless.
     */
    override fun hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) loadingDialog!!.dismiss()
        }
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

    override fun onVerifySuccess() {
        diassBaseLoadDailog()
        ToastUtil.showShortToast("执照校验成功")
    }

    /**
     * Both overloads return without starting anything when the context is null.
     */
    companion object {

        /**
         * Carries no "data" extra, so opening the screen this way shows only the values cached
         * by earlier online visits.
         */
        fun start(mContext: Context?, isChinese: Boolean) {
            // Opening the screen this way never loads data from the server, even when a network is
            // available.
            val intent = Intent(mContext ?: return, LicenseDetailsActivity::class.java)
            intent.putExtra("isChinese", isChinese)
            mContext?.startActivity(intent)
        }

        /**
         * The record travels as a Serializable extra. initData casts it back to
         * MyLicenseBean.RowsBean when the network is available.
         */
        fun start(mContext: Context?, data: MyLicenseBean.RowsBean, isChinese: Boolean) {
            val intent = Intent(mContext ?: return, LicenseDetailsActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("isChinese", isChinese)
            mContext?.startActivity(intent)
        }
    }
}
