package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter
import com.dortevel.uavproject.util.UserTypeUtils

/**
 * Screen for registering a drone with no model record: it collects the form, uploads up to two
 * images, then submits one flat parameter map through the presenter.
 */
class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View, View.OnClickListener {

    private var fadjlbBean: CertificateBean? = null
    private var jbbzgnBean: CertificateBean? = null
    private var jbddlfhBean: CertificateBean? = null
    private var jbdzwlgnBean: CertificateBean? = null
    private var jbjhgnBean: CertificateBean? = null
    private var jbjlbhgnBean: CertificateBean? = null
    private var jbkkbjsnlBean: CertificateBean? = null
    private var jbkybcnlBean: CertificateBean? = null
    private var jbskfhBean: CertificateBean? = null
    private var jbzdfhBean: CertificateBean? = null
    private var jbztzsgnBean: CertificateBean? = null
    private var mDroneData: MyDroneBean.RowsBean? = null
    private var mTwoIMage: String? = null
    private var shifjygnssBean: CertificateBean? = null
    private var shifjyrtkBean: CertificateBean? = null
    private var wgldjlBean: CertificateBean? = null
    private var zsdBean: CertificateBean? = null
    private var mUuidOne: String = ""
    private var mUuidTwo: String = ""
    private var stccode: String = ""
    private var stcid: String = ""
    private var mTxfsData = ArrayList<String>() //通信方式数据
    private var mBmfsData = ArrayList<String>() //编码方式数据
    private var mZjfhdjData = ArrayList<String>()
    private var mDongllxData = ArrayList<String>() //动力类型数据
    private var mCzfsData = ArrayList<String>() //操作方式数据
    private var mFzsblxData = ArrayList<String>() //辅助设备类型数据
    private var mCplb: String=""


