package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_nomodelregister.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View, View.OnClickListener {

    private var fadjlbBean: CertificateBean? = null
    private var fzsblxBean: CertificateBean? = null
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
    private var mBmfsStr: String? = null
    private var mCzfsStr: String? = null
    private var mDongllxStr: String? = null
    private var mFzsblxStr: String? = null
    private var mTxfsStr: String? = null
    private var mZjfhdjStr: String? = null
    private var shifjygnssBean: CertificateBean? = null
    private var shifjyrtkBean: CertificateBean? = null
    private var wgldjlBean: CertificateBean? = null
    private var zsdBean: CertificateBean? = null
    private var mTxfsData = ArrayList<String>()
    private var mBmfsData = ArrayList<String>()
    private var mZjfhdjData = ArrayList<String>()
    private var mDongllxData = ArrayList<String>()
    private var mCzfsData = ArrayList<String>()
    private var mFzsblxData = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_nomodelregister
    }


    // Each field opens the selection screen for its dictionary type;
    // multi-select fields pass their current selection along.
    override fun onClick(v: View?) {
        // Every selector reports back over EventBus, not through an activity result. The "id"
        // extra must equal a key in one of the onEvent methods, or the selection is dropped. View
        // ids and keys do not always match: gfadjlb sends "fadjlb" and gdongllx sends "dongllx".
        when (v?.id) {
            // Multi-select fields set isDouble to true and pass the current selection as "data",
            // the JSON list of values built in the list onEvent. It stays null until the first
            // selection comes back.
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

            2131297853 -> {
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

            // This is the only field that sends a second dictionary type ("type2") and sets isTwo.
            // Its result still arrives as a list under key "zjfhdj".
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
                // These two choices also call disposePinDuan with 1 or 2. The other single-choice
                // branches only store the bean and show its title.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: List<CertificateBean>) {
        var titles = ""
        // Each branch follows the same rule. It clears the old values, so a new selection replaces
        // the previous one instead of adding to it. It collects each `val` and keeps the same list
        // as JSON for the next launch, so the selector can preselect it. For titles "A" and "B"
        // the field shows "A B " with a trailing space.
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
                // The result is shown in bmfs_update, while clicks are taken from bmfs.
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
     * Opens the selector without isDouble or data, so no previous choice is passed along. The
     * chosen item comes back as a single CertificateBean carrying s as its id.
     */
    private fun startChoose(type: String, s: String) {
        val intent = Intent(this, SelectLogoutReasonActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("id", s)
        startActivity(intent)
    }


    // Joins the values with commas, without a trailing comma
    private fun getParam(dataStringList: ArrayList<String>?): String {
        // Example: ["1","2","3"] gives "1,2,3". A null or empty list gives "", and so does a list
        // holding one empty string, because the trailing comma is the only content removed.
        val builder = StringBuilder()
        dataStringList?.forEach {
            builder.append(it).append(",")
        }
        // This check stops the substring end from reaching -1 when nothing was appended.
        if (builder.isEmpty()) {
            return ""
        }
        return builder.toString().subSequence(0, builder.toString().length - 1).toString()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object {

        /**
         * 启动 NoModelRegisterActivity
         */
        fun startNoModelRegisterActivity(mContext: Context) {
            // There are no extras, so every field starts unselected and every multi-select "data"
            // starts null.
            mContext.startActivity(Intent(mContext, NoModelRegisterActivity::class.java))
        }
    }
}
