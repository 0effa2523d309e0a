package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.di.component.DaggerNoModelRegisterComponent
import com.dortevel.uavproject.di.module.NoModelRegisterModule
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter

/**
 * 无人机空机设备信息登记
 */
class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View,
    View.OnClickListener {

    companion object {
        /**
         * Launches with no extras, so the screen starts with no drone data, no certificate beans
         * and empty option lists. The caller's context must be able to start an activity.
         */
        fun startNoModelRegisterActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, NoModelRegisterActivity::class.java))
        }
    }

    /**
     * The UUIDs start as empty strings, while the image paths start as null. Code that checks
     * "nothing chosen yet" has to treat both of these states as unset.
     */
    var mUuidOne: String? = ""
    var mUuidTwo: String? = ""
    var mOneImage: String? = null
    var mTwoIMage: String? = null
    /**
     * These flags are tracked apart from the image paths, so a path and its flag can disagree
     * unless they are updated together.
     */
    var haveOneImg = false
    var haveTwoImg = false
    var stccode: String = ""
    var stcid: String = ""

    /**
     * Each CertificateBean stays null until the user picks a value for that field.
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
    var shifjyrtkBean: CertificateBean? = null    //是否具有RTK高精定位功能
    var shifjygnssBean: CertificateBean? = null   // 是否具有GNSS双天线定向功能
    var wgldjlBean: CertificateBean? = null
    var mDroneData: MyDroneBean.RowsBean? = null  // 无人机数据


    /**
     * These option lists start empty. Picking from them before they are filled gives no choices.
     */
    var mTxfsData: ArrayList<String> = ArrayList()//通信方式
    var mBmfsData: ArrayList<String> = ArrayList()//编码方式
    var mZjfhdjData: ArrayList<String> = ArrayList()
    var mDongllxData: ArrayList<String> = ArrayList()//动力类型
    var mCzfsData: ArrayList<String> = ArrayList()//操作方式
    var mFzsblxData: ArrayList<String> = ArrayList()//分组识别类型

    var mTxfsStr: String? = null
    var mBmfsStr: String? = null
    var mZjfhdjStr: String? = null
    var mDongllxStr: String? = null
    var mCzfsStr: String? = null
    var mFzsblxStr: String? = null
    var mCplb: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {

        // The module is built with this activity as the view, and inject must run before the
        // presenter is used.
        DaggerNoModelRegisterComponent
            .builder()
            .appComponent(appComponent)
            .noModelRegisterModule(NoModelRegisterModule(this))
            .build()
            .inject(this)
    }
}
