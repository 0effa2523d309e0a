package com.dortevel.uavproject.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.PhotoSelDialog
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

// Registration form: fills the selectable fields from server lists, shows the
// yes/no indicators, picks and uploads photos, and confirms submission.
class NoModelRegisterActivity : BaseActivity<NoModelRegisterPresenter>(), NoModelRegisterContract.View ,
    View.OnClickListener {

    /**
     * JSON array form of the matching list below, rebuilt on every multi-select result.
     */
    private var mTxfsStr: String?=null
    private var mBmfsStr :String?=null
    private var mZjfhdjStr:String?=null
    private var mDongllxStr:String?=null
    private var mCzfsStr:String?=null
    private var mFzsblxStr:String?=null
    /**
     * Selected val codes for each multi-select field, in the order the server returned them.
     */
    private var mTxfsData = ArrayList<String>()
    private var mBmfsData = ArrayList<String>()
    private var mZjfhdjData = ArrayList<String>()
    private var mDongllxData = ArrayList<String>()
    private var mCzfsData = ArrayList<String>()
    private var mFzsblxData = ArrayList<String>()
    private var jbddlfhBean: CertificateBean?=null
    private var fadjlbBean: CertificateBean?=null
    private var fzsblxBean: CertificateBean?=null
    private var jbbzgnBean: CertificateBean?=null
    private var jbjhgnBean: CertificateBean?=null
    private var jbskfhBean: CertificateBean?=null
    private var jbzdfhBean: CertificateBean?=null
    private var wgldjlBean: CertificateBean?=null
    private var jbdzwlgnBean: CertificateBean?=null
    private var jbjlbhgnBean: CertificateBean?=null
    private var zsdBean: CertificateBean?=null
    private var czfsBean: CertificateBean?=null
    private var jbkybcnlBean: CertificateBean?=null
    private var jbkkbjsnlBean: CertificateBean?=null
    private var jbztzsgnBean: CertificateBean?=null
    /**
     * Empty until a selection arrives, either through onSelectSuccess or through result 10010.
     */
    private var stcid:String=""
    private var stccode:String=""
    // 是否有图片
    private var haveOneImg=false
    private var haveTwoImg=false
    /**
     * Local file paths of newly picked photos. A null path means the slot has nothing waiting to
     * upload.
     */
    var mOneImage:String?=null
    var mTwoIMage:String?=null
    private var shifjyrtkBean: CertificateBean?=null
    private var shifjygnssBean: CertificateBean?=null

    /**
     * The id names which single-select field the server answered for. The bean is kept for
     * submission and its title is shown in the matching view. Unknown ids are ignored.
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
                // This field is an editable MyEdiText, so the title goes in through setText and
                // the user can still change it afterwards.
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

                // The indicator icon is refreshed right after the text changes, because
                // disposePinDuan reads the label from the TextView rather than from the bean.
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
        if (1 == type) { // RTK 项
            // The comparison is against the exact displayed title "是", so any other wording,
            // including extra spaces, hides the icon.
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
     * Each multi-select list is rebuilt from scratch. The visible text joins the titles with a
     * trailing space, for example "A B ". The val fields are kept in order and serialised to a
     * JSON array string for sending.
     */
    override fun requestMutiListSuccess(bean: List<CertificateBean>, id: String) {
        var str = ""
        when(id){
            "fzsblx"->{
                // Clearing first keeps a re-selection from adding to values picked earlier.
                mFzsblxData.clear()
                bean.forEach {
                    str += it.title + " "
                    mFzsblxData.add(it.`val`)
                }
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
     * The code is shown to the user while the id is kept for submission.
     */
    override fun onSelectSuccess(stcid:String,stccode:String) {
        this.stcid=stcid
        this.stccode=stccode
        findViewById<TextView>(R.id.xuanzestczs).text=stccode
    }

    override fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>, type: Int) {
        // Only the last document in the list is shown, so when the server returns several for a
        // slot, the newest entry in the list wins. An empty list makes last() throw.
        val bean=gsonToBean.last()
        // The download address is built from the document's belongId and id plus the stored token
        // as a query parameter, so the image only loads while that token is valid.
        val path="https://uom.caac.gov.cn/api/home/anon/download/"+bean.belongId+"/"+bean.id+"?JTOKENID="+ UserPreHelper.getToken()
        GlideUtils.loadAdaptiveImage(this@NoModelRegisterActivity,path,if (type==1)findViewById(R.id.iv_photo_cl1)else findViewById(R.id.iv_photo_cl12))
        // type 1 is the first photo slot and anything else is the second. Setting the have-image
        // flag here marks that slot as already holding an uploaded photo.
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

    override fun killMyself() {
        finish()
    }

    fun initOnClick() {
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            // 188 and 909 double as request codes and upload types for the first and second photo
            // slots; onActivityResult and save depend on these exact values.
            setPictute(188)
        }

        findViewById<RelativeLayout>(R.id.rl_photo2).setOnClickListener {
            setPictute(909)
        }
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            save()
        }
    }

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

    fun setPictute(type: Int){
        PhotoSelDialog(this,object : PhotoSelDialog.OnPhotoDialogListener{
            override fun onPicClick(dialog: PhotoSelDialog) {
                // The gallery and camera paths use the same settings, with a single image and the
                // requested code passed to forResult, so both come back through onActivityResult.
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
                // The chooser dialog is closed once the picker has been launched.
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
     * Request codes 188 and 909 are the ones setPictute passes to forResult, so they decide which
     * of the two photo slots a picked image fills; 10010 carries a selected stcid and stccode back
     * from another screen. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            if (requestCode==188){
                // Only the first selected item is read, which matches maxSelectNum(1). An empty
                // result would throw here.
                val media: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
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
                val photoPath = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path);
                var filePath = photoPath
                // The compressed file is used when the picker compressed the image; otherwise the
                // resolved path of the original is used. That same path is later handed to upImage
                // on save.
                if (media.isCompressed){
                    filePath=media.compressPath
                }
                // The placeholder is hidden before the chosen image loads into the slot.
                findViewById<ImageView>(R.id.iv_photo_cl2).visibility=View.GONE
                GlideUtils.loadAdaptiveImage(this@NoModelRegisterActivity,filePath,findViewById(R.id.iv_photo_cl1))
                mOneImage=filePath
            }else if (requestCode==909){
                val media: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
                val photoPath = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path);
                var filePath = photoPath
                if (media.isCompressed){
                    filePath=media.compressPath
                }
                // The second slot mirrors the first, using its own views and field.
                findViewById<ImageView>(R.id.iv_photo_cl22).visibility=View.GONE
                GlideUtils.loadAdaptiveImage(this@NoModelRegisterActivity,filePath,findViewById(R.id.iv_photo_cl12))
                mTwoIMage=filePath
            }else if (requestCode==10010){
                // A missing extra, or a null data intent, becomes the text "null" through
                // toString() rather than Kotlin null.
                this.stcid=data?.getStringExtra("stcid").toString()
                this.stccode=data?.getStringExtra("stccode").toString()
                findViewById<TextView>(R.id.xuanzestczs).setText(this.stccode)
            }
        }
    }

}
