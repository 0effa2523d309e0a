/*
 * Collects and sends a unit's application for system access permission, as a new request or, when
 * an existing record arrives in the "data" extra, as an edit of that record. initData fills the
 * form from the intent and fires presenter lookups, and their answers come back through the
 * SystemPermissionOneContract.View callbacks, which store unit info, system lists and certificate
 * images in fields and views. Choices made on other screens arrive over EventBus, and picked
 * photos arrive through onActivityResult. The next button validates the form and uploads the
 * picked images one at a time, each success starting the next. The last success builds the request
 * in goSubmit() for a new request or editAppeal() for an edit, and on success the activity posts
 * an event and finishes.
 */
package com.dortevel.uavproject.mvp.ui.activity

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

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSystemPermissionOneComponent
import com.dortevel.uavproject.di.module.SystemPermissionOneModule
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.EveryOneBean
import com.dortevel.uavproject.entity.SystemPermissionBean
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.event.MoreOperateSuccessEvent
import com.dortevel.uavproject.event.SystemPermissionSuccess
import com.dortevel.uavproject.mvp.contract.SystemPermissionOneContract
import com.dortevel.uavproject.mvp.model.entity.PopBean
import com.dortevel.uavproject.mvp.pop.PersonalPopupWindow
import com.dortevel.uavproject.mvp.presenter.SystemPermissionOnePresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View of the SystemPermissionOne MVP set. Whether mData is non-null decides, at every
 * later step, between create mode and edit mode.
 */
class SystemPermissionOneActivity:BaseActivity<SystemPermissionOnePresenter>(),SystemPermissionOneContract.View {

    /**
     * Local path of the image picked for slot 1, set only in onActivityResult. Null means nothing
     * was picked in this session: submit() rejects that for slots 1 and 2, while edit mode accepts
     * it. mTwoIMage and mThreeIMage hold slots 2 and 3 the same way.
     */
    var mOneImage: String? = null//图片地址1
    var mTwoIMage: String? = null
    var mThreeIMage: String? = null
    /**
     * Id under which all three uploads are filed, also sent as unitZizcl. It comes from onUuid for
     * a new request and from mData.unitZizcl when editing.
     */
    var mUuidOne: String? = null//自证材料id
    var pop:PersonalPopupWindow?=null
    /**
     * Titles for the system popup, cleared and rebuilt from the received entries each time
     * onSystem(ArrayList) runs.
     */
    val list = ArrayList<PopBean>()
    var mSystemList:ArrayList<CertificateBean>?=null
    /**
     * Value of the chosen system. "0" means no popup pick has matched yet; editAppeal() then keeps
     * the record's stored shenqxt, while goSubmit() sends "0" as it is.
     */
    var mApplySys:String = "0"
    /**
     * Record being edited; null for a new application.
     */
    var mData: SystemPermissionBean.RowsBean? = null
    /**
     * Owner selection posted back over EventBus. When radio2 is checked, only the first entry's id
     * is sent, as unitDanwlx.
     */
    var mEveryList:ArrayList<EveryOneBean.RowsBean.ChildrenBean>?=null
    /**
     * Chosen shifmyqy answer, seeded from unit info and replaced by a pick event. Its val is sent
     * as shifmyqy, or an empty string while it is still null.
     */
    var sfmyqyBean:CertificateBean?=null

    /**
     * Set once onUnitInfo runs. Both request builders copy the unit and registrant fields from it,
     * and leave all of them out while it is still null.
     */
    var mUnitInfo:UnitDataInfoBean?=null //单位信息
    //为"1"时显示单位信息、单位类型和证件材料
    var isFirst:String?=null
    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSystemPermissionOneComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .systemPermissionOneModule(SystemPermissionOneModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_systempermissionone
    }