    //提交
    private fun submit() {
        // Keys are the server's field names. Every key below is always put except "shiyyt", so an
        // empty field is sent as an empty string rather than left out.
        var imageMap: MutableMap<Any, Any?> = HashMap()
        // When mDroneData is null, the drone identity keys (uasCode, chanplx, chanplb, suoyqrlx,
        // zhuangt, wurjzl, shengccsid, shimdjid, shiyytqtsm) are all absent, yet the request is
        // still sent.
        mDroneData?.let {
            imageMap?.put("uasCode", it.uasCode)
            imageMap?.put("chanplx", it.chanplx)
            // chanplb comes from mCplb, not from the drone record, so the category picked on this
            // screen is what gets submitted.
            imageMap?.put("chanplb", mCplb)
            imageMap?.put("suoyqrlx", UserTypeUtils.getUserType())
            imageMap?.put("zhuangt", it.zhuangt)
            imageMap?.put("wurjzl", it.wurjzl)
            // A missing shengccsid becomes "" here, unlike the selection fields below, which send
            // null.
            imageMap?.put("shengccsid", if (it.shengccsid == null) "" else it.shengccsid)
            imageMap?.put("shimdjid", it.id)
            // shiyyt is left out of the map entirely when null, rather than sent as null.
            if (it.shiyyt != null) {
                imageMap?.put("shiyyt", it.shiyyt)
            }

            // Always sent empty; this screen offers no input for it.
            imageMap?.put("shiyytqtsm", "")

        }
        // A missing selection is sent as null, a selection without value as "null"
        imageMap?.put("jubkybcnl", if (jbkybcnlBean == null) null else jbkybcnlBean?.`val`.toString())
        imageMap?.put("jubkkbjsnl", if (jbkkbjsnlBean == null) null else jbkkbjsnlBean?.`val`.toString())
        imageMap?.put("kongjzl", findViewById<MyEdiText>(R.id.kjzl).text.toString())
        imageMap?.put("zuidqfzl", findViewById<MyEdiText>(R.id.zdqfzl).text.toString()) //最大起飞重量

        imageMap?.put("feixzg", findViewById<MyEdiText>(R.id.fxzg).text.toString())

        imageMap?.put("zuidpfsd", findViewById<MyEdiText>(R.id.zdpfsd).text.toString())//最大平飞速度

        imageMap?.put("zuidfxbj", findViewById<MyEdiText>(R.id.zdfxbj).text.toString())//最大飞行半径

        imageMap?.put("zuidzj", findViewById<MyEdiText>(R.id.zdzj).text.toString())

        imageMap?.put("waixcccd", findViewById<MyEdiText>(R.id.wxcccd).text.toString()) //外形尺寸长度

        imageMap?.put("waixcckd", findViewById<MyEdiText>(R.id.wxcckd).text.toString())//外形尺寸宽度

        imageMap?.put("waixccgd", findViewById<MyEdiText>(R.id.wxccgd).text.toString()) //外形尺寸高度

        // Multi-select lists go out as a JSON array string from GsonUtil. An empty list sends
        // null, so "no choice" differs from "[]".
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

        // The safe call guards only the view lookup. When the view is missing, toString() on null
        // yields the text "null", which is what gets sent.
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

        // Both default to "" until an upload assigns them, so a form without photos sends empty
        // strings.
        imageMap?.put("tup1", mUuidOne.toString()) //照片1

        imageMap?.put("tup2", mUuidTwo.toString()) //照片2

        // stcid and stccode are sent on every submit, even when the STC section is hidden; they
        // are "" unless set elsewhere.
        imageMap?.put("stcid", stcid)

        imageMap?.put("stccode", stccode)

        imageMap?.put("pingjqdxc", findViewById<MyEdiText>(R.id.g_pjqdxc).text.toString())

        imageMap?.put("zuidtzb", findViewById<MyEdiText>(R.id.gzdtzb).text.toString())//最大推重比

        imageMap?.put("lbdtxcs", findViewById<MyEdiText>(R.id.gwxtxcs).text.toString())

        imageMap?.put("ubdtxcs", findViewById<MyEdiText>(R.id.gwbtxfs).text.toString())

        imageMap?.put("yaokyczdjl", findViewById<MyEdiText>(R.id.gykyczdjl).text.toString())

        imageMap?.put("shuipxtjd", findViewById<MyEdiText>(R.id.gspxtjd).text.toString())

        imageMap?.put("chuizxtjd", findViewById<MyEdiText>(R.id.gczxtjd).text.toString())

        imageMap?.put(
            "zuidqfzlxxtsj",
            findViewById<MyEdiText>(R.id.gzdqfzlxxsj).text.toString()
        )

        imageMap?.put("zuidqiflxxtgh", findViewById<MyEdiText>(R.id.gzdqfzlxxtsj).text.toString())

        imageMap?.put("zuidgh", findViewById<MyEdiText>(R.id.gzdgh).text.toString()) //最大功耗

        // Unlike the other multi-select lists, this one is encoded with getParam instead of
        // GsonUtil.GsonString. Its format therefore follows getParam.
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

        // This is the only field that is trimmed; all other text inputs are sent exactly as typed,
        // including surrounding spaces.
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


        // The map goes out as built. No field is checked for required or numeric values before
        // this call.
        mPresenter?.addModification(imageMap)
    }

    /**
     * Image uploads are chained by request code. The first upload reports 188; the second is
     * started here with 909, so its callback falls through to submit(). When there is no second
     * image, the form is submitted right after the first one.
     */
    override fun onUpImageSuccess(imageCode: Int) {
        // After the first image is uploaded, upload the second one if present
        if (imageCode == 188 && mTwoIMage != null) {
            // Passes mUuidTwo, which is later sent as "tup2", so the second image is linked to the
            // same id the form refers to.
            mPresenter?.upImage(mTwoIMage!!, mUuidTwo, 909)
        } else {
            submit()
        }
    }

    /**
     * Called with the chosen product category. title is shown to the user, and cplbValue decides
     * which sections appear.
     */
    override fun onCpLb(title: String, cplbValue: String){
        findViewById<MyEdiText>(R.id.cplb).setText(title)
        // Only the category values "3" and "4" show the STC title and block; any other value hides
        // both. Hidden inputs are still read in submit().
        if(cplbValue.equals("3")||cplbValue.equals("4")){
            findViewById<LinearLayoutCompat>(R.id.llstc_title).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.llstc).visibility=View.VISIBLE
        }else{
            findViewById<LinearLayoutCompat>(R.id.llstc_title).visibility=View.GONE
            findViewById<LinearLayout>(R.id.llstc).visibility=View.GONE
        }

        // Runs after the STC toggle, so any visibility rules inside setVisiable for these same
        // views take effect last.
        setVisiable(cplbValue)

    }

}
