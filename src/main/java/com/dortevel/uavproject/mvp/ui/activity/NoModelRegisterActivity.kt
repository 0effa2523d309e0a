/*
 * Runs one drone registration form. The form is filled from a drone record passed in the launch
 * intent, then from a fuller record and dictionary lookups that the presenter returns through the
 * View callbacks, and the edited values finally go back to the presenter as a single map.
 * Dictionary fields are picked on a separate selection screen, and each result updates both a
 * stored bean or code list and the label shown. Edits to the weight, height and speed fields rerun
 * getLeibie, which stores a category code in mCplb and shows or hides rows through setVisiable.
 * Saving needs a confirmation, then uploads the newly picked first photo, then the second, and
 * calls submit only from the last upload's success callback.
 */
package com.dortevel.uavproject.mvp.ui.activity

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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerNoModelRegisterComponent
import com.dortevel.uavproject.di.module.NoModelRegisterModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.entity.UomUavRegist
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.dortevel.uavproject.util.UserTypeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_nomodelregister.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Registration form: fills the selectable fields from server lists, shows the
// yes/no indicators, picks and uploads photos, and confirms submission.
/**
 * 无人机空机设备信息登记
 *
 * Screen for registering a drone with no model record: it collects the form, uploads up to two
 * images, then submits one flat parameter map through the presenter.
 *
 * Screen for registering a UAV without a model; it fills a long form from a saved UomUavRegist
 * record and asks the presenter to turn stored codes into display names.
 */