    /**
     * Sets up the form from the intent extras and fires the presenter lookups. Any value of
     * "first" other than "1", including a missing extra, hides the unit info, unit type and
     * document sections.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitles).text = "实名登记系统权限申请"
        isFirst = intent.getStringExtra("first")
        if(isFirst=="1"){
            findViewById<LinearLayout>(R.id.ll_dwxx).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_dwlx).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_zjcl).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_dwxx).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dwlx).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_zjcl).visibility = View.GONE
        }
        // With a "data" extra the screen edits that record: radio buttons, text fields and
        // mUuidOne are restored from it, and its system and files are looked up again. Without the
        // extra, a fresh uuid is requested for the uploads.
        if(intent.hasExtra("data")){
            mData = intent.getSerializableExtra("data") as SystemPermissionBean.RowsBean
          mData?.let {
              // The codes "0201" and "0202" check radio1 and then the first or the second subtype
              // radio. Any other unitDanwlx, including an empty one, checks radio2 and passes the
              // code to getEveryone.
              if(!TextUtils.isEmpty(it.unitDanwlx) && (it.unitDanwlx.equals("0201") || it.unitDanwlx.equals("0202"))){
                  findViewById<RadioButton>(R.id.radio1).isChecked = true
                  findViewById<LinearLayout>(R.id.ll_manufacturer_type).visibility = View.VISIBLE
                  findViewById<LinearLayout>(R.id.ll_syr).visibility = View.GONE
                  if(it.unitDanwlx.equals("0201")){
                      findViewById<RadioButton>(R.id.manufacturer_type_radio1).isChecked = true
                  }else{
                      findViewById<RadioButton>(R.id.manufacturer_type_radio2).isChecked = true
                  }
              }else{
                  findViewById<RadioButton>(R.id.radio2).isChecked = true
                  findViewById<LinearLayout>(R.id.ll_manufacturer_type).visibility = View.GONE
                  findViewById<LinearLayout>(R.id.ll_syr).visibility = View.VISIBLE
                  mPresenter?.getEveryone(it.unitDanwlx)
              }
              // Asks for the record's own system and its uploaded files, so their current values
              // and images can be shown.
              mPresenter?.getTools(it.shenqxt)
              mPresenter?.getFile(it.unitZizcl)
              findViewById<TextView>(R.id.tv_xm).text = it.registrantName
              findViewById<TextView>(R.id.tv_sjhm).text = it.registrantTel
              findViewById<TextView>(R.id.tv_dzyx).text = it.registrantEmail
              findViewById<TextView>(R.id.tv_dlzh).text = it.loginId
              findViewById<MyEdiText>(R.id.et_dwlxdh).setText(it.unitContactnum)
              findViewById<MyEdiText>(R.id.et_dwwz).setText(it.unitWebsite)
              findViewById<MyEdiText>(R.id.et_dwcz).setText(it.unitFax)
              findViewById<MyEdiText>(R.id.et_dwyzbm).setText(it.unitPostalcode)
              findViewById<MyEdiText>(R.id.et_sqyy).setText(it.shenqyy)
              // Edit uploads are filed under the record's existing id, which is why no uuid is
              // requested in this branch.
              mUuidOne = it.unitZizcl
              // "0" shows 否 and every other value shows 是. sfmyqyBean is not set here, so it stays
              // empty unless onUnitInfo or a pick event fills it.
              findViewById<TextView>(R.id.tv_sfmyqy).text = if("0" ==it.shifmyqy) "否" else "是"
          }
        }else{
            mPresenter?.getUuid()//获取自证材料的uuid
        }
        // Called in both modes with no argument, so the system list is requested whether or not a
        // record was passed.
        mPresenter?.getTools()

        // The popup writes a picked title into the given TextView, and onItemClick maps that title
        // back to a system value through mSystemList.
        pop = PersonalPopupWindow(this)
        pop?.setOnItemClickListener(object :
            PersonalPopupWindow.OnChoiceItemClickListener {
            override fun onItemClickView(item: String?, textView: TextView?) {
                pop?.dismiss()
                textView?.text = item
            }

            override fun onItemClick(item: String?) {
                // Scans every entry, so if several share the title the last one's val wins. With
                // no match, mApplySys keeps its previous value.
                for(bean in mSystemList!!){
                    if(bean.title.equals(item)){
                        mApplySys = bean.`val`
                    }
                }
            }

            override fun onPopupWindowDismiss() {


            }




        })
        //获取单位信息
        mPresenter?.getUnitInfo()
        initListener()
    }

    // 上次点击下一步的时间，用于防止重复点击
    var startTime: Long = 0

    /**
     * Wires every tap on the form. The next button is the only entry point into validation and the
     * upload chain.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_sfmyqy).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Opens the shared picker for the EM_UOM_WHETHER type. The "id" extra sfmyqy is
                // the same key that onEvent(CertificateBean) matches when it takes the answer.
                var intent = Intent(this@SystemPermissionOneActivity,SelectLogoutReasonActivity::class.java)
                intent.putExtra("type","EM_UOM_WHETHER")
                intent.putExtra("id","sfmyqy")
                startActivity(intent)
            }
        })
        findViewById<AppCompatTextView>(R.id.tv_download).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Hands the template document's address to whatever app handles a VIEW intent for
                // it.
                var url = "https://uom.caac.gov.cn/api/home/anon/download/modelFile?fileName="+"fddbrsqs.docx"
                val intent = Intent("android.intent.action.VIEW")
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            }
        })
        // radio2 shows the owner row and hides the manufacturer subtype row; radio1 does the
        // reverse. initData toggles the same pair when it restores a record.
        findViewById<RadioGroup>(R.id.rg_gender).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio2 -> {
                   findViewById<LinearLayout>(R.id.ll_syr).visibility = View.VISIBLE
                   findViewById<LinearLayout>(R.id.ll_manufacturer_type).visibility = View.GONE
                }
                R.id.radio1 -> {
                    findViewById<LinearLayout>(R.id.ll_syr).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_manufacturer_type).visibility = View.VISIBLE
                }
            }
        }
        findViewById<AppCompatEditText>(R.id.et_syr).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // The chosen owners come back through onEvent(ArrayList), not as an activity
                // result.
                ChooseEveryOneActivity.start(this@SystemPermissionOneActivity)

            }
        })
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
               // The slot number doubles as the picker request code, so onActivityResult knows
               // which image to fill.
               setPictute(1)
            }
        })
        findViewById<RelativeLayout>(R.id.rl_photo2).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                setPictute(2)
            }
        })
        findViewById<RelativeLayout>(R.id.rl_photo3).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                setPictute(3)

            }
        })
        findViewById<Button>(R.id.btnNext).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Drops any tap that comes within 1000 ms of the previous one, and every tap,
                // dropped or not, resets startTime. Example: taps at 0, 600 and 1500 ms. The first
                // goes through, the second is dropped (600 ≤ 1000), and the third is dropped too,
                // because 1500 − 600 = 900.
                if(startTime==0L){
                    startTime = System.currentTimeMillis()
                }else{
                    var currentTimeMillis = System.currentTimeMillis()
                    if(currentTimeMillis-startTime<=1000){
                        startTime = currentTimeMillis
                        return
                    }else{
                        startTime = currentTimeMillis
                    }
                }
                // With no record this is a new application, fully checked in submit(). An edit
                // checks only the owner, the reason and the declaration.
                if(mData==null){
                    submit()
                }else{
                    if(findViewById<RadioButton>(R.id.radio2).isChecked){
                       if(TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.et_syr).text)){
                           ToastUtil.showShortToast("请选择所有人")
                           return
                       }
                    }
                    if(TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_sqyy).text)){
                        ToastUtil.showShortToast("请输入申请原因")
                        return
                    }
                    if(!findViewById<CheckBox>(R.id.cb_agree).isChecked){
                        ToastUtil.showLongToast( "请您先勾选声明")
                        return
                    }
                    // In edit mode the images are optional. The chain starts at the first image
                    // that was picked again (1, else 2, else 3), and with none the request goes
                    // straight to editAppeal(). All uploads use mUuidOne, which here was taken
                    // from mData.unitZizcl in initData().
                    if(mOneImage!=null){
                        mPresenter?.upImage(mOneImage,mUuidOne,1,"/file0")
                    }else{
                        if(mTwoIMage!=null){
                            mPresenter?.upImage(mTwoIMage,mUuidOne,2,"/file1")
                        }else if(mThreeIMage!=null){
                            mPresenter?.upImage(mThreeIMage,mUuidOne,3,"/file2")
                        }else{
                            editAppeal()
                        }
                    }
                }
            }

        })

    }

    /**
     * Builds the edit request from unit info, the form and mData, then sends it with the record id
     * and whether radio1 is checked.
     */
    private fun editAppeal(){
        showBaseLoadDialog()
        var map:HashMap<Any, Any> = HashMap()
        mUnitInfo?.let {
            it.uomCompanyInfo?.let {
                map.put("unitName",it.unitName)
                map.put("unitUsccode",it.unitUsccode)
                map.put("unitFardbxm",it.unitFardbxm)
                map.put("unitFardbzjlx",it.unitFardbzjlx)
                map.put("unitFardbsfzhm",it.unitFardbsfzhm)
                map.put("registeredAddress",it.registeredAddress)
                map.put("detailedAddress",it.detailedAddress)
                map.put("companyType",it.companyType)
            }
            map.put("loginId",it.loginId)
            map.put("registrantName",it.xingm)
            map.put("registrantTel",it.shoujhm)
            map.put("registrantEmail",it.dianzyx)
        }
        // unitZizcl is taken from mData only when all three slots were picked again; otherwise
        // mUuidOne is sent.
        if(mOneImage!=null && mTwoIMage!=null && mThreeIMage!=null){
            map.put("unitZizcl",  mData?.unitZizcl.toString())//id
        }else{
            map.put("unitZizcl",  mUuidOne.toString())//id
        }
        // radio1 sends a fixed subtype code. Otherwise the first owner's id is sent, and the key
        // is left out when no owner was chosen in this session.
        if(findViewById<RadioButton>(R.id.radio1).isChecked){
            if(findViewById<RadioButton>(R.id.manufacturer_type_radio1).isChecked){
                map.put("unitDanwlx","0201")
            }else{
                map.put("unitDanwlx","0202")
            }
        }else{
            if(mEveryList!=null){
                map.put("unitDanwlx",mEveryList!![0].id)
            }

        }
        // A missing sfmyqyBean sends an empty string rather than leaving the key out.
        map.put("shifmyqy", if(sfmyqyBean==null) "" else sfmyqyBean?.`val`.toString())
        map.put("unitContactnum", findViewById<MyEdiText>(R.id.et_dwlxdh).text.toString())
        map.put("unitWebsite", findViewById<MyEdiText>(R.id.et_dwwz).text.toString())
        map.put("unitFax", findViewById<MyEdiText>(R.id.et_dwcz).text.toString())
        map.put("unitPostalcode", findViewById<MyEdiText>(R.id.et_dwyzbm).text.toString())
        map.put("shenqyy", findViewById<MyEdiText>(R.id.et_sqyy).text.toString())
        // On this path mData is non-null, so id carries the record id. isFirst is sent as text,
        // which is "null" when the extra was absent.
        map.put("id", mData?.id.toString())
        map.put("isFirst", isFirst.toString())

        // The "0" sentinel keeps the record's stored system when the user picked none.
        if(mApplySys!="0"){
            map.put("shenqxt", mApplySys.toString())
        }else{
            map.put("shenqxt", mData?.shenqxt.toString())
        }
        mPresenter?.editAppeal(map,mData?.id.toString(),findViewById<RadioButton>(R.id.radio1).isChecked)
    }

