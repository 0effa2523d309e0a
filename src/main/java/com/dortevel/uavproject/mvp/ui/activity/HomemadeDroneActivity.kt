/*
 * Collects a homemade-drone registration form, works out the product category from the weight,
 * height and speed inputs, and submits everything through the presenter. Startup asks the
 * presenter for an image size limit, two photo UUIDs and the certificate types, and the answers
 * come back through onImageSizeLimit, onUuid and onCertificateData. Picker screens report choices
 * back as EventBus events, which the onEvent overloads store in bean fields and value lists.
 * Submission is a chain: save uploads the first photo, onUpImageSuccess with code 188 uploads the
 * second, and onUpImageSuccess with any other code builds the field map and calls addDrone or
 * getUnitType.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerHomemadeDroneComponent
import com.dortevel.uavproject.di.module.HomemadeDroneModule
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.entity.ProductUsageBean
import com.dortevel.uavproject.mvp.contract.HomemadeDroneContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.HomemadeDronePresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Serves as the View for HomemadeDronePresenter and as the click listener for the picker rows
 * registered in initOnClick. Its mutable fields are the form state that onUpImageSuccess reads
 * when it builds the request map, so a new form field must be stored here and also added to that
 * map.
 */
class HomemadeDroneActivity : BaseActivity<HomemadeDronePresenter>(), HomemadeDroneContract.View, View.OnClickListener {
    companion object {
        /**
         * Opens the screen with no extras; everything the form needs is requested in initData, so
         * callers pass only a Context.
         */
        fun start(mContext: Context) {
            val intent = Intent(mContext, HomemadeDroneActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * UUIDs for the two photos, filled by onUuid for codes 1 and 2. save and onUpImageSuccess pass
     * them to upImage, and the request map sends the same values as tup1 and tup2.
     */
    var mUuidOne: String? = ""
    var mUuidTwo: String? = ""
    /**
     * Local file paths of the chosen photos, set in onActivityResult only after the size check
     * passes; mOneImage belongs to request code 188 and mTwoIMage to 909.
     */
    var mOneImage: String?= null
    var mTwoIMage: String?= null
    /**
     * Certificate-type popup created in initData; its item callback writes the chosen title into
     * the given TextView and the matching val into certType.
     */
    var pop: PersonalPopupWindow? = null
    /**
     * Category code set by getLeibie: "0" through "4" for the five weight classes, or an empty
     * string when no rule matches. It is sent as chanplb.
     */
    var mChanpinleibie = ""

    /**
     * Certificate types from onCertificateData; onItemClickView searches it by title to find the
     * val for certType.
     */
    var mCertificateList: List<CertificateBean> = arrayListOf<CertificateBean>()

    /**
     * Popup rows built from the certificate titles in onCertificateData and handed to pop.show by
     * the llselect handler.
     */
    val list = arrayListOf<PopBean>()

    /**
     * The val of the certificate type picked in the popup, sent as zhizzzjlx.
     */
    var certType:String = ""
    /**
     * Ids of the chosen product usages, rebuilt by onEvent for ProductUsageBean lists. It is sent
     * as shiyyt and handed back to ProductUsageActivity in the choose extra.
     */
    val use = arrayListOf<String>()
    /**
     * Single-choice results from the picker screens, stored by bean id in
     * onEvent(CertificateBean). Each stays null until picked, and the request map then sends null
     * for its key instead of a val.
     */
    var jbddlfhBean:CertificateBean?=null
    var fadjlbBean:CertificateBean?=null
    var jbbzgnBean:CertificateBean?=null
    var jbjhgnBean:CertificateBean?=null
    var jbskfhBean:CertificateBean?=null
    var jbzdfhBean:CertificateBean?=null
    var wgldjlBean:CertificateBean?=null
    var jbdzwlgnBean:CertificateBean?=null
    var jbjlbhgnBean:CertificateBean?=null
    var zsdBean:CertificateBean?=null
    var cplxBean:CertificateBean?=null
    var jbkybcnlBean:CertificateBean?=null
    var jbkkbjsnlBean:CertificateBean?=null
    var jbztzsgnBean:CertificateBean?=null
    var shifjyrtkBean:CertificateBean?=null
    var shifjygnssBean:CertificateBean?=null
    var mDroneData: MyDroneBean.RowsBean? = null

    /**
     * Multi-choice results. Each *Data list holds the picked vals and is cleared and refilled on
     * every event, while the matching *Str field holds the same list as a Gson string that onClick
     * passes back as the data extra when the picker reopens.
     */
    var mTxfsData = arrayListOf<String>()//通讯方式
    var mBmfsData = arrayListOf<String>()//编码方式
    var mCzfsData = arrayListOf<String>()//操作方式
    var mFzsblxData = arrayListOf<String>()
    var mZjfhdjData = arrayListOf<String>()//整机防护等级
    var mDongllxData = arrayListOf<String>()//动力类型
    /**
     * These stay null until the matching picker first reports, so the first launch of each
     * multi-choice picker carries a null data extra.
     */
    var mTxfsStr: String? = null//通信方式
    var mBmfsStr: String? = null//编码方式
    var mCzfsStr: String? = null//操作方式
    var mFzsblxStr: String? = null
    var mZjfhdjStr: String? = null//整机防护等级
    var mDongllxStr: String? = null//动力类型

    /**
     * Builds the Dagger component from the app-wide AppComponent and a HomemadeDroneModule holding
     * this activity as the view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomemadeDroneComponent.builder()
            .appComponent(appComponent)
            .homemadeDroneModule(HomemadeDroneModule(this))
            .build()
            .inject(this)
    }


    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_homemadedrone
    }

    /**
     * Presenter callback after verify accepts the code typed in zz_cpxlh. It only raises the flag,
     * and verifyFailed does not reset it.
     */
    override fun verifySuccess() {
        verifySuccess = true
    }

    override fun verifyFailed() {

    }

    /**
     * Fires the presenter requests before wiring the listeners. The listeners read the fields
     * those callbacks fill, such as mMaxImageSize, the UUIDs and list, only when the user acts,
     * not during setup.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val title = findViewById<TextView>(R.id.tvTitles)
        title.text = "自制无人机登记"
        // The limit arrives through onImageSizeLimit; until then getMaxImageSizeBytes works from
        // the default of 10.
        mPresenter?.getImageSizeLimit()
        // Codes 1 and 2 ask for the first and second photo UUIDs; onUuid stores them under the
        // same codes.
        mPresenter?.getUuid(1)
        mPresenter?.getUuid(2)
        // The answer fills mCertificateList and the popup rows in onCertificateData.
        mPresenter?.getCertificate()
        // Created before initOnClick runs, because the llselect handler wired there calls
        // pop.show.
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object :
            PersonalPopupWindow.OnChoiceItemClickListener {
            // A plain item click only closes the popup and changes no form state.
            override fun onItemClick(data: String?) {
                pop?.dismiss()
            }

            // Maps the picked title back to its val with a linear scan of mCertificateList. When
            // two beans share a title the last one wins, and a title with no match leaves certType
            // at its previous value. The matching bean's val must be non-null, since !! throws
            // otherwise.
            override fun onItemClickView(data: String?, text: TextView?) {
                for (bean in mCertificateList){
                    if (bean.title.equals(data)){
                        certType = bean.`val`!!
                    }
                }
                pop?.dismiss()
                text?.text = data
            }

            override fun onPopupWindowDismiss() {
            }
        })

        initOnClick()

        // Checks the code when zz_cpxlh loses focus. Empty text and serial-number mode skip
        // everything. In identifier mode RegexUtils.isCorrectSbm returns an error message to show,
        // or null, in which case the presenter's verify runs with the untrimmed text and answers
        // through verifySuccess or verifyFailed.
        findViewById<MyEdiText>(R.id.zz_cpxlh).onFocusChangeListener =View.OnFocusChangeListener { _, hasFocus ->
             if (!hasFocus) {
                if (findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString().isNotEmpty()) {
                    if (isSbm) {
                        val mCode = RegexUtils.isCorrectSbm(findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString().trim())
                        if (mCode != null) {
                            ToastUtil.showShortToast(mCode)
                        } else {
                            mPresenter?.verify(findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString())
                        }
                    }
                }
            }

        }


        // Switches between identifier mode (isSbm true) and serial-number mode and relabels the
        // field. getLeibie also checks these buttons, which fires this listener when the checked
        // button changes, so a later weight or speed edit can override a manual choice made here.
        findViewById<RadioGroup>(R.id.zz_radio_g).setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.zz_radio_sbm -> {
                    isSbm = true
                    findViewById<TextView>(R.id.zz_sbm_title).text = "唯一产品识别码"
                    findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入唯一产品识别码"
                }

                R.id.zz_radio_xlh -> {
                    isSbm = false
                    findViewById<TextView>(R.id.zz_sbm_title).text = "产品序列号/出厂序号（SN）"
                    findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入产品序列号/出厂序号(SN)"
                }
            }

        }


    }

    /**
     * Wires every control once. The id array routes the picker rows to onClick, so a new picker
     * row needs both an entry here and a branch there.
     */
    fun initOnClick(){
        // The pickers go to onClick.
        for (id in intArrayOf(R.id.bmfs, R.id.dongllx, R.id.czfs, R.id.txfs, R.id.zjfhdj, R.id.fadjlb, R.id.wgldjl,
                R.id.shifjyrtk, R.id.shifjygnss, R.id.cplx, R.id.jbddlfh, R.id.jbjlbhgn, R.id.jbkkbjsnl, R.id.jbjhgn,
                R.id.jbkybcnl, R.id.jbdzwlgn, R.id.zsd, R.id.jbbzgn, R.id.jbskfh, R.id.jbztzsgn, R.id.jbzdfh, R.id.fzsblx)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        // Closes the soft keyboard, then shows the certificate-type popup built from list, with
        // zjlx as the anchor.
        findViewById<LinearLayout>(R.id.llselect).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            pop?.show(findViewById(R.id.zjlx), list, findViewById<TextView>(R.id.zjlx), "证件类型", findViewById<TextView>(R.id.zjlx).text.toString())
        }
        // Shows a date picker that starts at today. DatePickerDialog and Calendar both use
        // zero-based months, so the month is passed through unchanged; month index 2 with day 5
        // formats as "-03-05" in the yyyy-MM-dd pattern.
        findViewById<MyEdiText>(R.id.zz_cpscrq).setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            val calendar = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                val selected = Calendar.getInstance()
                selected.set(year, month, dayOfMonth)
                val etime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selected.time)
                findViewById<MyEdiText>(R.id.zz_cpscrq).setText(etime)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        // Request code 188 marks the first photo and 909 the second. onActivityResult and
        // onUpImageSuccess branch on these same numbers, so all three places must stay in step.
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            setPictute(188)

        }

        findViewById<RelativeLayout>(R.id.rl_photo2).setOnClickListener {
            setPictute(909)
        }

        // With usages already picked, the choose extra carries the Gson string of their ids so
        // ProductUsageActivity receives the current picks; with none, the screen is started
        // through its own start helper with an empty string.
        findViewById<TextView>(R.id.syyt).setOnClickListener {
            if (use.size > 0) {
                val intent = Intent(
                    this,
                    ProductUsageActivity::class.java
                )
                intent.putExtra("choose", GsonUtil.GsonString(use))
                startActivity(intent)
            } else {
                ProductUsageActivity.start(this, "")
            }
        }

        // Repeats the identifier check from the focus listener, so a code typed without leaving
        // the field is still checked. Serial-number mode needs only non-empty text. This handler
        // neither calls verify nor reads verifySuccess.
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<MyEdiText>(R.id.zz_cpxlh).text)) {
                ToastUtil.showShortToast("请输入产品序列号/唯一产品识别码")
                return@setOnClickListener
            }