class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View,
    View.OnClickListener {

    companion object {
        /**
         * 启动 NoModelRegisterActivity
         *
         * Launches with no extras, so the screen starts with no drone data, no certificate beans
         * and empty option lists. The caller's context must be able to start an activity.
         */
        fun startNoModelRegisterActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, NoModelRegisterActivity::class.java))
        }
    }

    /**
     * Upload key sent as tup1. It comes from the stored record's tup1 or from onUuid(1, ...) and
     * is also passed to the first image upload. A null here reaches the map as the text "null",
     * because submit calls toString on it.
     */
    var mUuidOne: String? = ""    // 第一张图片UUID
    /**
     * Same role for the second photo: it is sent as tup2 and filled from the record's tup2 or from
     * onUuid(2, ...).
     */
    var mUuidTwo: String? = ""    // 第二张图片UUID
    /**
     * Local file path of a newly picked first photo, set only in onActivityResult for request 188.
     * While it is null, save skips the first upload. A photo displayed from the stored record
     * never sets it, so that photo is not uploaded again.
     */
    var mOneImage: String? = null
    /**
     * Local path of the newly picked second photo, set for request 909. Both save and
     * onUpImageSuccess read it to decide whether the 909 upload runs.
     */
    var mTwoIMage: String? = null
    /**
     * These flags are tracked apart from the image paths, so a path and its flag can disagree
     * unless they are updated together.
     */
    // 是否有图片
    var haveOneImg = false
    var haveTwoImg = false
    /**
     * Certificate code and id from the STC choice, set by onSelectSuccess or by the 10010 activity
     * result. Both are sent in the submit map unchanged and stay empty strings while nothing is
     * chosen.
     */
    var stccode: String = ""
    var stcid: String = ""

    /**
     * Each bean holds the current pick for one single-choice dictionary field. submit sends its
     * val as a string, or null while the field is unset. requestListSuccess and onEvent assign
     * these beans by the same id keys.
     */
    var jbkybcnlBean: CertificateBean? = null
    var jbkkbjsnlBean: CertificateBean? = null
    var zsdBean: CertificateBean? = null    //周视度
    var czfsBean: CertificateBean? = null    //	冲撞防撕
    var jbztzsgnBean: CertificateBean? = null    //基本组态指示功能

    var fzsblxBean: CertificateBean? = null//分组识别类型
    var jbjhgnBean: CertificateBean? = null    //基本加环功能
    var jbzdfhBean: CertificateBean? = null    //	基本自动返航
    var jbskfhBean: CertificateBean? = null    //	基本失控返航
    var jbddlfhBean: CertificateBean? = null    //基本低电量返航
    var jbbzgnBean: CertificateBean? = null    //基本避障功能
    var jbdzwlgnBean: CertificateBean? = null    //基本电子围栏功能
    var jbjlbhgnBean: CertificateBean? = null    // 基本激励保护功能
    var fadjlbBean: CertificateBean? = null
    /**
     * Besides being sent, the RTK and GNSS answers decide, through disposePinDuan, whether the
     * band marker next to each is shown.
     */
    var shifjyrtkBean: CertificateBean? = null    //是否具有RTK高精定位功能
    var shifjygnssBean: CertificateBean? = null   // 是否具有GNSS双天线定向功能
    var wgldjlBean: CertificateBean? = null
    /**
     * Drone record read from the launch intent's "data" extra. It is null when the screen is
     * started through startNoModelRegisterActivity, and then submit leaves uasCode, chanplx,
     * shimdjid and the other record-based keys out of the map.
     */
    var mDroneData: MyDroneBean.RowsBean? = null  // 无人机数据


    /**
     * These option lists start empty. Picking from them before they are filled gives no choices.
     * Selected val codes for each multi-select field, in the order the server returned them.
     */
    var mTxfsData: ArrayList<String> = ArrayList()//通信方式
    /**
     * Each handler clears its list before adding the new vals, so a selection result always
     * replaces the previous selection as a whole and never merges with it.
     */
    var mBmfsData: ArrayList<String> = ArrayList()//编码方式
    /**
     * Unlike the other lists, this one is sent comma-joined through getParam rather than
     * serialized. That matches getRegistBeanSuccess, which splits the stored zhengjfhdj on commas.
     */
    var mZjfhdjData: ArrayList<String> = ArrayList()
    var mDongllxData: ArrayList<String> = ArrayList()//动力类型
    var mCzfsData: ArrayList<String> = ArrayList()//操作方式
    /**
     * fzsblx selections live here and not in fzsblxBean; submit sends this list as fuzsblx.
     */
    var mFzsblxData: ArrayList<String> = ArrayList()//分组识别类型 //辅助设备类型数据

    /**
     * JSON array form of the matching list above, rebuilt on every multi-select result.
     */
    var mTxfsStr: String? = null    //通讯方式
    /**
     * These strings are only handed to the selection screen as its "data" extra. submit serializes
     * the lists itself and never reads them. initData seeds mTxfsStr and mBmfsStr with the raw
     * stored values before any result arrives.
     */
    var mBmfsStr: String? = null    //编码方式
    var mZjfhdjStr: String? = null
    var mDongllxStr: String? = null
    var mCzfsStr: String? = null
    var mFzsblxStr: String? = null
    /**
     * Holds "0" to "4" as set by getLeibie, or the stored chanplb copied in initData. submit sends
     * it as chanplb, and getLeibie passes it to setVisiable.
     */
    var mCplb: String? = ""    /* 无人机类别 (微型,轻型,小型,中型,大型) */

    /**
     * Builds the Dagger component, giving the module this activity as its view, and injects this
     * screen's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerNoModelRegisterComponent
            .builder()
            .appComponent(appComponent)
            .noModelRegisterModule(NoModelRegisterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Supplies the layout id that the base activity inflates. The synthetic view properties used
     * below, such as tvTitles and kjzl, resolve against this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_nomodelregister
    }

    /**
     * Runs in this order: title, optional prefill from the intent, click wiring, then the category
     * watchers. Because the watchers come last, nothing in the prefill reruns getLeibie.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tvTitles.text = "信息更新"
        // Without a "data" extra, as when started from the companion launcher, no record is loaded
        // and no presenter request is made. The form then starts empty, and setVisiable is not
        // called until one of the watched fields changes.
        if (intent.hasExtra("data")) {
            mDroneData = intent.getSerializableExtra("data") as MyDroneBean.RowsBean?
            if (mPresenter != null) {
                // Requests the full record for this drone. A missing id is sent as an empty string
                // rather than being skipped.
                mPresenter.getData(mDroneData?.id ?: "")
            }
            // Prefills from the list record first. If getRegistBeanSuccess runs afterwards, the
            // fields it sets replace these values, and it turns null record fields into empty
            // strings.
            mDroneData?.let {
                djbs.setText(it.uasCode)
                // Seeds mCplb with the stored code, so submit has a category even if none of the
                // watched fields is ever edited.
                mCplb = it.chanplb
                if (mPresenter != null) {
                    // Asks the presenter for the stored category and type codes, each with its
                    // dictionary type, EM_UOM_UAV_CHANPLB and EM_UOM_UAV_CHANPLX.
                    mPresenter.getCplb("EM_UOM_UAV_CHANPLB", it.chanplb)
                }
                if (mPresenter != null) {
                    mPresenter.getCplx("EM_UOM_UAV_CHANPLX", it.chanplx)
                }
                // These setText calls on kjzl, zdqfzl, wgldjl, fxzg and zdpfsd run before their
                // TextWatchers are attached, so they do not trigger getLeibie.
                kjzl.setText(it.kongjzl)
                zdqfzl.setText(it.zuidqfzl)
                wgldjl.setText(it.weigldjl)
                fxzg.setText(it.feixzg)
                zdpfsd.setText(it.zuidpfsd)
                zdfxbj.setText(it.zuidfxbj)
                zdzj.setText(it.zuidzj)
                wxcccd.setText(it.waixcccd)
                wxcckd.setText(it.waixcckd)
                wxccgd.setText(it.waixccgd)
                // The raw stored value is kept as the picker preselection until a lookup or a new
                // pick replaces it. Only a non-null value is sent to the presenter for lookup.
                mTxfsStr = it.tongxfs
                if(it.tongxfs != null){
                    if (mPresenter != null) {
                        mPresenter.getTxfs(it.tongxfs)
                    }
                }
                mBmfsStr = it.bianmfs
                // Shows the raw stored bianmfs text until a multi-select result replaces it with
                // titles.
                bmfs_update.text = it.bianmfs
                zdzj.setText(it.zuidzj)
                wxcccd.setText(it.waixcccd)
                wxcckd.setText(it.waixcckd)
                wxccgd.setText(it.waixccgd)
                wxdgzpl.setText(it.wuxdgzpl)
                wxdgl.setText(it.wuxdgl)
                wxdzykd.setText(it.wuxdzydk)
                fkcj.setText(it.feikcj)
                fxms.setText(it.feixms)
                lxjsl.setText(it.luoxjsl)
                zdfxsj.setText(it.zuidfxsj)
                g_pjqdxc.setText(it.pingjqdxc)
                gzdtzb.setText(it.zuidtzb)
                gzjfhdj.setText(it.zhengjfhdj)
                gwxtxcs.setText(it.lbdtxcs)
                gwbtxfs.setText(it.ubdtxcs)
                gykyczdjl.setText(it.yaokyczdjl)
                gspxtjd.setText(it.shuipxtjd)
                gczxtjd.setText(it.chuizxtjd)
                gzdqfzlxxsj.setText(it.zuidqfzlxxtsj)
                gzdqfzlxxtsj.setText(it.zuidqiflxxtgh)
                gzdgh.setText(it.zuidgh)
                // Shows the raw stored dongllx text in gdongllx; a dongllx lookup result or a new
                // pick later replaces it with titles.
                gdongllx.setText(it.dongllx)
                gdongllxqtsm.setText(it.dongllxqtsm)
                gfadjsl.setText(it.fadjsl)
                gfadjxh.setText(it.fadjxh)
                gfadjlb.setText(it.fadjlb)
                gfadjsjg.setText(it.fadjsjg)
                gfadjscg.setText(it.fadjscg)
                gfadjxhhgz.setText(it.fadjxhhgz)
                gfadjxhrkz.setText(it.fadjxhrkz)
                gdiandfdjsl.setText(it.diandfdjsl)
                gluoxjxh.setText(it.luoxjxh)
                gluoxjzzc.setText(it.luoxjzzc)
                gluoxjsjg.setText(it.luoxjsjg)
                gluoxjscg.setText(it.luoxjscg)
                gluoxjzj.setText(it.luoxjzj)
                gluoxjjjfw.setText(it.luoxjjjfw)
                gluoxjxhhgz.setText(it.luoxjxhhgz)
                gluoxjjhrkz.setText(it.luoxjjhrkz)
                gdianjkvz.setText(it.dianjkvz)
                gzuidll.setText(it.zuidll)
                gzuidgl.setText(it.zuidgl)
                gzuidgzdl.setText(it.zuidgzdl)
                gzuidgzdy.setText(it.zuidgzdy)
                gshifjyrtk.text = it.shifjyrtk
                // Runs right after the raw RTK value is shown, as disposePinDuan(2) does for GNSS
                // below, so each band marker starts in the state that matches that text.
                disposePinDuan(1)
                grtkpd.setText(it.rtkpd)
                gshifjygnss.text = it.shifjygnss
                disposePinDuan(2)
                ggnsspd.setText(it.gnsspd)
                gzuixjz.setText(it.zuixjz)
                gfuzgl.setText(it.fuzgl)
                gfuzdx.setText(it.fuzdx)
                gfuzcc.setText(it.fuzcc)
                gbuyxcysd.setText(it.buyxcysd)
                gzuidspfxdu.setText(it.zuidspfxdu)
                gshissd.setText(it.shissd)
                gpingjqlzdxhsd.setText(it.pingjqlzdxhsd)
                gdianbqlzdxhsd.setText(it.dianbqlzdxhsd)
                gshiyzxfw.setText(it.shiyzxfw)
                gzuidfyjd.setText(it.zuidfyjd)
                gzuidzyfxsd.setText(it.zuidzyfxsd)
                gzuidfxsd.setText(it.zuidfxsd)
                gzuidyxqfzl.setText(it.zuidyxqfzl)
                gzuidsygd.setText(it.zuidsygd)
                gzuidczrysl.setText(it.zuidczrysl)
                gyunxcjxz.setText(it.yunxcjxz)
            }
        }

        // Click handlers are wired only after the prefill, so no handler runs while the fields are
        // filled.
        initOnClick()

        // Each of the five watchers reruns getLeibie after any edit, so the category follows every
        // keystroke. wgldjl is watched as well, although getLeibie reads only zdqfzl, fxzg, zdpfsd
        // and kjzl.
        zdqfzl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        kjzl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        fxzg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        zdpfsd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // wgldjl is also set by the single-choice picker in onEvent and by requestListSuccess, so
        // those updates rerun getLeibie too.
        wgldjl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getLeibie()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * 根据重量和载重获取产品类别
     */
    public fun getLeibie() {
        // Each input is parsed the same way: empty text and text that is not a number both count
        // as 0.0. A cleared field therefore moves the category towards a lighter tier instead of
        // leaving it unchanged.
        val zg_zdqfzl = if(!TextUtils.isEmpty(zdqfzl.text) ){
            zdqfzl.text.toString().trim().toDoubleOrNull() ?: 0.0
        }else{
            0.0
        }
        // zg_wgldjl is read from fxzg, not from wgldjl, and only the micro tier uses it.
        val zg_wgldjl = if(!TextUtils.isEmpty(fxzg.text) ){
            fxzg.text.toString().trim().toDoubleOrNull() ?: 0.0
        }else{
            0.0
        }
        // zg_fdhjl is read from zdpfsd and limits only the micro and light tiers.
        val zg_fdhjl = if(!TextUtils.isEmpty(zdpfsd.text) ){
            zdpfsd.text.toString().trim().toDoubleOrNull() ?: 0.0
        }else{
            0.0
        }
        // kjzl bounds the first three tiers at below 0.25, at most 4 and at most 15.
        val zg_kjzl = if(!TextUtils.isEmpty(kjzl.text) ){
            kjzl.text.toString().trim().toDoubleOrNull() ?: 0.0
        }else{
            0.0
        }
        val rtkView = gshifjyrtk

        // Branch order sets the category. The first match wins, so each later tier only sees
        // values that failed the earlier, stricter limits. The micro tier does not look at
        // zdqfzl. For
        // example, kjzl 3, zdqfzl 5 and zdpfsd 80 fail micro on kjzl, then match light, giving
        // mCplb "1".
        if (zg_kjzl < 0.25 && zg_wgldjl <= 50 && zg_fdhjl <= 40) {
            // Micro uses a strict limit for kjzl but inclusive limits for the other two. For
            // example, kjzl 0.2 with fxzg 50 and zdpfsd 40 still gives "0".
            mCplb = "0"
            cplb.setText("微型")
        } else if (zg_kjzl <= 4 && zg_zdqfzl <= 7 && zg_fdhjl <= 100) {
            cplb.setText("轻型")
            mCplb = "1"
        } else if (zg_kjzl <= 15 && zg_zdqfzl <= 25) {
            cplb.setText("小型")
            mCplb = "2"
        } else if (zg_zdqfzl <= 150) {
            cplb.setText("中型")
            mCplb = "3"
        } else if (zg_zdqfzl > 150) {
            cplb.setText("大型")
            mCplb = "4"
        } else {
            cplb.setText("未定义")
        }
        // setVisiable runs even when mCplb did not change, so the row layout is reapplied for the
        // current code. A null code falls back to "0", which takes setVisiable's final branch.
        setVisiable(mCplb ?: "0")
    }

    private fun getText(text: String?): String {
        return if(text!=null) {
            if (text == "0") "是" else "否"
        }else{
            ""
        }
    }

    //提交
    private fun submit() {
        // Collects every value into one map keyed by the server's field names. Values are form
        // strings, null for unset picks or empty selections, or whatever the record fields hold.
        var imageMap: MutableMap<Any, Any?> = HashMap()
        // The identity fields come only from the launch record. Without it they are left out of
        // the map, while the form values are still sent.
        mDroneData?.let {
            imageMap?.put("uasCode", it.uasCode)
            imageMap?.put("chanplx", it.chanplx)
            // chanplb takes mCplb, the category loaded or computed on this screen, rather than the
            // record's own value.
            imageMap?.put("chanplb", mCplb)
            imageMap?.put("suoyqrlx", UserTypeUtils.getUserType())
            imageMap?.put("zhuangt", it.zhuangt)
            imageMap?.put("wurjzl", it.wurjzl)
            // A missing shengccsid is sent as an empty string, whereas a missing shiyyt is left
            // out of the map; shiyytqtsm is always sent empty.
            imageMap?.put("shengccsid", if (it.shengccsid == null) "" else it.shengccsid)
            imageMap?.put("shimdjid", it.id)
            if (it.shiyyt != null) {
                imageMap?.put("shiyyt", it.shiyyt)
            }

            imageMap?.put("shiyytqtsm", "")

        }
        // A missing selection is sent as null, a selection without value as "null"
        imageMap?.put("jubkybcnl", if (jbkybcnlBean == null) null else jbkybcnlBean?.`val`.toString())
        imageMap?.put("jubkkbjsnl", if (jbkkbjsnlBean == null) null else jbkkbjsnlBean?.`val`.toString())
        // Form fields are read through findViewById and text.toString(), so an empty field goes
        // out as an empty string. Rows hidden by setVisiable are still read, so values left in
        // hidden fields are sent as well.
        imageMap?.put("kongjzl", findViewById<MyEdiText>(R.id.kjzl).text.toString())
        imageMap?.put("zuidqfzl", findViewById<MyEdiText>(R.id.zdqfzl).text.toString()) //最大起飞重量

        imageMap?.put("feixzg", findViewById<MyEdiText>(R.id.fxzg).text.toString())

        imageMap?.put("zuidpfsd", findViewById<MyEdiText>(R.id.zdpfsd).text.toString())//最大平飞速度

        imageMap?.put("zuidfxbj", findViewById<MyEdiText>(R.id.zdfxbj).text.toString())//最大飞行半径

        imageMap?.put("zuidzj", findViewById<MyEdiText>(R.id.zdzj).text.toString())

        imageMap?.put("waixcccd", findViewById<MyEdiText>(R.id.wxcccd).text.toString()) //外形尺寸长度

        imageMap?.put("waixcckd", findViewById<MyEdiText>(R.id.wxcckd).text.toString())//外形尺寸宽度

        imageMap?.put("waixccgd", findViewById<MyEdiText>(R.id.wxccgd).text.toString()) //外形尺寸高度

        // Multi-select fields send the current selection list serialized by GsonUtil, or null when
        // nothing is selected.
        imageMap?.put("tongxfs", if (mTxfsData.isNotEmpty()) GsonUtil.GsonString(mTxfsData) else null)//通信方式

        imageMap?.put("bianmfs", if (mBmfsData.isNotEmpty()) GsonUtil.GsonString(mBmfsData) else null)

        imageMap?.put("tongxfsqtsm", findViewById<MyEdiText>(R.id.qtsm).text.toString()) //通信方式说明

        imageMap?.put("wuxdgzpl", findViewById<MyEdiText>(R.id.wxdgzpl).text.toString()) //无线电工作频率

        imageMap?.put("wuxdgl", findViewById<MyEdiText>(R.id.wxdgl).text.toString())//无线电功率

        imageMap?.put("wuxdzydk", findViewById<MyEdiText>(R.id.wxdzykd).text.toString()) //无线电占用带宽

        imageMap?.put("feikxh", findViewById<MyEdiText>(R.id.fkxh).text.toString()) //飞控型号

        imageMap?.put("feikcj", findViewById<MyEdiText>(R.id.fkcj).text.toString()) //飞控厂家

        imageMap?.put("feixms", findViewById<MyEdiText>(R.id.fxms).text.toString()) //飞行模式

        imageMap?.put("zhisd", if (zsdBean == null) null else zsdBean?.`val`.toString())

        imageMap?.put("luoxjsl", findViewById<MyEdiText>(R.id.lxjsl).text.toString()) //螺旋桨数量

        imageMap?.put("zuidfxsj", findViewById<MyEdiText>(R.id.zdfxsj).text.toString()) //最大飞行时间

        imageMap?.put("diancxh", findViewById<MyEdiText>(R.id.dcxh).text.toString()) //电池型号

        imageMap?.put("diancrl", findViewById<MyEdiText>(R.id.dcrl).text.toString()) //电池容量

        imageMap?.put("dianccj", findViewById<MyEdiText>(R.id.dccj).text.toString()) //电池厂家

        imageMap?.put("caozfs", if (mCzfsData.isNotEmpty()) GsonUtil.GsonString(mCzfsData) else null)//操作方式

        imageMap?.put("caozfsqtsm", findViewById<MyEdiText>(R.id.qtfssm).text.toString()) //操作方式其他说明

        imageMap?.put("shifjbztzsgn", if (jbztzsgnBean == null) null else jbztzsgnBean?.`val`.toString())

        imageMap?.put("fuzsblx", if (mFzsblxData.isNotEmpty()) GsonUtil.GsonString(mFzsblxData) else null)//辅助设备类型

        // Where the lookup uses ?.text, a view that is not found yields the string "null", because
        // toString is called on the null result.
        imageMap?.put("fuzsblxqtsm", findViewById<MyEdiText>(R.id.qtlxsm)?.text.toString()) //辅助设备类型其他说明

        imageMap?.put("shifjbjhgn", if (jbjhgnBean == null) null else jbjhgnBean?.`val`.toString())

        imageMap?.put("weigldjl", if (wgldjlBean == null) null else wgldjlBean?.`val`.toString())

        imageMap?.put("shifjbzdfh", if (jbzdfhBean == null) null else jbzdfhBean?.`val`.toString()) //是否具备自动返航功能

        imageMap?.put("shifjbskfh", if (jbskfhBean == null) null else jbskfhBean?.`val`.toString()) //是否具备失控返航功能

        imageMap?.put("shifjbddlfh", if (jbddlfhBean == null) null else jbddlfhBean?.`val`.toString()) //是否具备低电量返航功能

        imageMap?.put("shifjbbzgn", if (jbbzgnBean == null) null else jbbzgnBean?.`val`.toString()) //是否具备避障功能

        imageMap?.put("bizgnfs", findViewById<MyEdiText>(R.id.bzgnfs)?.text.toString())

        imageMap?.put("shifjbdzwl", if (jbdzwlgnBean == null) null else jbdzwlgnBean?.`val`.toString()) //是否具备电子围栏功能

        imageMap?.put("dianziwlid", findViewById<MyEdiText>(R.id.dzwlid)?.text.toString()) //电子围栏ID

        imageMap?.put("shifjbjlbhgn", if (jbjlbhgnBean == null) null else jbjlbhgnBean?.`val`.toString())

        imageMap?.put("gongzhjwd", findViewById<MyEdiText>(R.id.gzhjwd).text.toString()) //工作环境温度

        imageMap?.put("zuidqfhbgd", findViewById<MyEdiText>(R.id.zdqfhbgd).text.toString()) //最大起飞海拔高度

        imageMap?.put("zuidkcsfs", findViewById<MyEdiText>(R.id.zdkcsfs).text.toString()) //最大抗侧风速

        imageMap?.put("diancdy", findViewById<MyEdiText>(R.id.dcdy).text.toString()) //电池电压

        // Both image keys always carry the current uuid, whether or not a new photo was uploaded,
        // so an unchanged stored photo keeps its existing reference.
        imageMap?.put("tup1", mUuidOne.toString()) //照片1

        imageMap?.put("tup2", mUuidTwo.toString()) //照片2

        imageMap?.put("stcid", stcid)

        imageMap?.put("stccode", stccode)

        imageMap?.put("pingjqdxc", findViewById<MyEdiText>(R.id.g_pjqdxc).text.toString())

        imageMap?.put("zuidtzb", findViewById<MyEdiText>(R.id.gzdtzb).text.toString())//最大推重比

        imageMap?.put("lbdtxcs", findViewById<MyEdiText>(R.id.gwxtxcs).text.toString())

        imageMap?.put("ubdtxcs", findViewById<MyEdiText>(R.id.gwbtxfs).text.toString())

        imageMap?.put("yaokyczdjl", findViewById<MyEdiText>(R.id.gykyczdjl).text.toString())

        imageMap?.put("shuipxtjd", findViewById<MyEdiText>(R.id.gspxtjd).text.toString())

        imageMap?.put("chuizxtjd", findViewById<MyEdiText>(R.id.gczxtjd).text.toString())

        // zuidqfzlxxtsj is read from gzdqfzlxxsj and zuidqiflxxtgh from gzdqfzlxxtsj. initData and
        // getRegistBeanSuccess use the same pairing when filling these fields, so a value
        // round-trips to its own key.
        imageMap?.put(
            "zuidqfzlxxtsj",
            findViewById<MyEdiText>(R.id.gzdqfzlxxsj).text.toString()
        )

        imageMap?.put("zuidqiflxxtgh", findViewById<MyEdiText>(R.id.gzdqfzlxxtsj).text.toString())

        imageMap?.put("zuidgh", findViewById<MyEdiText>(R.id.gzdgh).text.toString()) //最大功耗

        // The only list sent comma-joined rather than serialized. For example, selections ["a",
        // "b"] are sent as "a,b".
        imageMap?.put("zhengjfhdj", if (mZjfhdjData.isNotEmpty()) getParam(mZjfhdjData) else null)

        imageMap?.put("dongllx", if (mDongllxData.isNotEmpty()) GsonUtil.GsonString(mDongllxData) else null)

        imageMap?.put("dongllxqtsm", findViewById<MyEdiText>(R.id.gdongllxqtsm).text.toString())

        imageMap?.put("fadjsl", findViewById<MyEdiText>(R.id.gfadjsl).text.toString()) //发动机数量

        imageMap?.put("fadjxh", findViewById<MyEdiText>(R.id.gfadjxh).text.toString()) //发动机型号

        imageMap?.put("fadjlb", if (fadjlbBean == null) null else fadjlbBean?.`val`.toString())

        imageMap?.put("fadjsjg", findViewById<MyEdiText>(R.id.gfadjsjg).text.toString())

        imageMap?.put("fadjscg", findViewById<MyEdiText>(R.id.gfadjscg).text.toString())

        imageMap?.put("fadjxhhgz", findViewById<MyEdiText>(R.id.gfadjxhhgz).text.toString())

        imageMap?.put("fadjxhrkz", findViewById<MyEdiText>(R.id.gfadjxhrkz).text.toString())

        imageMap?.put("diandfdjsl", findViewById<MyEdiText>(R.id.gdiandfdjsl).text.toString()) //电动发动机数量

        imageMap?.put("luoxjxh", findViewById<MyEdiText>(R.id.gluoxjxh).text.toString()) //螺旋桨型号

        imageMap?.put("luoxjzzc", findViewById<MyEdiText>(R.id.gluoxjzzc).text.toString())

        imageMap?.put("luoxjsjg", findViewById<MyEdiText>(R.id.gluoxjsjg).text.toString())

        imageMap?.put("luoxjscg", findViewById<MyEdiText>(R.id.gluoxjscg).text.toString())

        imageMap?.put("luoxjzj", findViewById<MyEdiText>(R.id.gluoxjzj).text.toString()) //螺旋桨直径

        imageMap?.put("luoxjjjfw", findViewById<MyEdiText>(R.id.gluoxjjjfw).text.toString())

        imageMap?.put("luoxjxhhgz", findViewById<MyEdiText>(R.id.gluoxjxhhgz).text.toString())

        imageMap?.put("luoxjjhrkz", findViewById<MyEdiText>(R.id.gluoxjjhrkz).text.toString())

        imageMap?.put("dianjkvz", findViewById<MyEdiText>(R.id.gdianjkvz).text.toString())

        imageMap?.put("zuidll", findViewById<MyEdiText>(R.id.gzuidll).text.toString())

        imageMap?.put("zuidgl", findViewById<MyEdiText>(R.id.gzuidgl).text.toString()) //最大功率

        imageMap?.put("zuidgzdl", findViewById<MyEdiText>(R.id.gzuidgzdl).text.toString()) //最大工作电流

        imageMap?.put("zuidgzdy", findViewById<MyEdiText>(R.id.gzuidgzdy).text.toString()) //最大工作电压

        imageMap?.put("shifjyrtk", if (shifjyrtkBean == null) null else shifjyrtkBean?.`val`.toString())//是否具有RTK

        imageMap?.put("rtkpd", findViewById<MyEdiText>(R.id.grtkpd).text.toString()) //RTK频段

        imageMap?.put("shifjygnss", if (shifjygnssBean == null) null else shifjygnssBean?.`val`.toString()) //是否具有GNSS

        imageMap?.put("gnsspd", findViewById<MyEdiText>(R.id.ggnsspd).text.toString()) //GNSS频段

        imageMap?.put("zuixjz", findViewById<MyEdiText>(R.id.gzuixjz).text.toString())

        imageMap?.put("fuzgl", findViewById<MyEdiText>(R.id.gfuzgl).text.toString())

        imageMap?.put("fuzdx", findViewById<MyEdiText>(R.id.gfuzdx).text.toString())

        imageMap?.put("fuzcc", findViewById<MyEdiText>(R.id.gfuzcc).text.toString())

        imageMap?.put("shiyzxfw", findViewById<MyEdiText>(R.id.gshiyzxfw).text.toString())

        // Trimmed, like the matching fill in getRegistBeanSuccess; the other text fields are sent
        // untrimmed.
        imageMap?.put("zuidzlzl", findViewById<MyEdiText>(R.id.gzuidzlzl).text.toString().trim())

        imageMap?.put("buyxcysd", findViewById<MyEdiText>(R.id.gbuyxcysd).text.toString())

        imageMap?.put("zuidspfxdu", findViewById<MyEdiText>(R.id.gzuidspfxdu).text.toString())

        imageMap?.put("shissd", findViewById<MyEdiText>(R.id.gshissd).text.toString())

        imageMap?.put("zuixsfsd", findViewById<MyEdiText>(R.id.gzuixsfsd).text.toString())

        imageMap?.put("pingjqlzdxhsd", findViewById<MyEdiText>(R.id.gpingjqlzdxhsd).text.toString())

        imageMap?.put("dianbqlzdxhsd", findViewById<MyEdiText>(R.id.gdianbqlzdxhsd).text.toString())

        imageMap?.put("zuidfyjd", findViewById<MyEdiText>(R.id.gzuidfyjd).text.toString())

        imageMap?.put("zuidzyfxsd", findViewById<MyEdiText>(R.id.gzuidzyfxsd).text.toString())

        imageMap?.put("zuidfxsd", findViewById<MyEdiText>(R.id.gzuidfxsd).text.toString())

        imageMap?.put("zuidyxqfzl", findViewById<MyEdiText>(R.id.gzuidyxqfzl).text.toString())

        imageMap?.put("zuidsygd", findViewById<MyEdiText>(R.id.gzuidsygd).text.toString())

        imageMap?.put("zuidczrysl", findViewById<MyEdiText>(R.id.gzuidczrysl).text.toString())

        imageMap?.put("yunxcjxz", findViewById<MyEdiText>(R.id.gyunxcjxz).text.toString())


        // The presenter performs the save with this map; the onAddSuccess callback closes the
        // screen.
        mPresenter?.addModification(imageMap)
    }

    /**
     * Continues the chain started in save, where 188 is the first photo's code and 909 the
     * second's. With both photos picked, the 188 upload succeeds, this starts 909, and 909's
     * success submits. With only the second photo, 909's success submits. A success for 188 with
     * no second photo also submits.
     */
    override fun onUpImageSuccess(imageCode: Int) {
        // After the first image is uploaded, upload the second one if present
        if (imageCode == 188 && mTwoIMage != null) {
            mPresenter?.upImage(mTwoIMage!!, mUuidTwo, 909)
        } else {
            submit()
        }
    }

    /**
     * Receives a category title and code. Codes "3" and "4" reveal the STC title and row, and any
     * other code hides them. cplb has no watcher, so this setText does not rerun getLeibie, and
     * mCplb is left unchanged here.
     */
    override fun onCpLb(title: String, cplbValue: String){
        findViewById<MyEdiText>(R.id.cplb).setText(title)
        if(cplbValue.equals("3")||cplbValue.equals("4")){
            findViewById<LinearLayoutCompat>(R.id.llstc_title).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.llstc).visibility=View.VISIBLE
        }else{
            findViewById<LinearLayoutCompat>(R.id.llstc_title).visibility=View.GONE
            findViewById<LinearLayout>(R.id.llstc).visibility=View.GONE
        }

        setVisiable(cplbValue)

    }

    // Shows or hides the form rows depending on the selected product category
    fun setVisiable(cplbValue: String) {
        // Only "4", "3" and "2" have their own branches. "0", "1", an empty string and any other
        // value take the final branch, which hides every optional row, including fuzcc and fuzdx.
        if (cplbValue == "4") {
            findViewById<LinearLayout>(R.id.gll_pjqdxc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_ykyczdjl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dongllx).visibility = View.VISIBLE
            // For "4" the radio rows wxdgzpl, wxdzykd and wxdgl and the shifjbjhgn row are hidden,
            // the reverse of what the "2" branch and the final branch do.
            findViewById<LinearLayout>(R.id.gll_wxdgzpl).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjbjhgn).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dongllxqtsm).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjsl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjxh).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_fadjlb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjsjg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjscg).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_fadjxhhgz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fadjxhrkz).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_diandfdjsl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjxh).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjzzc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjsjg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjscg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjzj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjjjfw).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjxhhgz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_luoxjjhrkz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuixjz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_kongsuxianzhi).visibility = View.VISIBLE//空速限制

            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.VISIBLE //副载舱
            // iv_gdongllx is set only here; the other branches leave it as it was.
            findViewById<ImageView>(R.id.iv_gdongllx).visibility = View.VISIBLE


        } else if (cplbValue == "3") {
            // The "3" branch sets only some rows. Rows it skips, such as gll_pjqdxc, gll_ykyczdjl,
            // gll_dongllx, gll_fadjsl, gll_zuixjz and gll_kongsuxianzhi, keep the state left by
            // the previous call. So "4" followed by "3" leaves them shown, while "2" followed by
            // "3" leaves them hidden.
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.VISIBLE
            // gll_zhonglxz is hidden for "3" but shown for "4".
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.VISIBLE //副载舱
        } else if (cplbValue == "2") {
            findViewById<LinearLayout>(R.id.gll_pjqdxc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_ykyczdjl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dongllx).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxdgzpl).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjbjhgn).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dongllxqtsm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjlb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_diandfdjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzzc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjjfw).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuixjz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.GONE
            // gll_fuzdx stays visible for "2" as well as for "3" and "4"; only the final branch
            // hides it.
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_kongsuxianzhi).visibility = View.GONE //空速限制
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.VISIBLE //副载荷舱放开
            // iv_gfuzcc is hidden only here, and no branch sets it visible. gll_fuzcc itself is
            // shown for "2", "3" and "4".
            findViewById<ImageView>(R.id.iv_gfuzcc).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.gll_pjqdxc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdtzb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zjfhdj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxtxcs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wbtxfs).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_ykyczdjl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_spxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_czxtjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdqfzlxxtsj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zdgh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dongllx).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_wxdgzpl).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdzykd).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.gll_wxdgl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_shifjbjhgn).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gll_dongllxqtsm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjlb).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fadjxhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_diandfdjsl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxh).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzzc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjsjg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjscg).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjzj).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjjfw).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjxhhgz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_luoxjjhrkz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_dianjkvz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidgzdy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjyrtk).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_rtkpd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_shifjygnss).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_gnsspd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuixjz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fuzgl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_fuzdx).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_kongsuxianzhi).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zhonglxz).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfyjd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidzyfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidfxsd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidyxqfzl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidsygd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_zuidczrysl).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gll_yunxcjxz).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.gll_fuzcc).visibility = View.GONE//副载舱
        }
    }

    override fun onCpLx(title: String) {
        findViewById<MyEdiText>(R.id.cplx).setText(title)
    }

    /**
     * Stores a fresh upload key for slot 1 or 2; getRegistBeanSuccess requests one when the record
     * has no photo in that slot. Any other code is ignored.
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
     * Closes the screen after a successful save; the toast call still runs in this same callback
     * after finish().
     */
    override fun onAddSuccess() {
        killMyself()
        ToastUtil.showShortToast("成功")
    }

    /**
     * Shows a title in the txfs field only. mTxfsData is not touched, so submit still sends the
     * previous selection.
     */
    override fun onCertificateType(title: String) {
        findViewById<TextView>(R.id.txfs).setText(title)
    }

    // 获取uom_uav_regist的bean成功
    override fun getRegistBeanSuccess(bean: UomUavRegist) {
        // 填充表单
        findViewById<TextView>(R.id.gzjfhdj).text = bean.zhengjfhdj ?: ""  // 整机IP防护等级
        // Null record fields become empty strings, so this pass also clears any value initData put
        // in a field that the record leaves null. The raw zhengjfhdj code text set just above
        // stays until the zjfhdj lookup replaces it with titles.
        findViewById<MyEdiText>(R.id.bzgnfs).setText(bean.bizgnfs ?: "") // 避障功能方式
        findViewById<MyEdiText>(R.id.dccj).setText(bean.dianccj ?: "") // 电池厂商
        findViewById<MyEdiText>(R.id.dcdy).setText(bean.diancdy ?: "") // 电池电压
        findViewById<MyEdiText>(R.id.dcrl).setText(bean.diancrl ?: "") // 电池容量
        findViewById<MyEdiText>(R.id.dcxh).setText(bean.diancxh ?: "") // 电池型号
        findViewById<MyEdiText>(R.id.dzwlid).setText(bean.dianziwlid ?: "") // 电子围栏ID
        findViewById<MyEdiText>(R.id.fkcj).setText(bean.feikcj ?: "") // 飞控厂家
        findViewById<MyEdiText>(R.id.fkxh).setText(bean.feikxh ?: "") // 飞控型号
        findViewById<MyEdiText>(R.id.fxms).setText(bean.feixms ?: "") // 飞行模式
        findViewById<MyEdiText>(R.id.fxzg).setText(bean.feixzg ?: "")
        findViewById<MyEdiText>(R.id.gbuyxcysd).setText(bean.buyxcysd ?: "")
        findViewById<MyEdiText>(R.id.gczxtjd).setText(bean.chuizxtjd ?: "")
        findViewById<MyEdiText>(R.id.gdianbqlzdxhsd).setText(bean.dianbqlzdxhsd ?: "")
        findViewById<MyEdiText>(R.id.gdiandfdjsl).setText(bean.diandfdjsl ?: "")
        findViewById<MyEdiText>(R.id.gdianjkvz).setText(bean.dianjkvz ?: "") // 电机KV值
        findViewById<MyEdiText>(R.id.gdongllxqtsm).setText(bean.dongllxqtsm ?: "") // 动力类型其他说明
        findViewById<MyEdiText>(R.id.gfadjscg).setText(bean.fadjscg ?: "")
        findViewById<MyEdiText>(R.id.gfadjsjg).setText(bean.fadjsjg ?: "")
        findViewById<MyEdiText>(R.id.gfadjsl).setText(bean.fadjsl ?: "") // 发动机数量
        findViewById<MyEdiText>(R.id.gfadjxh).setText(bean.fadjxh ?: "") // 发动机型号
        findViewById<MyEdiText>(R.id.gfadjxhhgz).setText(bean.fadjxhhgz ?: "")
        findViewById<MyEdiText>(R.id.gfadjxhrkz).setText(bean.fadjxhrkz ?: "")
        findViewById<MyEdiText>(R.id.gfuzdx).setText(bean.fuzdx ?: "")
        findViewById<MyEdiText>(R.id.gfuzcc).setText(bean.fuzcc ?: "")
        findViewById<MyEdiText>(R.id.gfuzgl).setText(bean.fuzgl ?: "")
        findViewById<MyEdiText>(R.id.ggnsspd).setText(bean.gnsspd ?: "")
        findViewById<MyEdiText>(R.id.gluoxjjhrkz).setText(bean.luoxjjhrkz ?: "")
        findViewById<MyEdiText>(R.id.gluoxjjjfw).setText(bean.luoxjjjfw ?: "")
        findViewById<MyEdiText>(R.id.gluoxjscg).setText(bean.luoxjscg ?: "")
        findViewById<MyEdiText>(R.id.gluoxjsjg).setText(bean.luoxjsjg ?: "")
        findViewById<MyEdiText>(R.id.gluoxjxh).setText(bean.luoxjxh ?: "") // 螺旋浆型号
        findViewById<MyEdiText>(R.id.gluoxjxhhgz).setText(bean.luoxjxhhgz ?: "")
        findViewById<MyEdiText>(R.id.gluoxjzj).setText(bean.luoxjzj ?: "") // 螺旋浆直径
        findViewById<MyEdiText>(R.id.gluoxjzzc).setText(bean.luoxjzzc ?: "")
        findViewById<MyEdiText>(R.id.gpingjqlzdxhsd).setText(bean.pingjqlzdxhsd ?: "")
        findViewById<MyEdiText>(R.id.g_pjqdxc).setText(bean.pingjqdxc ?: "")
        findViewById<MyEdiText>(R.id.grtkpd).setText(bean.rtkpd ?: "") // RTK频段
        findViewById<MyEdiText>(R.id.gshissd).setText(bean.shissd ?: "")
        findViewById<MyEdiText>(R.id.gshiyzxfw).setText(bean.shiyzxfw ?: "")
        findViewById<MyEdiText>(R.id.gspxtjd).setText(bean.shuipxtjd ?: "")
        findViewById<MyEdiText>(R.id.gwbtxfs).setText(bean.ubdtxcs ?: "")
        findViewById<MyEdiText>(R.id.gwxtxcs).setText(bean.lbdtxcs ?: "")
        findViewById<MyEdiText>(R.id.gykyczdjl).setText(bean.yaokyczdjl ?: "")
        findViewById<MyEdiText>(R.id.gyunxcjxz).setText(bean.yunxcjxz ?: "")
        findViewById<MyEdiText>(R.id.gzdgh).setText(bean.zuidgh ?: "")
        findViewById<MyEdiText>(R.id.gzdqfzlxxsj).setText(bean.zuidqfzlxxtsj ?: "")
        findViewById<MyEdiText>(R.id.gzdqfzlxxtsj).setText(bean.zuidqiflxxtgh ?: "")
        findViewById<MyEdiText>(R.id.gzdtzb).setText(bean.zuidtzb ?: "")
        findViewById<MyEdiText>(R.id.gzhjwd).setText(bean.gongzhjwd ?: "") // 工作环境温度
        findViewById<MyEdiText>(R.id.gzhjwd).setText(bean.gongzhjwd ?: "") // 工作环境温度
        findViewById<MyEdiText>(R.id.gzuidczrysl).setText(bean.zuidczrysl ?: "")
        findViewById<MyEdiText>(R.id.gzuidfxsd).setText(bean.zuidfxsd ?: "")
        findViewById<MyEdiText>(R.id.gzuidfyjd).setText(bean.zuidfyjd ?: "")
        findViewById<MyEdiText>(R.id.gzuidgl).setText(bean.zuidgl ?: "") // 最大功率
        findViewById<MyEdiText>(R.id.gzuidgzdl).setText(bean.zuidgzdl ?: "")
        findViewById<MyEdiText>(R.id.gzuidgzdy).setText(bean.zuidgzdy ?: "") // 最大工作电压
        findViewById<MyEdiText>(R.id.gzuidll).setText(bean.zuidll ?: "")
        findViewById<MyEdiText>(R.id.gzuidspfxdu).setText(bean.zuidspfxdu ?: "")
        findViewById<MyEdiText>(R.id.gzuidsygd).setText(bean.zuidsygd ?: "")
        findViewById<MyEdiText>(R.id.gzuidyxqfzl).setText(bean.zuidyxqfzl ?: "")
        findViewById<MyEdiText>(R.id.gzuidzlzl).setText(bean.zuidzlzl?.trim() ?: "")
        findViewById<MyEdiText>(R.id.gzuidzyfxsd).setText(bean.zuidzyfxsd ?: "")
        findViewById<MyEdiText>(R.id.gzuixjz).setText(bean.zuixjz ?: "")
        findViewById<MyEdiText>(R.id.gzuixsfsd).setText(bean.zuixsfsd ?: "")
        // If the watchers from initData are already attached, fxzg, kjzl, zdpfsd and finally
        // zdqfzl each rerun getLeibie here with the values filled so far. The category therefore
        // settles only after zdqfzl, the last of them.
        findViewById<MyEdiText>(R.id.kjzl).setText(bean.kongjzl ?: "") // 空机重量
        findViewById<MyEdiText>(R.id.lxjsl).setText(bean.luoxjsl ?: "") // 螺旋浆数量
        findViewById<MyEdiText>(R.id.qtfssm).setText(bean.caozfsqtsm ?: "") // 其他方式说明
        findViewById<MyEdiText>(R.id.qtlxsm).setText(bean.fuzsblxqtsm ?: "") // 其他类型说明
        findViewById<MyEdiText>(R.id.qtsm).setText(bean.tongxfsqtsm ?: "") // 其他说明
        findViewById<MyEdiText>(R.id.wxdgl).setText(bean.wuxdgl ?: "") // 无线电功率
        findViewById<MyEdiText>(R.id.wxdgzpl).setText(bean.wuxdgzpl ?: "") // 无线电工作频率
        findViewById<MyEdiText>(R.id.wxdzykd).setText(bean.wuxdzydk ?: "") // 无线电占用宽度
        findViewById<MyEdiText>(R.id.wxcccd).setText(bean.waixcccd ?: "") // 外形：长（长度）
        findViewById<MyEdiText>(R.id.wxcckd).setText(bean.waixcckd ?: "") // 外形：宽（宽度）
        findViewById<MyEdiText>(R.id.wxccgd).setText(bean.waixccgd ?: "") // 外形：高（高度）
        findViewById<MyEdiText>(R.id.zdfxbj).setText(bean.zuidfxbj ?: "")
        findViewById<MyEdiText>(R.id.zdfxsj).setText(bean.zuidfxsj ?: "")
        findViewById<MyEdiText>(R.id.zdkcsfs).setText(bean.zuidkcsfs ?: "")
        findViewById<MyEdiText>(R.id.zdqfhbgd).setText(bean.zuidqfhbgd ?: "") // 最大起飞海拔高度
        findViewById<MyEdiText>(R.id.zdpfsd).setText(bean.zuidpfsd ?: "")
        findViewById<MyEdiText>(R.id.zdqfzl).setText(bean.zuidqfzl ?: "") // 最大起飞重量
        findViewById<MyEdiText>(R.id.zdzj).setText(bean.zuidzj ?: "")

        // 以下字段不为空时请求对应的字典名称
        if (!bean.jubkybcnl.isNullOrEmpty()) {
            // Each stored single-choice code is sent with its dictionary type and an id key.
            // requestListSuccess switches on these same keys to choose the bean and label to
            // update.
            mPresenter?.getList("EM_UOM_WHETHER", "jbkybcnl", bean.jubkybcnl!!)
        }
        if (!bean.jubkkbjsnl.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbkkbjsnl", bean.jubkkbjsnl!!)
        }
        if (!bean.weigldjl.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "wgldjl", bean.weigldjl!!)
        }
        if (!bean.zhisd.isNullOrEmpty()) {
            // zsd is the one single-choice field using EM_UOM_HAVE instead of EM_UOM_WHETHER, the
            // same as in onClick.
            mPresenter?.getList("EM_UOM_HAVE", "zsd", bean.zhisd!!)
        }
        if (!bean.shifjbztzsgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbztzsgn", bean.shifjbztzsgn!!)
        }
        if (!bean.shifjbjhgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbjhgn", bean.shifjbjhgn!!)
        }
        if (!bean.shifjbzdfh.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbzdfh", bean.shifjbzdfh!!)
        }
        if (!bean.shifjbskfh.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbskfh", bean.shifjbskfh!!)
        }
        if (!bean.shifjbddlfh.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbddlfh", bean.shifjbddlfh!!)
        }
        if (!bean.shifjbbzgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbbzgn", bean.shifjbbzgn!!)
        }
        if (!bean.shifjbdzwl.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbdzwlgn", bean.shifjbdzwl!!)
        }
        if (!bean.shifjbjlbhgn.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "jbjlbhgn", bean.shifjbjlbhgn!!)
        }
        // 如果发动机类别不为空，请求发动机类别字典
        if (!bean.fadjlb.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_UAV_FADJLB", "fadjlb", bean.fadjlb!!)
        }
        if (!bean.shifjyrtk.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "shifjyrtk", bean.shifjyrtk!!)
        }
        if (!bean.shifjygnss.isNullOrEmpty()) {
            mPresenter?.getList("EM_UOM_WHETHER", "shifjygnss", bean.shifjygnss!!)
        }
        // 通信方式
        if (!bean.tongxfs.isNullOrEmpty()) {
            // Multi-select fields are stored as serialized string lists. The parsed codes go to
            // getMutiList, and requestMutiListSuccess switches on the same keys to rebuild the
            // selection.
            val list = GsonUtil.GsonToList(bean.tongxfs, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_TONGXFS", "txfs", list)
        }
        // 动力类型
        if (!bean.dongllx.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.dongllx, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_DONGLLX", "dongllx", list)
        }
        // 操作方式
        if (!bean.caozfs.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.caozfs, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_CAOZFS", "czfs", list)
        }
        // IP防护等级
        if (!bean.zhengjfhdj.isNullOrEmpty()) {
            // zhengjfhdj is stored comma-separated instead. Trailing empty pieces are dropped, so
            // "a,b," yields ["a", "b"] and "," yields an empty list, which the check below skips.
            // The list is sent with both IP grade dictionary types.
            val list = bean.zhengjfhdj!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            if (list.isNotEmpty()) {
                mPresenter?.getTwoList("EM_UOM_UAV_IP_GRADE_1", "EM_UOM_UAV_IP_GRADE_2", "zjfhdj", list)
            }
        }
        // 辅助设备类型
        if (!bean.fuzsblx.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.fuzsblx, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_FUZSBLX", "fzsblx", list)
        }
        // 编码方式
        if (!bean.bianmfs.isNullOrEmpty()) {
            val list = GsonUtil.GsonToList(bean.bianmfs, String::class.java)
            mPresenter?.getMutiList("EM_UOM_UAV_ENCODING", "bmfs", list)
        }
        if(!bean.stcid.isNullOrEmpty()){
            // Sends the stored STC id to the presenter. stcid and stccode themselves are assigned
            // only in onSelectSuccess or in the 10010 activity result.
            mPresenter?.getSelectList(bean.stcid!!)
        }
        // 图片一uuid不为空时请求图片一，否则获取新的uuid
        if (!bean.tup1.isNullOrEmpty()) {
            // The stored uuid is kept, so submit resends it even when no new photo is picked.
            // getFile with slot 1 pairs with onImage type 1, which displays the stored photo.
            mUuidOne = bean.tup1!!
            mPresenter?.getFile(bean.tup1!!, 1)
        }else{
            mPresenter?.getUuid(1)
        }
        // 图片二uuid不为空时请求图片二，否则获取新的uuid
        if (!bean.tup2.isNullOrEmpty()) {
            mUuidTwo = bean.tup2!!
            mPresenter?.getFile(bean.tup2!!, 2)
        }else{
            mPresenter?.getUuid(2)
        }
    }

    /**
     * Applies one looked-up dictionary entry by key. The stored bean is what submit sends, and the
     * title is for display only. onEvent(CertificateBean) repeats these branches for picks from
     * the selection screen, so a new key must be added to both. Unknown keys are ignored.
     */
    override fun requestListSuccess(data: CertificateBean, id: String) {
        when(id){
            "jbddlfh"->{
                jbddlfhBean=data
                findViewById<TextView>(R.id.jbddlfh).text=data.title
            }
            "fadjlb"->{
                fadjlbBean=data
                findViewById<TextView>(R.id.gfadjlb).text=data.title
            }
            "fzsblx"->{
                fzsblxBean=data
                findViewById<TextView>(R.id.fzsblx).text=data.title
            }
            "jbbzgn"->{
                jbbzgnBean=data
                findViewById<TextView>(R.id.jbbzgn).text=data.title
            }
            "jbjhgn"->{
                jbjhgnBean=data
                findViewById<TextView>(R.id.jbjhgn).text=data.title
            }
            "jbskfh"->{
                jbskfhBean=data
                findViewById<TextView>(R.id.jbskfh).text=data.title
            }
            "jbzdfh"->{
                jbzdfhBean=data
                findViewById<TextView>(R.id.jbzdfh).text=data.title
            }
            "wgldjl"->{
                wgldjlBean=data
                // wgldjl is an editable field with a watcher, so this setText also reruns
                // getLeibie.
                findViewById<MyEdiText>(R.id.wgldjl).setText(data.title)
            }
            "jbdzwlgn"->{
                jbdzwlgnBean=data
                findViewById<TextView>(R.id.jbdzwlgn).text=data.title
            }
            "jbjlbhgn"->{
                jbjlbhgnBean=data
                findViewById<TextView>(R.id.jbjlbhgn).text=data.title
            }
            "zsd"->{
                zsdBean=data
                findViewById<TextView>(R.id.zsd).text=data.title
            }
            "czfs"->{
                czfsBean=data
                findViewById<TextView>(R.id.czfs).text=data.title
            }
            "jbkybcnl"->{
                jbkybcnlBean=data
                findViewById<TextView>(R.id.jbkybcnl).text=data.title
            }
            "jbkkbjsnl"->{
                jbkkbjsnlBean=data
                findViewById<TextView>(R.id.jbkkbjsnl).text=data.title
            }
            "jbztzsgn"->{
                jbztzsgnBean=data
                findViewById<TextView>(R.id.jbztzsgn).text=data.title
            }
            "shifjyrtk"->{
                shifjyrtkBean=data
                findViewById<TextView>(R.id.gshifjyrtk).text=data.title

                // The marker check reads the title that was just set, so it follows the looked-up
                // title rather than the raw code that initData showed.
                disposePinDuan(1)
            }
            "shifjygnss"->{
                shifjygnssBean=data
                findViewById<TextView>(R.id.gshifjygnss).text=data.title

                disposePinDuan(2)
            }

        }
    }

    //所选为“是”时显示对应的图标，否则隐藏
    private fun disposePinDuan(type: Int) {
        // Any type other than 1 is treated as GNSS. The check compares the displayed text, not the
        // stored bean, so an empty field or any title other than 是 hides the marker.
        if (1 == type) { // RTK 项
            if ("是"==findViewById<TextView>(R.id.gshifjyrtk).text){
                findViewById<ImageView>(R.id.iv_grtkpd).visibility=View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_grtkpd).visibility=View.GONE
            }
        }else{ // GNSS 项
            if ("是"==findViewById<TextView>(R.id.gshifjygnss).text){
                findViewById<ImageView>(R.id.iv_ggnsspd).visibility=View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_ggnsspd).visibility=View.GONE
            }
        }
    }

    /**
     * Rebuilds one multi-select field from looked-up entries. The list is cleared, each val is
     * appended in the order received, the serialized form is refreshed for the next picker launch,
     * and the titles are shown joined by spaces: titles A and B show as "A B " with a trailing
     * space. An unknown key changes nothing, and an empty list clears the field's selection.
     */
    override fun requestMutiListSuccess(bean: List<CertificateBean>, id: String) {
        var str = ""
        when(id){
            "fzsblx"->{
                mFzsblxData.clear()
                bean.forEach {
                    str += it.title + " "
                    mFzsblxData.add(it.`val`)
                }
                // mFzsblxStr only feeds the next fzsblx picker launch; submit reads mFzsblxData
                // instead.
                mFzsblxStr= GsonUtil.GsonString(mFzsblxData)
                findViewById<TextView>(R.id.fzsblx).text=str
            }
            "zjfhdj"->{
                mZjfhdjData.clear()
                bean.forEach {
                    str += it.title + " "
                    mZjfhdjData.add(it.`val`)
                }
                mZjfhdjStr= GsonUtil.GsonString(mZjfhdjData)
                findViewById<TextView>(R.id.gzjfhdj).text=str
            }
            "bmfs"->{
                mBmfsData.clear()
                bean.forEach {
                    str += it.title + " "
                    mBmfsData.add(it.`val`)
                }
                mBmfsStr= GsonUtil.GsonString(mBmfsData)
                findViewById<TextView>(R.id.bmfs_update).text=str
            }
            "czfs"->{
                mCzfsData.clear()
                bean.forEach {
                    str += it.title + " "
                    mCzfsData.add(it.`val`)
                }
                mCzfsStr= GsonUtil.GsonString(mCzfsData)
                findViewById<TextView>(R.id.czfs).text=str
            }
            "txfs"->{
                mTxfsData.clear()
                bean.forEach {
                    str += it.title + " "
                    mTxfsData.add(it.`val`)
                }
                mTxfsStr= GsonUtil.GsonString(mTxfsData)
                findViewById<TextView>(R.id.txfs).text=str
            }
            "dongllx"->{
                mDongllxData.clear()
                bean.forEach {
                    str += it.title + " "
                    mDongllxData.add(it.`val`)
                }
                mDongllxStr= GsonUtil.GsonString(mDongllxData)
                findViewById<TextView>(R.id.gdongllx).text=str
            }
        }

    }

    /**
     * Sets the pair that submit sends and shows the code. The 10010 activity result does the same
     * with values from the returned intent.
     */
    override fun onSelectSuccess(stcid:String,stccode:String) {
        this.stcid=stcid
        this.stccode=stccode
        findViewById<TextView>(R.id.xuanzestczs).text=stccode
    }

    /**
     * Displays the newest stored document for a photo slot. Only the last list entry is used, so
     * the list must not be empty. The download path combines belongId, id and the user's saved
     * token. mOneImage and mTwoIMage stay null, so a photo shown here is not uploaded again on
     * save.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>, type: Int) {
        val bean=gsonToBean.last()
        val path="https://uom.caac.gov.cn/api/home/anon/download/"+bean.belongId+"/"+bean.id+"?JTOKENID="+ UserPreHelper.getToken()
        // Type 1 loads into iv_photo_cl1 and hides placeholder iv_photo_cl2. Any other type uses
        // iv_photo_cl12 and iv_photo_cl22, the same views onActivityResult uses for 188 and 909.
        GlideUtils.loadAdaptiveImage(this@NoModelRegisterActivity,path,if (type==1)findViewById(R.id.iv_photo_cl1)else findViewById(R.id.iv_photo_cl12))
        if (type==1){
            findViewById<ImageView>(R.id.iv_photo_cl2).visibility=View.GONE
            haveOneImg=true
        }else{
            findViewById<ImageView>(R.id.iv_photo_cl22).visibility=View.GONE
            haveTwoImg=true
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * onAddSuccess also closes the screen through this method after a save.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Both photo areas open the same chooser with different request codes, 188 for the first photo
     * and 909 for the second. onActivityResult uses that code to pick the slot, and save and
     * onUpImageSuccess reuse the same codes for the uploads.
     */
    fun initOnClick() {
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            setPictute(188)
        }

        findViewById<RelativeLayout>(R.id.rl_photo2).setOnClickListener {
            setPictute(909)
        }
        // The pickers go to onClick; 提交 runs the form's checks, whose legal notice saves.
        for (id in intArrayOf(R.id.bmfs, R.id.txfs, R.id.czfs, R.id.jbjhgn, R.id.jbbzgn, R.id.jbztzsgn, R.id.jbdzwlgn,
                R.id.jbjlbhgn, R.id.zsd, R.id.jbkkbjsnl, R.id.jbkybcnl, R.id.jbskfh, R.id.jbddlfh, R.id.jbzdfh, R.id.gfadjlb,
                R.id.wgldjl, R.id.gdongllx, R.id.gshifjyrtk, R.id.gshifjygnss, R.id.fzsblx, R.id.gzjfhdj,
                R.id.xuanzestczs)) {
            // All listed views share onClick, which switches on the view id; a view missing from
            // this list never reaches onClick.
            findViewById<View>(id).setOnClickListener(this)
        }
        findViewById<Button>(R.id.btnNext).setOnClickListener(NoModelRegisterSubmitClickListener(this))
    }

    /**
     * Nothing is uploaded or sent until the dialog is confirmed. On confirm, the first newly
     * picked photo is uploaded with code 188 and its uuid. If there is none, the second goes with
     * 909, and with neither, submit runs at once. onUpImageSuccess continues the chain from there.
     */
    internal fun save(){
        JurisdictionDialog(
            this
            ,"数据保存成功后将不能修改，请认真核对数据准确性！"
            ,object : JurisdictionDialog.OnSureDialogListener{
                override fun confirm() {
                    // 点击确定上传数据
                    if (mOneImage != null)mPresenter?.upImage(mOneImage!!,mUuidOne,188)
                    else if (mTwoIMage!=null)mPresenter?.upImage(mTwoIMage!!,mUuidTwo,909)
                    else submit()
                }

            }).show()
    }

    /**
     * Offers gallery or camera. Both paths request a single image and pass type as the request
     * code, so the result returns to onActivityResult under 188 or 909. The dialog is dismissed
     * after the picker is launched.
     */
    fun setPictute(type: Int){
        PhotoSelDialog(this,object : PhotoSelDialog.OnPhotoDialogListener{
            override fun onPicClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@NoModelRegisterActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)                // 是否开启微信图片选择风格
                    .maxSelectNum(1)                                 // 最大选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)                               // 每行显示个数
                    .selectionMode(2)             // 多选 or 单选
                    .previewImage(true)                             // 是否可预览图片
                    .enablePreviewAudio(false)                       // 是否可播放音频
                    .synOrAsy(true)                                  // 同步true或异步false 压缩 默认同步
                    .isCamera(true)//  是否显示拍照按钮
                    .forResult(type)               //结果回调onActivityResult code
                dialog.dismiss()
            }

            override fun onCameraClick(dialog: PhotoSelDialog) {
                PictureSelector.create(this@NoModelRegisterActivity).openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)                // 是否开启微信图片选择风格
                    .maxSelectNum(1)                                 // 最大选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)                               // 每行显示个数
                    .selectionMode(2)             // 多选 or 单选
                    .previewImage(true)                             // 是否可预览图片
                    .enablePreviewAudio(false)                       // 是否可播放音频
                    .synOrAsy(true)                                  // 同步true或异步false 压缩 默认同步
                    .isCamera(true)//  是否显示拍照按钮
                    .forResult(type)               //结果回调onActivityResult code
                dialog.dismiss()
            }

        }).show()
    }

    /**
     * Cancelled results are ignored. The photo branches take the first selected item; with
     * maxSelectNum(1) in setPictute, that is the only pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            if (requestCode==188){
                val media: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
                // These log lines only trace the picked file's attributes and do not affect which
                // path is stored.
                LogUtil.i("是否压缩","是否压缩:${media.isCompressed}")
                LogUtil.i("压缩","压缩:${media.compressPath}")
                LogUtil.i("原图","原图:${media.path}")
                LogUtil.i("绝对路径","绝对路径:${media.realPath}")
                LogUtil.i("是否裁剪","是否裁剪:${media.isCut}")
                LogUtil.i("裁剪","裁剪:${media.cutPath}")
                LogUtil.i("是否开启原图","是否开启原图:${media.isOriginal}")
                LogUtil.i("原图路径","原图路径:${media.originalPath}")
                LogUtil.i("Android Q 特有Path:","Android Q 特有Path:${media.androidQToPath}")
                LogUtil.i("宽高:","宽高: " + media.width + "x" + media.height)
                LogUtil.i("MainActivity.TAG", "Size: " + media.size)
                // The path resolved by PhotoFileUtil is used unless the picker compressed the
                // image. In that case the compressed file is previewed and later uploaded.
                val photoPath = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path);
                var filePath = photoPath
                if (media.isCompressed){
                    filePath=media.compressPath
                }
                // Hides the slot 1 placeholder and previews the new file. mOneImage then marks the
                // file for upload on save, while mUuidOne keeps the existing key.
                findViewById<ImageView>(R.id.iv_photo_cl2).visibility=View.GONE
                GlideUtils.loadAdaptiveImage(this@NoModelRegisterActivity,filePath,findViewById(R.id.iv_photo_cl1))
                mOneImage=filePath
            }else if (requestCode==909){
                // The second slot follows the same path without logging and sets mTwoIMage, which
                // save and onUpImageSuccess both check.
                val media: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
                val photoPath = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path);
                var filePath = photoPath
                if (media.isCompressed){
                    filePath=media.compressPath
                }
                findViewById<ImageView>(R.id.iv_photo_cl22).visibility=View.GONE
                GlideUtils.loadAdaptiveImage(this@NoModelRegisterActivity,filePath,findViewById(R.id.iv_photo_cl12))
                mTwoIMage=filePath
            }else if (requestCode==10010){
                // A result without data stores the string "null" in both fields, because toString
                // is called on the null extra.
                this.stcid=data?.getStringExtra("stcid").toString()
                this.stccode=data?.getStringExtra("stccode").toString()
                findViewById<TextView>(R.id.xuanzestczs).setText(this.stccode)
            }
        }
    }


    // Each field opens the selection screen for its dictionary type;
    // multi-select fields pass their current selection along.
    override fun onClick(v: View?) {
        when (v?.id) {
            // Multi-select launches pass isDouble true and the current serialized selection. They
            // use startActivity, so no result reaches onActivityResult; selections are applied in
            // the handlers keyed by the same id string.
            R.id.bmfs -> {
                val intent = Intent(this, SelectLogoutReasonActivity::class.java)
                intent.putExtra("type", "EM_UOM_UAV_ENCODING")
                intent.putExtra("id", "bmfs")
                intent.putExtra("isDouble", true)
                intent.putExtra("data", mBmfsStr)
                startActivity(intent)
            }

            R.id.txfs -> {
                val intent = Intent(this, SelectLogoutReasonActivity::class.java)
                intent.putExtra("type", "EM_UOM_UAV_TONGXFS")
                intent.putExtra("id", "txfs")
                intent.putExtra("isDouble", true)
                intent.putExtra("data", mTxfsStr)
                startActivity(intent)
            }

            R.id.czfs -> {
                val intent = Intent(this, SelectLogoutReasonActivity::class.java)
                intent.putExtra("type", "EM_UOM_UAV_CAOZFS")
                intent.putExtra("id", "czfs")
                intent.putExtra("isDouble", true)
                intent.putExtra("data", mCzfsStr)
                startActivity(intent)

            }

            R.id.jbjhgn -> {
                startChoose("EM_UOM_WHETHER", "jbjhgn")
            }

            R.id.jbbzgn -> {
                startChoose("EM_UOM_WHETHER", "jbbzgn")
            }

            R.id.jbztzsgn -> {
                startChoose("EM_UOM_WHETHER", "jbztzsgn")
            }

            R.id.jbdzwlgn -> {
                startChoose("EM_UOM_WHETHER", "jbdzwlgn")
            }

            R.id.jbjlbhgn -> {
                startChoose("EM_UOM_WHETHER", "jbjlbhgn")
            }

            R.id.zsd -> {
                startChoose("EM_UOM_HAVE", "zsd")
            }

            R.id.jbkkbjsnl -> {
                startChoose("EM_UOM_WHETHER", "jbkkbjsnl")
            }

            R.id.jbkybcnl -> {
                startChoose("EM_UOM_WHETHER", "jbkybcnl")
            }

            R.id.jbskfh -> {
                startChoose("EM_UOM_WHETHER", "jbskfh")
            }

            R.id.jbddlfh -> {
                startChoose("EM_UOM_WHETHER", "jbddlfh")
            }

            R.id.jbzdfh -> {
                startChoose("EM_UOM_WHETHER", "jbzdfh")
            }

            R.id.gfadjlb -> {
                startChoose("EM_UOM_UAV_FADJLB", "fadjlb")
            }

            R.id.wgldjl -> {
                startChoose("EM_UOM_WHETHER", "wgldjl")
            }

            R.id.gdongllx -> {
                val intent = Intent(this, SelectLogoutReasonActivity::class.java)
                intent.putExtra("type", "EM_UOM_UAV_DONGLLX")
                intent.putExtra("id", "dongllx")
                intent.putExtra("isDouble", true)
                intent.putExtra("data", mDongllxStr)
                startActivity(intent)
            }

            R.id.gshifjyrtk -> {
                startChoose("EM_UOM_WHETHER", "shifjyrtk")
            }

            R.id.gshifjygnss -> {
                startChoose("EM_UOM_WHETHER", "shifjygnss")
            }

            // Only the STC chooser uses startActivityForResult; code 10010 is handled in
            // onActivityResult.
            R.id.xuanzestczs -> {
                startActivityForResult(Intent(this, SelectStcActivity::class.java), 10010)
            }

            R.id.fzsblx -> {
                val intent = Intent(this, SelectLogoutReasonActivity::class.java)
                intent.putExtra("type", "EM_UOM_UAV_FUZSBLX")
                intent.putExtra("id", "fzsblx")
                intent.putExtra("isDouble", true)
                intent.putExtra("data", mFzsblxStr)
                startActivity(intent)
            }

            // The IP grade picker is the only one passing two dictionary types, with isTwo true
            // and isDouble false.
            R.id.gzjfhdj -> {
                val intent = Intent(this, SelectLogoutReasonActivity::class.java)
                intent.putExtra("type", "EM_UOM_UAV_IP_GRADE_1")
                intent.putExtra("type2", "EM_UOM_UAV_IP_GRADE_2")
                intent.putExtra("id", "zjfhdj")
                intent.putExtra("isDouble", false)
                intent.putExtra("isTwo", true)
                intent.putExtra("data", mZjfhdjStr)
                startActivity(intent)
            }
        }
    }

    /**
     * Receives single-choice picks on the main thread through EventBus. bean.id must equal one of
     * the id extras passed by startChoose. Unmatched ids change nothing, and the bean stored here
     * is what submit sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: CertificateBean) {
        when (bean.id) {
            "jbddlfh" -> {
                jbddlfhBean = bean
                jbddlfh.text = bean.title
            }

            "fadjlb" -> {
                fadjlbBean = bean
                gfadjlb.text = bean.title
            }

            "fzsblx" -> {
                fzsblxBean = bean
                fzsblx.text = bean.title
            }

            "jbbzgn" -> {
                jbbzgnBean = bean
                jbbzgn.text = bean.title
            }

            "jbjhgn" -> {
                jbjhgnBean = bean
                jbjhgn.text = bean.title
            }

            "jbskfh" -> {
                jbskfhBean = bean
                jbskfh.text = bean.title
            }

            "jbzdfh" -> {
                jbzdfhBean = bean
                jbzdfh.text = bean.title
            }

            "wgldjl" -> {
                wgldjlBean = bean
                // Setting wgldjl fires its watcher, so this pick also reruns getLeibie.
                wgldjl.setText(bean.title)
            }

            "jbdzwlgn" -> {
                jbdzwlgnBean = bean
                jbdzwlgn.text = bean.title
            }

            "jbjlbhgn" -> {
                jbjlbhgnBean = bean
                jbjlbhgn.text = bean.title
            }

            "zsd" -> {
                zsdBean = bean
                zsd.text = bean.title
            }

            "jbkybcnl" -> {
                jbkybcnlBean = bean
                jbkybcnl.text = bean.title
            }

            "jbkkbjsnl" -> {
                jbkkbjsnlBean = bean
                jbkkbjsnl.text = bean.title
            }

            "jbztzsgn" -> {
                jbztzsgnBean = bean
                jbztzsgn.text = bean.title
            }

            "shifjyrtk" -> {
                shifjyrtkBean = bean
                gshifjyrtk.text = bean.title
                disposePinDuan(1)
            }

            "shifjygnss" -> {
                shifjygnssBean = bean
                gshifjygnss.text = bean.title
                disposePinDuan(2)
            }
        }
    }

    /**
     * Applies a multi-select result. The field is chosen by the first bean's id, so the list must
     * be non-empty, and every bean in it is taken to belong to that field. Clearing, appending and
     * display match requestMutiListSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: List<CertificateBean>) {
        var titles = ""
        // Keys here match the id extras passed by the multi-select branches of onClick.
        when (bean[0].id) {
            "fzsblx" -> {
                mFzsblxData.clear()
                bean.forEach {
                    titles += it.title + " "
                    mFzsblxData.add(it.`val`)
                }
                mFzsblxStr = GsonUtil.GsonString(mFzsblxData)
                fzsblx.text = titles
            }

            "zjfhdj" -> {
                mZjfhdjData.clear()
                bean.forEach {
                    titles += it.title + " "
                    mZjfhdjData.add(it.`val`)
                }
                mZjfhdjStr = GsonUtil.GsonString(mZjfhdjData)
                gzjfhdj.text = titles
            }

            "bmfs" -> {
                mBmfsData.clear()
                bean.forEach {
                    titles += it.title + " "
                    mBmfsData.add(it.`val`)
                }
                mBmfsStr = GsonUtil.GsonString(mBmfsData)
                bmfs_update.text = titles
            }

            "czfs" -> {
                mCzfsData.clear()
                bean.forEach {
                    titles += it.title + " "
                    mCzfsData.add(it.`val`)
                }
                mCzfsStr = GsonUtil.GsonString(mCzfsData)
                czfs.text = titles
            }

            "txfs" -> {
                mTxfsData.clear()
                bean.forEach {
                    titles += it.title + " "
                    mTxfsData.add(it.`val`)
                }
                mTxfsStr = GsonUtil.GsonString(mTxfsData)
                txfs.text = titles
            }

            "dongllx" -> {
                mDongllxData.clear()
                bean.forEach {
                    titles += it.title + " "
                    mDongllxData.add(it.`val`)
                }
                mDongllxStr = GsonUtil.GsonString(mDongllxData)
                gdongllx.text = titles
            }
        }
    }

    /**
     * Opens the selection screen for one dictionary type in single-choice mode; s becomes the id
     * extra that onEvent matches on.
     */
    private fun startChoose(type: String, s: String) {
        val intent = Intent(this, SelectLogoutReasonActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("id", s)
        startActivity(intent)
    }


    // Joins the values with commas, without a trailing comma
    private fun getParam(dataStringList: ArrayList<String>?): String {
        // A null or empty list returns "" before any trimming. Otherwise the last character,
        // always the appended comma, is cut: ["a", "b"] builds "a,b," and returns "a,b".
        val builder = StringBuilder()
        dataStringList?.forEach {
            builder.append(it).append(",")
        }
        if (builder.isEmpty()) {
            return ""
        }
        return builder.toString().subSequence(0, builder.toString().length - 1).toString()
    }

    /**
     * No loading indicator is shown for presenter requests; both loading hooks are empty.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