    /**
     * Checks a new application in screen order and stops at the first failure with a toast. Slots
     * 1 and 2 are required and slot 3 is optional. If every check passes, only the first upload
     * starts here, and onUpImageSuccess carries the chain on to goSubmit().
     */
    private fun submit(){
        if(mApplySys==null){
            ToastUtil.showShortToast("请选择申请系统")
            return
        }
        if(TextUtils.isEmpty(findViewById<TextView>(R.id.tv_sfmyqy).text)){
            ToastUtil.showShortToast("请选择是否是民营企业")
            return
        }
        if(findViewById<RadioButton>(R.id.radio1).isChecked==false && findViewById<RadioButton>(R.id.radio2).isChecked==false){
            ToastUtil.showShortToast("请选择是否是制造人")
            return
        }
        if(findViewById<RadioButton>(R.id.radio1).isChecked){
            if(findViewById<RadioButton>(R.id.manufacturer_type_radio1).isChecked==false && findViewById<RadioButton>(R.id.manufacturer_type_radio2).isChecked==false){
                ToastUtil.showShortToast("请选择是否是制造人类型")
                return
            }
        }
        if(findViewById<RadioButton>(R.id.radio2).isChecked){
            // The text alone is not enough: mEveryList must also be set, because goSubmit() reads
            // the owner id from it.
            if(TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.et_syr).text)||mEveryList==null){
                ToastUtil.showShortToast("请选择所有人")
                return
            }
        }

        if(TextUtils.isEmpty(findViewById<MyEdiText>(R.id.et_sqyy).text)){
            ToastUtil.showShortToast("请输入申请原因")
            return
        }
        if(mOneImage==null){
            ToastUtil.showShortToast("请上传单位有效证书")
            return
        }
        if(mTwoIMage==null){
            ToastUtil.showShortToast("请上传法定代表人授权书")
            return
        }
        if(!findViewById<CheckBox>(R.id.cb_agree).isChecked){
            ToastUtil.showLongToast( "请您先勾选声明")
            return
        }
        mPresenter?.upImage(mOneImage,mUuidOne,1,"/file0")
    }
    /**
     * Closes the loading dialog, keeps the entries for the popup's title lookup, and rebuilds the
     * title list.
     */
    override fun onSystem(certificateBeans: ArrayList<CertificateBean>) {
        diassBaseLoadDailog()
        mSystemList = certificateBeans
        list.clear()
        for(bean in certificateBeans){
            list.add(PopBean(bean.title))
        }
    }
    /**
     * Shows a single system name in the system field.
     */
    override fun onSystem(name: String) {
        findViewById<MyEdiText>(R.id.et_system).setText(name)
    }

    /**
     * Keeps the unit info for both request builders and fills the read-only unit and registrant
     * fields. This overwrites the registrant values initData took from mData. The certificate type
     * and registered address values are passed back to the presenter for display text.
     */
    override fun onUnitInfo(gsonToBean: UnitDataInfoBean) {
        mUnitInfo = gsonToBean
        gsonToBean.uomCompanyInfo.apply {
            findViewById<TextView>(R.id.tv_dwmc).text = unitName
            // A non-empty shifmyqy also seeds sfmyqyBean, so the value is sent even if the user
            // never opens the picker.
            if(!TextUtils.isEmpty(shifmyqy)){
                findViewById<TextView>(R.id.tv_sfmyqy).text = if("0" ==shifmyqy) "否" else "是"
                sfmyqyBean = CertificateBean()
                sfmyqyBean?.`val` = shifmyqy
            }
            findViewById<TextView>(R.id.tv_tyshxydm).text = unitUsccode
            findViewById<TextView>(R.id.tv_frdbxm).text = unitFardbxm
            findViewById<TextView>(R.id.tv_fddbrzjhm).text = unitFardbsfzhm
            mPresenter?.getCertificate(unitFardbzjlx)
            // Null and empty addresses are skipped, so the address field keeps its previous text.
            if(registeredAddress!=null){
                if(registeredAddress.isNotEmpty()){
                    mPresenter?.getAddress(registeredAddress)
                }
            }
            findViewById<TextView>(R.id.tv_dwxxdz).text = detailedAddress
        }
        findViewById<TextView>(R.id.tv_xm).text = gsonToBean.xingm
        findViewById<TextView>(R.id.tv_sjhm).text = gsonToBean.shoujhm
        findViewById<TextView>(R.id.tv_dzyx).text = gsonToBean.dianzyx
        findViewById<TextView>(R.id.tv_dlzh).text = gsonToBean.loginId
    }

    /**
     * Receives the owner choice on the main thread. Each text gets a leading space, so a list with
     * A and B shows " A B", and any non-empty list leaves et_syr non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(list: ArrayList<EveryOneBean.RowsBean.ChildrenBean>) {
        mEveryList = list
        var str = ""
        for(bean in list){
            str+=" "+bean.text
        }
        findViewById<AppCompatEditText>(R.id.et_syr).setText(str)
    }

    /**
     * Only events whose id is "sfmyqy" are taken; all others are ignored. The bean is kept whole
     * because its val is sent while its title is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean:CertificateBean){
       when(bean.id){
           "sfmyqy"->{
               sfmyqyBean = bean
               findViewById<TextView>(R.id.tv_sfmyqy).text = bean.title
           }
       }
    }
    override fun onCertificateType(title: String) {
        findViewById<TextView>(R.id.tv_frdbzjlx).text = title
    }

    /**
     * 获取uuid
     * @param uuid String
     */
    override fun onUuid(uuid: String?) {
        mUuidOne = uuid
    }

    /**
     * Uploads run as a chain: each success callback starts the next pending image in the order 1,
     * 2, 3, and the last one reached hands off to editAppeal() when mData is set (edit mode) or
     * goSubmit() otherwise. Image 3 follows image 2 when both are pending, and follows image 1
     * directly when image 2 is null.
     */
    override fun onUpImageSuccess(imageCode:Int) {
        // Any code other than 1 or 2 is treated as the last slot and ends the chain.
        if(imageCode==1){
            if(mTwoIMage!=null){
                mPresenter?.upImage(mTwoIMage,mUuidOne,2,"/file1")
            }else if(mThreeIMage!=null){
                mPresenter?.upImage(mThreeIMage,mUuidOne,3,"/file2")
            }else{
                if(mData!=null){
                    editAppeal()
                }else{
                    goSubmit()
                }
            }
        }else if(imageCode==2){
            if(mThreeIMage==null){
                if(mData!=null){
                    editAppeal()
                }else{
                    goSubmit()
                }
            }else{
                mPresenter?.upImage(mThreeIMage,mUuidOne,3,"/file2")
            }
        }else{
            if(mData!=null){
                editAppeal()
            }else{
                goSubmit()
            }
        }

    }
     /**
      * Builds the new-application request like editAppeal(), but always sends mUuidOne as
      * unitZizcl and mApplySys as it is, with no record id.
      */
     fun goSubmit(){
            showBaseLoadDialog()
            var map:HashMap<Any, Any> = HashMap()
            mUnitInfo?.let {
                it.uomCompanyInfo?.let {
                    map.put("unitName",it.unitName)
                    map.put("unitUsccode",it.unitUsccode)
                    map.put("unitFardbxm",it.unitFardbxm)
                    map.put("unitFardbzjlx",it.unitFardbzjlx)
                    map.put("unitFardbsfzhm",it.unitFardbsfzhm)
                    map.put("registeredAddress",it.registeredAddress)
                    map.put("detailedAddress",it.detailedAddress)
                    map.put("companyType",it.companyType)
                }
                map.put("loginId",it.loginId)
                map.put("registrantName",it.xingm)
                map.put("registrantTel",it.shoujhm)
                map.put("registrantEmail",it.dianzyx)
            }
        if(findViewById<RadioButton>(R.id.radio1).isChecked){
            if(findViewById<RadioButton>(R.id.manufacturer_type_radio1).isChecked){
                map.put("unitDanwlx","0201")
            }else{
                map.put("unitDanwlx","0202")
            }
        }else{
            if(mEveryList!=null){
                map.put("unitDanwlx",mEveryList!![0].id)
            }
        }
            map.put("shifmyqy",if(sfmyqyBean==null) "" else sfmyqyBean?.`val`.toString())
            map.put("unitContactnum",findViewById<MyEdiText>(R.id.et_dwlxdh).text.toString())
            map.put("unitWebsite",findViewById<MyEdiText>(R.id.et_dwwz).text.toString())
            map.put("unitFax",findViewById<MyEdiText>(R.id.et_dwcz).text.toString())
            map.put("unitPostalcode",findViewById<MyEdiText>(R.id.et_dwyzbm).text.toString())
            map.put("shenqyy",findViewById<MyEdiText>(R.id.et_sqyy).text.toString())
            map.put("unitZizcl",mUuidOne.toString())
            map.put("isFirst",isFirst.toString())
            map.put("shenqxt", mApplySys.toString())
        // unitDanwlx is missing only when radio2 is checked and no owner list arrived; in that
        // case a toast is shown and the request is not sent.
        if(map["unitDanwlx"]==null){
            ToastUtil.showShortToast("请选择是否是制造人或者选择所有人")
        }else{
            mPresenter?.submit(map,findViewById<RadioButton>(R.id.radio1).isChecked)

        }
    }
    override fun onAddress(address: String) {
        findViewById<TextView>(R.id.tv_dwzcdq).text = address
    }

    /**
     * Posts SystemPermissionSuccess for other subscribers, then finishes this screen.
     */
    override fun onSubmitSuccess() {
        diassBaseLoadDailog()
        EventBus.getDefault().post(SystemPermissionSuccess())
        killMyself()

    }

    /**
     * Leaves the screen open with the form intact. The picked paths stay set, so the next tap on
     * next uploads every picked image again.
     */
    override fun onSubmitError(msg: String?) {
        diassBaseLoadDailog()
        ToastUtil.showShortToast(msg)
    }

    override fun onUnitType(text: String) {
        findViewById<AppCompatEditText>(R.id.et_syr).setText(text)
    }

    /**
     * Shows the stored files of an edited record. fileCatalog "file0" goes to slot 1, "file1" to
     * slot 2 and any other value to slot 3, and each hides that slot's placeholder image.
     */
    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>) {
        for(bean in gsonToBean){
            // The address is built from belongId and id, with the saved token appended as a query
            // value.
            var url = "https://uom.caac.gov.cn/api/home/anon/download/"+bean.belongId+"/"+bean.id+"?JTOKENID="+UserPreHelper.getToken()
            if(bean.fileCatalog=="file0"){
                findViewById<ImageView>(R.id.iv_photo_cl2).visibility = View.GONE
                GlideUtils.loadImage(this,url, findViewById<ImageView>(R.id.iv_photo_cl1))

            }else if(bean.fileCatalog=="file1"){
                findViewById<ImageView>(R.id.iv_photo_cl22).visibility = View.GONE
                GlideUtils.loadImage(this,url,findViewById<ImageView>(R.id.iv_photo_cl12))
            }else{
                findViewById<ImageView>(R.id.iv_photo_cl23).visibility = View.GONE
                GlideUtils.loadImage(this,url,findViewById<ImageView>(R.id.iv_photo_cl13))
            }
        }
    }

    /**
     * After an edit, posts MoreOperateSuccessEvent rather than SystemPermissionSuccess, then
     * finishes.
     */
    override fun editSuccess() {
        diassBaseLoadDailog()
        ToastUtil.showShortToast("修改成功")
        EventBus.getDefault().post(MoreOperateSuccessEvent())
        killMyself()
    }

    /**
     * Offers gallery or camera for one slot. Both routes ask for a single image and return it with
     * imageCode as the request code.
     */
    fun setPictute(imageCode: Int) {
        PhotoSelDialog(
            this,
            object : PhotoSelDialog.OnPhotoDialogListener {
                override fun onPicClick(dialog: PhotoSelDialog) {
                    PictureSelector.create(this@SystemPermissionOneActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .maxSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .enablePreviewAudio(false)
                        .synOrAsy(true)
                        .isCamera(true)
                        .forResult(imageCode)
                    dialog.dismiss()
                }

                override fun onCameraClick(dialog: PhotoSelDialog) {
                    PictureSelector.create(this@SystemPermissionOneActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)
                        .maxSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .enablePreviewAudio(false)
                        .synOrAsy(true)
                        .isCamera(true)
                        .forResult(imageCode)
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick keeps the slot's earlier path. Each branch
     * takes the first selected item, uses the compressed file when the picker made one, swaps the
     * placeholder for a preview, and stores the path that the upload chain reads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    var mPathTaken = PhotoFileUtil.getPath(
                        this, Uri.parse(localMedia.path),
                        localMedia.path
                    )
                    if (localMedia.isCompressed) {
                        mPathTaken = localMedia.compressPath
                    }
                    findViewById<ImageView>(R.id.iv_photo_cl2).visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, mPathTaken, findViewById<ImageView>(R.id.iv_photo_cl1))
                    mOneImage = mPathTaken
                }
                2 -> {
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    var mPathTaken = PhotoFileUtil.getPath(
                        this, Uri.parse(localMedia.path),
                        localMedia.path
                    )
                    if (localMedia.isCompressed) {
                        mPathTaken = localMedia.compressPath
                    }
                    findViewById<ImageView>(R.id.iv_photo_cl22).visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, mPathTaken, findViewById<ImageView>(R.id.iv_photo_cl12))
                    mTwoIMage = mPathTaken
                }
                3 -> {
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    var mPathTaken = PhotoFileUtil.getPath(
                        this, Uri.parse(localMedia.path),
                        localMedia.path
                    )
                    if (localMedia.isCompressed) {
                        mPathTaken = localMedia.compressPath
                    }
                    findViewById<ImageView>(R.id.iv_photo_cl23).visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, mPathTaken, findViewById<ImageView>(R.id.iv_photo_cl13))
                    mThreeIMage = mPathTaken
                }
            }
        }

    }
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Messages from the presenter appear as a snackbar, while form errors use ToastUtil toasts.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Reached after a successful submit or edit, and closes the screen.
     */
    override fun killMyself() {
        finish()
    }

    companion object {

    /**
     * @param mContext 传上下文
     */
    fun start(mContext: Context?,first: String) {
        // A null context returns at once, so no intent is built and nothing starts.
        val intent = Intent(mContext ?: return, SystemPermissionOneActivity::class.java)
        intent.putExtra("first",first)
        mContext?.startActivity(intent)
    }
}

}
