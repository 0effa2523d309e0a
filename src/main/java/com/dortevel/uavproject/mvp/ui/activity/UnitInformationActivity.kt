/*
 * Shows a unit's information screen. initData asks the presenter for the unit record, and
 * onUnitInfo fills the text views from it and starts further presenter lookups. Their answers are
 * shown later through onCertificateType, onAddress and onImage. File entries become clickable:
 * PDFs open in WebActivityActivity and other files in ShowImageActivity. setupActivityComponent
 * injects the presenter that the other methods reach through mPresenter.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerUnitInformationComponent
import com.dortevel.uavproject.di.module.UnitInformationModule
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.mvp.contract.UnitInformationContract
import com.dortevel.uavproject.mvp.presenter.UnitInformationPresenter
import kotlinx.android.synthetic.main.activity_unitinformation.*

class UnitInformationActivity : BaseActivity<UnitInformationPresenter>() ,UnitInformationContract.View{

    // Passes this activity to the module as its view before injecting. Each presenter call below
    // uses ?., so it is skipped while mPresenter is null.
    override fun setupActivityComponent(appComponent: AppComponent) {
       DaggerUnitInformationComponent
           .builder()
           .appComponent(appComponent)
           .unitInformationModule(UnitInformationModule(this))
           .build()
           .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        //单位信息
        tvTitles.text = "单位信息"

        // onUnitInfo is the View callback that takes the unit record.
        mPresenter?.getUnitInfo()
    }

    override fun onUnitInfo(uomCompanyInfo: UnitInformationBean.UomCompanyInfoBean?) {
        // A null record leaves every view as laid out and makes no follow-up lookups.
        if (uomCompanyInfo !=null){
            //资质材料
            mPresenter?.getFile(uomCompanyInfo.unitZizcl)
            //单位网址
            et_dwwz.text = uomCompanyInfo.unitWebsite
            //单位传真
            et_dwcz.text = uomCompanyInfo.unitFax
            //单位邮政编码
            et_dwyzbm.text = uomCompanyInfo.unitPostalcode
            //单位联系电话
            et_dwlxdh.text = uomCompanyInfo.unitContactnum
            //单位名称
            tv_dwmc.text = uomCompanyInfo.unitName
            //统一社会信用代码
            tv_tyshxydm.text = uomCompanyInfo.unitUsccode
            //法人代表姓名
            tv_frdbxm.text = uomCompanyInfo.unitFardbxm
            //法定代表人证件号码
            tv_fddbrzjhm.text = uomCompanyInfo.unitFardbsfzhm
            //法定代表人证件类型
            uomCompanyInfo.unitFardbzjlx?.let {
                // Only the stored code is passed on; the label is set later in onCertificateType.
                mPresenter?.getCertificate(it)
            }
            // Null or empty addresses skip the lookup, so tv_dwzcdq keeps its layout text.
            if (uomCompanyInfo.registeredAddress != null && uomCompanyInfo.registeredAddress.length>0){
                //单位注册地区
                mPresenter?.getAddress(uomCompanyInfo.registeredAddress)
            }
            //单位详细地址
            tv_dwxxdz.text = uomCompanyInfo.detailedAddress
        }
    }

    // Left empty, so a unit type result changes nothing on screen.
    override fun onUnitType(text: String) {

    }

    override fun onCertificateType(title: String) {
       //法定代表人证件类型
        tv_frdbzjlx.text = title
    }

    override fun onAddress(address: String) {
        //单位注册地区
        tv_dwzcdq.text = address
    }

    // Each document's catalog picks its slot: "file0" goes to file0, "file1" to file1, and any
    // other catalog is ignored. If two documents share a catalog, the later one's name and
    // listener replace the earlier.
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        // The link is built per element from its belongId, id and the stored token, and each
        // listener captures its own element's link.
        gsonToBean.forEach { element ->
            val upPeopleUrl = "https://uom.caac.gov.cn/api/home/anon/download/${element.belongId}/${element.id}?JTOKENID=${UserPreHelper.getToken()}"
            // 单位资质材料
            if (element.fileCatalog.equals("file0")){
                file0.text =element.fileName
                file0.setOnClickListener {
                    // This is a substring test on the name, so "report.pdf" opens as a PDF and
                    // "scan.jpg" as an image, but "pdfscan.png" also counts as PDF.
                    if (element.fileName.contains("pdf")){
                        launchapp(upPeopleUrl)
                    }else{
                        ShowImageActivity.start(this@UnitInformationActivity,upPeopleUrl)
                    }
                }
            }
            //授权代表人证件
            if (element.fileCatalog.equals("file1")) {
                file1.text =element.fileName
                file1.setOnClickListener {
                    if (element.fileName.contains("pdf")) launchapp(upPeopleUrl) else ShowImageActivity.start(this@UnitInformationActivity,upPeopleUrl)
                }
            }
        }
    }


    internal fun launchapp(image:String) {
        // Open the file link, which carries the session token, with the app's own viewer
        val intent = Intent(this, WebActivityActivity::class.java).putExtra("pdf", image)
        startActivity(intent)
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

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unitinformation
    }

    override fun killMyself() {
        finish()
    }


    companion object{
        fun start(context: Context?){
            // A null context returns before the intent is built, so the safe call on the next line
            // always has a context.
            val intent = Intent(context ?: return,UnitInformationActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