            if (isSbm) {
                val mCode = RegexUtils.isCorrectSbm(findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString().trim())
                if (mCode != null) {
                    ToastUtil.showShortToast(mCode)
                    return@setOnClickListener
                }
            }
            // The form's checks and the legal notice; its 确定 saves.
            SubmitClickListener(this).onClick(it)
        }

        // Five fields feed getLeibie. zdqfzl, kjzl, fxzg and zdpfsd supply its numbers, and wgldjl
        // only triggers a recompute, including when onEvent sets its text. Every text change
        // reruns the whole classification and the row visibility.
        findViewById<MyEdiText>(R.id.zdqfzl).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }
        })
        findViewById<MyEdiText>(R.id.kjzl).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }
        })
        findViewById<MyEdiText>(R.id.fxzg).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }
        })
        findViewById<MyEdiText>(R.id.zdpfsd).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }
        })
        findViewById<MyEdiText>(R.id.wgldjl).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }
        })
    }


    /**
     * The request map is read only at the end of the upload chain, so fields edited while the
     * uploads run are still included.
     */
    internal fun save() {
        // 先上传第一张图片，成功后在 onUpImageSuccess 中继续
        mPresenter?.upImage(mOneImage,mUuidOne,188)
    }

    /**
     * Raised by the verifySuccess callback; it starts false and nothing shown here lowers it
     * again.
     */
    var verifySuccess = false

    /**
     * Reads four numbers and treats empty or unparsable text as 0.0, so "abc" or "1.2.3" count the
     * same as a blank field. It then picks the first matching category, sets identifier or
     * serial-number mode to match, and finally shows or hides rows for that category.
     */
    fun getLeibie(){
        val zdqf = if (!TextUtils.isEmpty(findViewById<MyEdiText>(R.id.zdqfzl).text)) {
            findViewById<MyEdiText>(R.id.zdqfzl).text.toString().trim().toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        val fxzg = if (!TextUtils.isEmpty(findViewById<MyEdiText>(R.id.fxzg).text)) {
            findViewById<MyEdiText>(R.id.fxzg).text.toString().trim().toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        val zdpfsd = if (!TextUtils.isEmpty(findViewById<MyEdiText>(R.id.zdpfsd).text)) {
            findViewById<MyEdiText>(R.id.zdpfsd).text.toString().trim().toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        val kjzl = if (!TextUtils.isEmpty(findViewById<MyEdiText>(R.id.kjzl).text)) {
            findViewById<MyEdiText>(R.id.kjzl).text.toString().trim().toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        // Branches are tried top to bottom, and the first match wins. Example: kjzl 0.2, fxzg 30,
        // zdpfsd 30 with zdqfzl blank gives "0", and any zdqfzl above zero moves it out of this
        // branch. kjzl 2, zdqfzl 5, zdpfsd 60 gives "1". kjzl 3, zdqfzl 5, zdpfsd 150 fails the
        // speed limit of the second branch and lands on "2".
        if (0.0 < kjzl && kjzl < 0.25 && 0.0 < fxzg && fxzg <= 50 && 0.0 < zdpfsd && zdpfsd <= 40 && zdqf == 0.0) {
            mChanpinleibie = "0"
            findViewById<TextView>(R.id.cplb).text = "微型"
            findViewById<RadioButton>(R.id.zz_radio_sbm).isChecked = true
            isSbm = true
            findViewById<TextView>(R.id.zz_sbm_title).text = "唯一产品识别码"
            findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入唯一产品识别码"
        } else if (0.0 < kjzl && kjzl <= 4 && 0.0 < zdqf && zdqf <= 7 && 0.0 < zdpfsd && zdpfsd <= 100) {
            mChanpinleibie = "1"
            findViewById<TextView>(R.id.cplb).text = "轻型"
            findViewById<RadioButton>(R.id.zz_radio_sbm).isChecked = true
            isSbm = true
            findViewById<TextView>(R.id.zz_sbm_title).text = "唯一产品识别码"
            findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入唯一产品识别码"
        } else if (0.0 < kjzl && kjzl <= 15 && 0.0 < zdqf && zdqf <= 25) {
            mChanpinleibie = "2"
            findViewById<TextView>(R.id.cplb).text = "小型"
            findViewById<RadioButton>(R.id.zz_radio_sbm).isChecked = true
            isSbm = true
            findViewById<TextView>(R.id.zz_sbm_title).text = "唯一产品识别码"
            findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入唯一产品识别码"
        } else if (0.0 < zdqf && zdqf <= 150) {
            mChanpinleibie = "3"
            findViewById<TextView>(R.id.cplb).text = "中型"
            isSbm = false
            findViewById<RadioButton>(R.id.zz_radio_xlh).isChecked = true
            findViewById<TextView>(R.id.zz_sbm_title).text = "产品序列号/出厂序号（SN）"
            findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入产品序列号/出厂序号(SN)"
        } else if (zdqf > 150) {
            mChanpinleibie = "4"
            findViewById<TextView>(R.id.cplb).text = "大型"
            isSbm = false
            findViewById<RadioButton>(R.id.zz_radio_xlh).isChecked = true
            findViewById<TextView>(R.id.zz_sbm_title).text = "产品序列号/出厂序号（SN）"
            findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入产品序列号/出厂序号(SN)"
        } else {
            mChanpinleibie = ""
            findViewById<TextView>(R.id.cplb).text = "未定义"
            isSbm = false
            findViewById<RadioButton>(R.id.zz_radio_xlh).isChecked = true
            findViewById<TextView>(R.id.zz_sbm_title).text = "产品序列号/出厂序号（SN）"
            findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入产品序列号/出厂序号(SN)"
        }
        // Visibility depends on the label text set just above, not on mChanpinleibie. Only "大型",
        // "中型" and "小型" have their own branch; "微型", "轻型" and "未定义" all fall to the final else.
        if (findViewById<TextView>(R.id.cplb).text == "大型") {
            findViewById<LinearLayout>(R.id.ll_pjqdxc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdtzb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zjfhdj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_wxtxcs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_wbtxfs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_ykyczdjl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_spxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_czxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxtsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdgh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_dongllx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdgzpl).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdzykd).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shifjbjhgn).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dongllxqtsm).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjsl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjxh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjlb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjsjg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjscg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjxhhgz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fadjxhrkz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_diandfdjsl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjxh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjzzc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjsjg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjscg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjzj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjjjfw).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjxhhgz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_luoxjjhrkz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_dianjkvz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidgzdl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidgzdy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shifjyrtk).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_rtkpd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shifjygnss).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_gnsspd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuixjz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fuzgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_kongsuxianzhi).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_zhonglxz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidfyjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidzyfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidyxqfzl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidsygd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidczrysl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_yunxcjxz).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_fuzcc).visibility = View.VISIBLE
        } else if (findViewById<TextView>(R.id.cplb).text == "中型") {
            findViewById<LinearLayout>(R.id.ll_zdtzb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zjfhdj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_wxtxcs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_wbtxfs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_spxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_czxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxtsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zdgh).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdzykd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dianjkvz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidgzdl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidgzdy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shifjyrtk).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_rtkpd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shifjygnss).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_gnsspd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fuzgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fuzdx).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.ll_zuidfyjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidzyfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidyxqfzl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidsygd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zuidczrysl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_yunxcjxz).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_fuzcc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_dongllx).visibility = View.GONE//动力类型
        } else if (findViewById<TextView>(R.id.cplb).text == "小型") {
            findViewById<LinearLayout>(R.id.ll_pjqdxc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdtzb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zjfhdj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_wxtxcs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_wbtxfs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_ykyczdjl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_spxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_czxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxtsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdgh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dongllx).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdgzpl).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdzykd).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shifjbjhgn).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_dongllxqtsm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjlb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjxhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_diandfdjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjzzc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjzj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjjjfw).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjjhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dianjkvz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidgzdl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidgzdy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shifjyrtk).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_rtkpd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shifjygnss).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_gnsspd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuixjz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fuzgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_kongsuxianzhi).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidfyjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidzyfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidyxqfzl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidsygd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidczrysl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_yunxcjxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_fuzcc).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_pjqdxc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdtzb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zjfhdj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_wxtxcs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_wbtxfs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_ykyczdjl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_spxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_czxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdqfzlxxtsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zdgh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dongllx).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdgzpl).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdzykd).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_wxdgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shifjbjhgn).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_dongllxqtsm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjlb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fadjxhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_diandfdjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjzzc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjzj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjjjfw).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_luoxjjhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dianjkvz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidgzdl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidgzdy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shifjyrtk).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_rtkpd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shifjygnss).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_gnsspd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuixjz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fuzgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_fuzdx).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_kongsuxianzhi).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidfyjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidzyfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidyxqfzl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidsygd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zuidczrysl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_yunxcjxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_fuzcc).visibility = View.GONE
        }
    }

    /**
     * Stores the limit in megabytes as the presenter reports it; it replaces the default of 10 for
     * every later pick.
     */
    override fun onImageSizeLimit(imageSize: Int) {
        this.mMaxImageSize = imageSize;
    }
    private var mMaxImageSize = 10

    /**
     * Converts megabytes to bytes for comparison with LocalMedia.size. Example: 10 × 1024 = 10240,
     * then × 1024L = 10485760. Only the last factor is Long, so the first product is computed in
     * Int.
     */
    private fun getMaxImageSizeBytes(): Long {
        return mMaxImageSize * 1024 * 1024L;
    }
    /**
     * Offers gallery or camera through PhotoSelDialog. Both paths allow a single image and return
     * it under requestCode to onActivityResult, and the dialog is closed right after the picker is
     * launched.
     */
    fun setPictute(requestCode:Int){
        PhotoSelDialog(this, object : PhotoSelDialog.OnPhotoDialogListener {
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@HomemadeDroneActivity) //选择器
                    .openGallery(PictureMimeType.ofImage())//图片
                    .imageEngine(GlideEngine.createGlideEngine()) //图片加载方式
                    .isWeChatStyle(true) //微信选择器样式
                    .maxSelectNum(1) //最大的数字
                    .maxVideoSelectNum(1) //视频最大选择多少
                    .imageSpanCount(4) //每一行加载图片显示几个
                    .selectionMode(
                        2
                    ) // 单选或者是多选
                    .previewImage(true) //是否展示预览
                    .enablePreviewAudio(false) // 是否可播放音频
                    .synOrAsy(true) //同步异步
                    .isCamera(true) //是否显示相机
                    .forResult(requestCode) //回调
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@HomemadeDroneActivity) //选择器
                    .openCamera(PictureMimeType.ofImage())//图片
                    .imageEngine(GlideEngine.createGlideEngine()) //图片加载方式
                    .isWeChatStyle(true) //微信选择器样式
                    .maxSelectNum(1) //最大的数字
                    .maxVideoSelectNum(1) //视频最大选择多少
                    .imageSpanCount(4) //每一行加载图片显示几个
                    .selectionMode(
                        2
                    ) // 单选或者是多选
                    .previewImage(true) //是否展示预览
                    .enablePreviewAudio(false) // 是否可播放音频
                    .synOrAsy(true) //同步异步
                    .isCamera(true) //是否显示相机
                    .forResult(requestCode) //回调
                dialog.dismiss()
            }
        }).show()
    }


    override fun onUnitTypeCode(danwlx: String) {

    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled pick keeps the previous photo and
     * path. Request codes other than 188 and 909 fall through to the super call alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val result = PictureSelector.obtainMultipleResult(data) //选择图片完成了
                // Only the first selected item is read; setPictute allows one image per pick.
                val media: LocalMedia = result[0]
                // These logs record each path variant the picker reports; none of them changes the
                // path chosen below.
                LogUtil.i("是否压缩", "是否压缩:" + media.isCompressed)
                LogUtil.i("压缩", "压缩:" + media.compressPath)
                LogUtil.i("原图", "原图:" + media.path)
                LogUtil.i("绝对路径", "绝对路径:" + media.realPath)
                LogUtil.i("是否裁剪", "是否裁剪:" + media.isCut)
                LogUtil.i("裁剪", "裁剪:" + media.cutPath)
                LogUtil.i("是否开启原图", "是否开启原图:" + media.isOriginal)
                LogUtil.i("原图路径", "原图路径:" + media.originalPath)
                LogUtil.i("Android Q 特有Path:", "Android Q 特有Path:" + media.androidQToPath)
                LogUtil.i(
                    "宽高:",
                    "宽高: " + media.width + "x" + media.height
                )
                LogUtil.i("MainActivity.TAG", "Size: " + media.size)
                // An oversized file is rejected before mOneImage changes, so the previous photo
                // stays selected. Example with the default limit of 10: a 12 MB file of 12582912
                // bytes exceeds 10485760 and shows the toast.
                if (media.size > getMaxImageSizeBytes()) {
                    ToastUtil.showShortToast("图片大小不能超过${mMaxImageSize}M")
                    return
                }

                // Resolves a file path from the picker's path string, then prefers compressPath
                // when the picker compressed the image, so the later upload uses the compressed
                // file.
                var photoPath: String =
                    PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path)
                if (media.isCompressed) {
                    photoPath = media.compressPath
                }
                // Hides the iv_photo_cl2 overlay and loads the chosen image into iv_photo_cl1 as a
                // preview.
                findViewById<ImageView>(R.id.iv_photo_cl2).visibility = View.GONE
                GlideUtils.loadAdaptiveImage(
                    this,
                    photoPath,
                    findViewById<ImageView>(R.id.iv_photo_cl1)
                )
                // Only the path is kept here; the file is uploaded later through save, under
                // mUuidOne.
                mOneImage = photoPath
            } else if (requestCode == 909) {
                val result = PictureSelector.obtainMultipleResult(data) //选择图片完成了
                val media: LocalMedia = result[0]
                if (media.size > getMaxImageSizeBytes()) {
                    ToastUtil.showShortToast("图片大小不能超过${mMaxImageSize}M")
                    return
                }
                var photoPath: String =
                    PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path)
                if (media.isCompressed) {
                    photoPath = media.compressPath
                }
                findViewById<ImageView>(R.id.iv_photo_cl22).visibility = View.GONE
                GlideUtils.loadAdaptiveImage(
                    this,
                    photoPath,
                    findViewById<ImageView>(R.id.iv_photo_cl12)
                )
                mTwoIMage = photoPath
            }
        }
    }

    /**
     * Multi-choice rows open SelectLogoutReasonActivity with isDouble true and the previous Gson
     * string in data, while single-choice rows go through startChoose. The id extra sent here is
     * the key the onEvent overloads switch on, so a renamed id must change in both places.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //用法 ：
            // type :类型
            //id :点击的id
            //isDouble是否多选
            R.id.bmfs ->//编码方式
                startActivity(
                    Intent(this, SelectLogoutReasonActivity::class.java).putExtra(
                        "type", "EM_UOM_UAV_ENCODING"
                    ).putExtra("id", "bmfs").putExtra("isDouble", true).putExtra("data", mBmfsStr)
                )
            R.id.dongllx -> startActivity(
                Intent(this, SelectLogoutReasonActivity::class.java).putExtra(
                    "type", "EM_UOM_UAV_DONGLLX"
                ).putExtra("id", "dongllx").putExtra("isDouble", true).putExtra("data", mDongllxStr)
            )
            R.id.czfs ->  //操作方式
                startActivity(
                    Intent(this, SelectLogoutReasonActivity::class.java).putExtra(
                        "type", "EM_UOM_UAV_CAOZFS"
                    ).putExtra("id", "czfs").putExtra("isDouble", true).putExtra("data", mCzfsStr)
                )
            R.id.txfs -> //通讯方式

                startActivity(
                    Intent(this, SelectLogoutReasonActivity::class.java).putExtra(
                        "type", "EM_UOM_UAV_TONGXFS"
                    ).putExtra("id", "txfs").putExtra("isDouble", true).putExtra("data", mTxfsStr)
                )
            // Sends two type codes with isTwo true and isDouble false. The list onEvent has a
            // zjfhdj branch that stores its answer in mZjfhdjData.
            R.id.zjfhdj ->   //整机防护等级
                startActivity(
                    Intent(this, SelectLogoutReasonActivity::class.java).putExtra(
                        "type", "EM_UOM_UAV_IP_GRADE_1"
                    ).putExtra("type2", "EM_UOM_UAV_IP_GRADE_2").putExtra("id", "zjfhdj").putExtra("isDouble", false).putExtra("isTwo", true).putExtra("data", mZjfhdjStr)
                )


            // These pickers get no data extra, so they open without the previous choice; their
            // answers are handled by onEvent(CertificateBean).
            R.id.fadjlb -> startChoose("EM_UOM_UAV_FADJLB", "fadjlb")


            R.id.wgldjl -> startChoose("EM_UOM_WHETHER", "wgldjl")

            R.id.shifjyrtk -> startChoose("EM_UOM_WHETHER", "shifjyrtk")
            R.id.shifjygnss -> startChoose("EM_UOM_WHETHER", "shifjygnss")

            R.id.cplx -> startChoose("EM_UOM_UAV_CHANPLX", "cplx")

            R.id.jbddlfh -> startChoose("EM_UOM_WHETHER", "jbddlfh")

            R.id.jbjlbhgn -> startChoose("EM_UOM_WHETHER", "jbjlbhgn")

            R.id.jbkkbjsnl -> startChoose("EM_UOM_WHETHER", "jbkkbjsnl")

            R.id.jbjhgn -> startChoose("EM_UOM_WHETHER", "jbjhgn")

            R.id.jbkybcnl -> startChoose("EM_UOM_WHETHER", "jbkybcnl")

            R.id.jbdzwlgn -> startChoose("EM_UOM_WHETHER", "jbdzwlgn")

            R.id.zsd -> startChoose("EM_UOM_HAVE", "zsd")

            R.id.jbbzgn -> startChoose("EM_UOM_WHETHER", "jbbzgn")

            R.id.jbskfh -> startChoose("EM_UOM_WHETHER", "jbskfh")

            R.id.jbztzsgn -> startChoose("EM_UOM_WHETHER", "jbztzsgn")

            R.id.jbzdfh -> startChoose("EM_UOM_WHETHER", "jbzdfh")

            // Multi-choice like bmfs; the result fills mFzsblxData, and the request sends it as
            // fuzsblx.
            R.id.fzsblx ->
                startActivity(
                    Intent(this, SelectLogoutReasonActivity::class.java).putExtra(
                        "type", "EM_UOM_UAV_FUZSBLX"
                    ).putExtra("id", "fzsblx").putExtra("isDouble", true).putExtra("data", mFzsblxStr)
                )
        }
    }

    /**
     * Dispatches on the id of the first bean, so every bean in one event must come from the same
     * picker. Each branch clears its list first, so a new event replaces the old choice. Example:
     * beans titled A and B with vals a and b give the label "A B " with a trailing space, and the
     * list [a, b] as its Gson string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: MutableList<CertificateBean>) {
        var index = 0
        var titles = ""
        when (bean[0].id) {
            "bmfs" ->   //编码方式
            {
                mBmfsData.clear()
                while (index < bean.size) {
                    titles = titles + bean[index].title + " "
                    mBmfsData.add(bean[index].`val`)
                    index++

                }
                mBmfsStr = GsonUtil.GsonString(mBmfsData)
                findViewById<TextView>(R.id.bmfs).text = titles
            }
            "dongllx" ->  //动力类型
            {
                mDongllxData.clear()
                while (index < bean.size) {
                    titles = titles + bean[index].title + " "
                    mDongllxData.add(bean[index].`val`)
                    index++

                }
                mDongllxStr = GsonUtil.GsonString(mDongllxData)
                findViewById<TextView>(R.id.dongllx).text = titles

            }
            "czfs" ->  //操作方式
            {
                mCzfsData.clear()
                while (index < bean.size) {
                    titles = titles + bean[index].title + " "
                    mCzfsData.add(bean[index].`val`)
                    index++

                }
                mCzfsStr = GsonUtil.GsonString(mCzfsData)
                findViewById<TextView>(R.id.czfs).text = titles

            }
            "txfs" ->  //通讯方式
            {
                mTxfsData.clear()
                while (index < bean.size) {
                    titles = titles + bean[index].title + " "
                    mTxfsData.add(bean[index].`val`)
                    index++

                }

                mTxfsStr = GsonUtil.GsonString(mTxfsData)
                findViewById<TextView>(R.id.txfs).text = titles

            }
            "zjfhdj" ->  //整机防护等级
            {
                mZjfhdjData.clear()
                while (index < bean.size) {
                    titles = titles + bean[index].title + " "
                    mZjfhdjData.add(bean[index].`val`)
                    index++

                }
                mZjfhdjStr = GsonUtil.GsonString(mZjfhdjData)
                findViewById<TextView>(R.id.zjfhdj).text = titles

            }
            "fzsblx" ->
            {
                mFzsblxData.clear()
                while (index < bean.size) {
                    titles = titles + bean[index].title + " "
                    mFzsblxData.add(bean[index].`val`)
                    index++

                }
                mFzsblxStr = GsonUtil.GsonString(mFzsblxData)
                findViewById<TextView>(R.id.fzsblx).text = titles

            }
        }
    }

    /**
     * Keeps the whole bean, so the row shows its title while onUpImageSuccess later sends its val.
     * A repeat pick for the same id replaces the earlier bean, and an id with no branch is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: CertificateBean) {
        when (bean.id) {
            "jbddlfh" -> {
                jbddlfhBean = bean
                findViewById<TextView>(R.id.jbddlfh).text = bean.title
            }
            "fadjlb" -> {
                fadjlbBean = bean
                findViewById<TextView>(R.id.fadjlb).text = bean.title
            }
            "jbbzgn" -> {
                jbbzgnBean = bean
                findViewById<TextView>(R.id.jbbzgn).text = bean.title
            }
            "jbjhgn" -> {
                jbjhgnBean = bean
                findViewById<TextView>(R.id.jbjhgn).text = bean.title
            }
            "jbskfh" -> {
                jbskfhBean = bean
                findViewById<TextView>(R.id.jbskfh).text = bean.title
            }
            "jbzdfh" -> {
                jbzdfhBean = bean
                findViewById<TextView>(R.id.jbzdfh).text = bean.title
            }
            "wgldjl" -> {
                wgldjlBean = bean
                findViewById<MyEdiText>(R.id.wgldjl).setText(bean.title)
            }
            "jbdzwlgn" -> {
                jbdzwlgnBean = bean
                findViewById<TextView>(R.id.jbdzwlgn).text = bean.title
            }
            "jbjlbhgn" -> {
                jbjlbhgnBean = bean
                findViewById<TextView>(R.id.jbjlbhgn).text = bean.title
            }
            "zsd" -> {
                zsdBean = bean
                findViewById<TextView>(R.id.zsd).text = bean.title
            }
            "cplx" -> {
                cplxBean = bean
                findViewById<TextView>(R.id.cplx).text = bean.title
            }
            "jbkybcnl" -> {
                jbkybcnlBean = bean
                findViewById<TextView>(R.id.jbkybcnl).text = bean.title
            }
            "jbkkbjsnl" -> {
                jbkkbjsnlBean = bean
                findViewById<TextView>(R.id.jbkkbjsnl).text = bean.title
            }
            "jbztzsgn" -> {
                jbztzsgnBean = bean
                findViewById<TextView>(R.id.jbztzsgn).text = bean.title
            }
            "shifjyrtk" -> {
                shifjyrtkBean = bean
                findViewById<TextView>(R.id.shifjyrtk).text = bean.title
                disposePinDuan(1)
            }
            "shifjygnss" -> {
                shifjygnssBean = bean
                findViewById<TextView>(R.id.shifjygnss).text = bean.title
                disposePinDuan(2)
            }
        }
    }

    /**
     * Sends only the type code and the echo id; the result comes back through
     * onEvent(CertificateBean) and is matched on that id.
     */
    private fun startChoose(type:String,id:String){
        startActivity(Intent(this,SelectLogoutReasonActivity::class.java).putExtra("type",type).putExtra("id",id))
    }


    /**
     * Matches the codes 1 and 2 requested in initData, and any other code is ignored. A later call
     * for the same code overwrites the stored UUID.
     */
    override fun onUuid(imageCode: Int, uuid: String) {
        if (1 == imageCode) {
            mUuidOne = uuid
        }
        if (2 == imageCode) {
            mUuidTwo = uuid
        }
    }

    /**
     * Replaces mCertificateList but appends to list, so every call adds its titles to the popup
     * rows.
     */
    override fun onCertificateData(data: List<CertificateBean>) {
        mCertificateList = data
        for (bean in data) {
            list.add(PopBean(bean.title))
        }

    }

    /**
     * 188 means the first photo is stored, so the second is uploaded under mUuidTwo with code 909.
     * Any other code is treated as the end of the chain and builds the request. The loading dialog
     * opened here is closed in onAddDroneSuccess.
     */
    override fun onUpImageSuccess(imageCode:Int) {
        if (imageCode == 188){
            mPresenter?.upImage(mTwoIMage,mUuidTwo,909)
        }else{
            showBaseLoadDialog()
            // Values are the raw field strings, even for numeric fields, and unpicked choices are
            // stored as null, so the presenter receives null values rather than missing keys.
            val map = HashMap<String, Any?>()
            map["zhizzxm"] = findViewById<MyEdiText>(R.id.et_username).text.toString()
            map["zhizzzjlx"] = certType
            map["zhizzzjhm"] = findViewById<MyEdiText>(R.id.et_id_number).text.toString()
            map["zhizzlxdh"] = findViewById<MyEdiText>(R.id.et_phone).text.toString()
            map["chanpxh"] = findViewById<MyEdiText>(R.id.cpxh).text.toString()
            map["chanpmc"] = findViewById<MyEdiText>(R.id.cpmc).text.toString()
            map["chanplb"] = mChanpinleibie
            // For a picked bean whose val is null, the Kotlin toString on a nullable gives the
            // string "null" rather than a null value; the null branch applies only when nothing
            // was picked.
            map["chanplx"] = if (cplxBean == null) null else cplxBean?.`val`.toString()

            // Identifier mode writes the same text into both chanpxlh and chanpsbm, while
            // serial-number mode leaves chanpsbm empty.
            if (isSbm) {
                map["chanpxlh"] = findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString() //产品序列号
                map["chanpsbm"] = findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString() //产品识别码
                map["numberType"] = "2" //2:产品识别码
            } else {
                map["chanpxlh"] = findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString()
                map["chanpsbm"] = ""
                map["numberType"] = "1" //1:产品序列号
            }
            // Holds the yyyy-MM-dd text from the date picker, or whatever the field contains if no
            // date was picked.
            map["mfgDate"] = findViewById<MyEdiText>(R.id.zz_cpscrq).text.toString() //产品生产日期
            map["kongjzl"] = findViewById<MyEdiText>(R.id.kjzl).text.toString() //空机重量
            map["zuidqfzl"] = findViewById<MyEdiText>(R.id.zdqfzl).text.toString() //最大起飞重量
            map["jubkybcnl"] = if (jbkybcnlBean == null) null else jbkybcnlBean?.`val`.toString()
            map["jubkkbjsnl"] = if (jbkkbjsnlBean == null) null else jbkkbjsnlBean?.`val`.toString()
            map["kongjzl"] = findViewById<MyEdiText>(R.id.kjzl).text.toString() //空机重量
            map["feixzg"] = findViewById<MyEdiText>(R.id.fxzg).text.toString() //飞行最高高度
            map["weigldjl"] = if (wgldjlBean == null) null else wgldjlBean?.`val`.toString()
            //最大平飞速度
            map["zuidpfsd"] = findViewById<MyEdiText>(R.id.zdpfsd).text.toString()
            map["zuidfxbj"] = findViewById<MyEdiText>(R.id.zdfxbj).text.toString()
            //最大轴距
            map["zuidzj"] = findViewById<MyEdiText>(R.id.zdzj).text.toString()
            map["waixcccd"] = findViewById<MyEdiText>(R.id.wxcccd).text.toString()
            map["waixcckd"] = findViewById<MyEdiText>(R.id.wxcckd).text.toString()
            map["waixccgd"] = findViewById<MyEdiText>(R.id.wxccgd).text.toString()
            //通讯方式
            map["tongxfs"] = if (mTxfsData.isEmpty()) null else GsonUtil.GsonString(mTxfsData)
            //通讯方式其他
            map["tongxfsqtsm"] = findViewById<MyEdiText>(R.id.qtsm).text.toString()
            map["wuxdgzpl"] = findViewById<MyEdiText>(R.id.wxdgzpl).text.toString()
            map["wuxdgl"] = findViewById<MyEdiText>(R.id.wxdgl).text.toString()
            map["wuxdzydk"] = findViewById<MyEdiText>(R.id.wxdzykd).text.toString()
            //飞控型号
            map["feikxh"] = findViewById<MyEdiText>(R.id.fkxh).text.toString()
            map["feikcj"] = findViewById<MyEdiText>(R.id.fkcj).text.toString()
            //飞行模式
            map["feixms"] = findViewById<MyEdiText>(R.id.fxms).text.toString()
            map["zhisd"] = if (zsdBean == null) null else zsdBean?.`val`.toString()
            //螺旋桨数量
            map["luoxjsl"] = findViewById<MyEdiText>(R.id.lxjsl).text.toString()
            map["zuidfxsj"] = findViewById<MyEdiText>(R.id.zdfxsj).text.toString()
            //电池型号
            map["diancxh"] = findViewById<MyEdiText>(R.id.dcxh).text.toString()
            //电池容量
            map["diancrl"] = findViewById<MyEdiText>(R.id.dcrl).text.toString()
            //电池厂家
            map["dianccj"] = findViewById<MyEdiText>(R.id.dccj).text.toString()
            //操作方式
            map["caozfs"] = if (mCzfsData.isEmpty()) null else GsonUtil.GsonString(mCzfsData)
            map["caozfsqtsm"] = findViewById<MyEdiText>(R.id.qtfssm).text.toString()
            map["shifjbztzsgn"] = if (jbztzsgnBean == null) null else jbztzsgnBean?.`val`.toString()
            // Multi-choice fields go out as the Gson string of their val lists, or as null when
            // nothing is picked.
            map["fuzsblx"] = if (mFzsblxData.isEmpty()) null else GsonUtil.GsonString(mFzsblxData)
            map["fuzsblxqtsm"] = findViewById<MyEdiText>(R.id.qtlxsm)?.text.toString()

            map["shifjbjhgn"] = if (jbjhgnBean == null) null else jbjhgnBean?.`val`.toString()
            map["shifjbzdfh"] = if (jbzdfhBean == null) null else jbzdfhBean?.`val`.toString()
            map["shifjbskfh"] = if (jbskfhBean == null) null else jbskfhBean?.`val`.toString()
            map["shifjbddlfh"] = if (jbddlfhBean == null) null else jbddlfhBean?.`val`.toString()
            map["shifjbbzgn"] = if (jbbzgnBean == null) null else jbbzgnBean?.`val`.toString()
            //编码方式
            map["bianmfs"] = if (mBmfsData.isEmpty()) null else GsonUtil.GsonString(mBmfsData)
            map["bizgnfs"] = findViewById<MyEdiText>(R.id.bzgnfs)?.text.toString()
            map["shifjbdzwl"] = if (jbdzwlgnBean == null) null else jbdzwlgnBean?.`val`.toString()
            map["dianziwlid"] = findViewById<MyEdiText>(R.id.dzwlid)?.text.toString()
            map["shifjbjlbhgn"] = if (jbjlbhgnBean == null) null else jbjlbhgnBean?.`val`.toString()
            map["gongzhjwd"] = findViewById<MyEdiText>(R.id.gzhjwd).text.toString()
            map["zuidqfhbgd"] = findViewById<MyEdiText>(R.id.zdqfhbgd).text.toString()
            map["zuidkcsfs"] = findViewById<MyEdiText>(R.id.zdkcsfs).text.toString()
            //UUID
            map["tup1"] = mUuidOne.toString()
            // tup1 and tup2 carry the same UUIDs that were passed to upImage, which ties the
            // uploaded photos to this record.
            map["tup2"] = mUuidTwo.toString()

            // Sends the usage ids gathered by the usage event, not their display texts; the
            // display texts only fill syyt.
            map["shiyyt"] = if (use.isEmpty()) null else GsonUtil.GsonString(use)
            map["shiyytqtsm"] = findViewById<MyEdiText>(R.id.qtytsm).text.toString()
            map["diancdy"] = findViewById<MyEdiText>(R.id.dcdy).text.toString()
            map["bianmfs"] = if (mBmfsData.isEmpty()) null else GsonUtil.GsonString(mBmfsData)
            map["pingjqdxc"] = findViewById<MyEdiText>(R.id.pjqdxc).text.toString()
            map["zuidtzb"] = findViewById<MyEdiText>(R.id.zdtzb).text.toString()
            map["lbdtxcs"] = findViewById<MyEdiText>(R.id.wxtxcs).text.toString()
            map["ubdtxcs"] = findViewById<MyEdiText>(R.id.wbtxfs).text.toString()
            map["yaokyczdjl"] = findViewById<MyEdiText>(R.id.ykyczdjl).text.toString()
            map["shuipxtjd"] = findViewById<MyEdiText>(R.id.spxtjd).text.toString()
            map["chuizxtjd"] = findViewById<MyEdiText>(R.id.czxtjd).text.toString()
            map["zuidqfzlxxtsj"] = findViewById<MyEdiText>(R.id.zdqfzlxxsj).text.toString()
            map["zuidqiflxxtgh"] = findViewById<MyEdiText>(R.id.zdqfzlxxtsj).text.toString()
            map["zuidgh"] = findViewById<MyEdiText>(R.id.zdgh).text.toString()
            // Unlike the other multi-choice fields, this value is comma-joined by getParam, so
            // vals a and b give "a,b", while mZjfhdjStr still holds the Gson string used for the
            // picker's data extra.
            map["zhengjfhdj"] = if (mZjfhdjData.isEmpty()) null else getParam(mZjfhdjData)
            map["dongllx"] = if (mDongllxData.isEmpty()) null else GsonUtil.GsonString(mDongllxData)
            map["dongllxqtsm"] = findViewById<MyEdiText>(R.id.dongllxqtsm).text.toString()
            map["fadjsl"] = findViewById<MyEdiText>(R.id.fadjsl).text.toString()
            map["fadjxh"] = findViewById<MyEdiText>(R.id.fadjxh).text.toString()
            map["fadjlb"] = if (fadjlbBean == null) null else fadjlbBean?.`val`.toString()
            map["fadjsjg"] = findViewById<MyEdiText>(R.id.fadjsjg).text.toString()
            map["fadjscg"] = findViewById<MyEdiText>(R.id.fadjscg).text.toString()
            map["fadjxhhgz"] = findViewById<MyEdiText>(R.id.fadjxhhgz).text.toString()
            map["fadjxhrkz"] = findViewById<MyEdiText>(R.id.fadjxhrkz).text.toString()
            map["diandfdjsl"] = findViewById<MyEdiText>(R.id.diandfdjsl).text.toString()
            map["luoxjxh"] = findViewById<MyEdiText>(R.id.luoxjxh).text.toString()
            map["luoxjzzc"] = findViewById<MyEdiText>(R.id.luoxjzzc).text.toString()
            map["luoxjsjg"] = findViewById<MyEdiText>(R.id.luoxjsjg).text.toString()
            map["luoxjscg"] = findViewById<MyEdiText>(R.id.luoxjscg).text.toString()
            map["luoxjzj"] = findViewById<MyEdiText>(R.id.luoxjzj).text.toString()
            map["luoxjjjfw"] = findViewById<MyEdiText>(R.id.luoxjjjfw).text.toString()
            map["luoxjxhhgz"] = findViewById<MyEdiText>(R.id.luoxjxhhgz).text.toString()
            map["luoxjjhrkz"] = findViewById<MyEdiText>(R.id.luoxjjhrkz).text.toString()
            map["dianjkvz"] = findViewById<MyEdiText>(R.id.dianjkvz).text.toString()
            map["zuidll"] = findViewById<MyEdiText>(R.id.zuidll).text.toString()
            map["zuidgl"] = findViewById<MyEdiText>(R.id.zuidgl).text.toString()
            map["zuidgzdl"] = findViewById<MyEdiText>(R.id.zuidgzdl).text.toString()
            map["zuidgzdy"] = findViewById<MyEdiText>(R.id.zuidgzdy).text.toString()
            map["shifjyrtk"] = if (shifjyrtkBean == null) null else shifjyrtkBean?.`val`.toString()
            map["rtkpd"] = findViewById<MyEdiText>(R.id.rtkpd).text.toString()
            map["shifjygnss"] =
                if (shifjygnssBean != null) shifjygnssBean?.`val`.toString() else null
            map["gnsspd"] = findViewById<MyEdiText>(R.id.gnsspd).text.toString()
            map["zuixjz"] = findViewById<MyEdiText>(R.id.zuixjz).text.toString()
            map["fuzgl"] = findViewById<MyEdiText>(R.id.fuzgl).text.toString()
            map["fuzdx"] = findViewById<MyEdiText>(R.id.fuzdx).text.toString()
            map["fuzcc"] = findViewById<MyEdiText>(R.id.fuzcc).text.toString()
            map["shiyzxfw"] = findViewById<MyEdiText>(R.id.shiyzxfw).text.toString()
            map["zuidzlzl"] = findViewById<MyEdiText>(R.id.zuidzlzl).text.toString()
            map["buyxcysd"] = findViewById<MyEdiText>(R.id.buyxcysd).text.toString()
            map["zuidspfxdu"] = findViewById<MyEdiText>(R.id.zuidspfxdu).text.toString()
            map["shissd"] = findViewById<MyEdiText>(R.id.shissd).text.toString()
            map["zuixsfsd"] = findViewById<MyEdiText>(R.id.zuixsfsd).text.toString()
            map["pingjqlzdxhsd"] = findViewById<MyEdiText>(R.id.pingjqlzdxhsd).text.toString()
            map["dianbqlzdxhsd"] = findViewById<MyEdiText>(R.id.dianbqlzdxhsd).text.toString()
            map["zuidfyjd"] = findViewById<MyEdiText>(R.id.zuidfyjd).text.toString()
            map["zuidzyfxsd"] = findViewById<MyEdiText>(R.id.zuidzyfxsd).text.toString()
            map["zuidfxsd"] = findViewById<MyEdiText>(R.id.zuidfxsd).text.toString()
            map["zuidyxqfzl"] = findViewById<MyEdiText>(R.id.zuidyxqfzl).text.toString()
            map["zuidsygd"] = findViewById<MyEdiText>(R.id.zuidsygd).text.toString()
            map["zuidsygd"] = findViewById<MyEdiText>(R.id.zuidsygd).text.toString()
            map["zuidczrysl"] = findViewById<MyEdiText>(R.id.zuidczrysl).text.toString()
            map["yunxcjxz"] = findViewById<MyEdiText>(R.id.yunxcjxz).text.toString()
            // Sent as the constant "1" on every submission from this screen.
            map["wurjzl"] = "1"
            // When the stored user's orgCode equals "160", the owner fields come from the saved
            // profile and the request goes straight to addDrone. Otherwise getUnitType receives
            // the same map and code, and none of those owner fields are added.
            val userBean: UserDataBean.DataBean = UserPreHelper.getUserData()
            if (userBean.orgCode.equals("160")) {
                map["xingm"] = userBean.nickname
                map["zhengjlx"] = userBean.certType // 证件类型
                map["zhengjhm"] = userBean.certNum // 证件号码
                map["shoujhm"] = userBean.telephone
                map["dianzyx"] = userBean.email// 电子邮箱
                map["suoyqrlx"] = "0"
                mPresenter?.addDrone(map, findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString())
            } else {
                mPresenter?.getUnitType(map, findViewById<MyEdiText>(R.id.zz_cpxlh).text.toString())
            }
        }

    }

    /**
     * Appends each string followed by a comma, then drops the last character, so [a, b] becomes
     * "a,b" and [a] becomes "a". The trim assumes at least one element was appended; its only
     * caller checks isEmpty first.
     */
    private fun getParam(dataStringList: ArrayList<String>?): String {
        val stringBuilder = StringBuilder()
        if (dataStringList != null) {
            for (s in dataStringList) {
                stringBuilder.append(s)
                stringBuilder.append(",")
            }
        }
        val sub: CharSequence = stringBuilder.toString()
            .subSequence(0, stringBuilder.toString().length - 1)
        return sub.toString()
    }

    /**
     * End of the submit flow. It closes the loading dialog from onUpImageSuccess, opens the
     * confirmation screen, and finishes this activity, so Back from that screen does not return to
     * the filled form.
     */
    override fun onAddDroneSuccess() {
        diassBaseLoadDailog()
        RegistersWRJSureActivity.startRegistersWRJSureActivity(this)
        killMyself()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(list: ArrayList<ProductUsageBean.RowsBean.ChildrenBean>) {
        // The pickers post lists of CertificateBean, also ArrayLists at run time: those are not usages.
        if ((list as List<*>).any { it !is ProductUsageBean.RowsBean.ChildrenBean }) return
        // An empty list passes the check above, clears the usage selection and blanks syyt. Labels
        // are joined with a leading space, so texts X and Y give " X Y". A usage with id "08"
        // switches to identifier mode without touching the radio buttons, and no usage in this
        // handler switches it back.
        var useStr = ""
        use.clear()
        for (bean in list) {
            useStr += " " + bean.text
            use.add(bean.id)
            if (bean.id == "08") {
                isSbm = true
                findViewById<TextView>(R.id.zz_sbm_title).text = "唯一产品识别码"
                findViewById<MyEdiText>(R.id.zz_cpxlh).hint = "请输入唯一产品识别码"
            }
        }
        findViewById<TextView>(R.id.syyt).text = useStr
    }

    /**
     * True means identifier mode: zz_cpxlh must pass RegexUtils.isCorrectSbm and is sent as both
     * chanpxlh and chanpsbm. False means serial-number mode, sent only as chanpxlh. The radio
     * group, getLeibie and the usage event set it.
     */
    var isSbm =true

    /**
     * Type 1 reads the shifjyrtk row and any other value reads the shifjygnss row. The icon is
     * shown only when that row's text equals "是".
     */
    private fun disposePinDuan(type: Int) {
        if (1 == type) {
            if ("是" == findViewById<TextView>(R.id.shifjyrtk).text) {
                findViewById<ImageView>(R.id.iv_rtkpd).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_rtkpd).visibility = View.GONE
            }
        } else {
            if ("是" == findViewById<TextView>(R.id.shifjygnss).text) {
                findViewById<ImageView>(R.id.iv_gnsspd).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_gnsspd).visibility = View.GONE
            }
        }


    }
    /**
     * Shows presenter messages as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Lets the presenter start other screens through ArmsUtils.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Called by onAddDroneSuccess after the confirmation screen has been started.
     */
    override fun killMyself() {
        finish()
    }
}
