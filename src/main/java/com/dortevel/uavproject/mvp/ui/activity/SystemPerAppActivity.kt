/*
 * Shows a screen where the user picks one image from the gallery, or takes one with the camera,
 * and sees it previewed. It also links on to a confirmation screen and a success screen.
 * initListener wires three views: the photo area opens the picker, the finish text starts
 * SystemPerSuccessActivity, and llTy starts SysJurisdictionSureActivity. The picker's result
 * returns through onActivityResult under request code 188, which must match the code passed in
 * setPictute. The chosen image's path is then resolved and loaded into iv_photo_cl1, while
 * iv_photo_cl2 is hidden.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerSystemPerAppComponent
import com.dortevel.uavproject.di.module.SystemPerAppModule
import com.dortevel.uavproject.mvp.contract.SystemPerAppContract
import com.dortevel.uavproject.mvp.presenter.SystemPerAppPresenter
import com.dortevel.uavproject.mvp.view.GlideEngine
import com.dortevel.uavproject.util.PhotoFileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 系统权限申请
 */
class SystemPerAppActivity : BaseActivity<SystemPerAppPresenter>(), SystemPerAppContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSystemPerAppComponent
            .builder()
            .appComponent(appComponent)
            .systemPerAppModule(SystemPerAppModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initByView()
        initListener()
    }

    fun initByView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitles)
        tvTitle.text = "系统权限申请"
        var tv = findViewById<TextView>(R.id.tv_download)
        // Assigning flags replaces the paint's whole flag set, which turns on the underline but
        // also clears any earlier flags such as anti-aliasing, so the next line sets anti-aliasing
        // again.
        tv.paint.flags =  Paint.UNDERLINE_TEXT_FLAG
        tv.paint.isAntiAlias = true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_systemperapp
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    fun initListener() {
        val rlPhoto = findViewById<RelativeLayout>(R.id.rl_photo)
        rlPhoto.setOnClickListener {
            setPictute()
        }

        val tvFinish = findViewById<TextView>(R.id.tv_finish)
        tvFinish.setOnClickListener {
            SystemPerSuccessActivity.startSystemPerSuccessActivity(this)
        }

        var llTy = findViewById<LinearLayout>(R.id.llTy)
        llTy.setOnClickListener {
            SysJurisdictionSureActivity.startSysJurisdictionSureActivity(this)
        }
    }

    fun setPictute(){

        // Configures a gallery picker limited to images, where maxSelectNum(1) caps the pick at
        // one and isCamera(true) adds a capture option. The result comes back to onActivityResult
        // with request code 188.
        PictureSelector.create(this)
            .openGallery( PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .isWeChatStyle(true)
            .maxSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .enablePreviewAudio(false)
            .synOrAsy(true)
            .isCamera(true)
            .forResult(188)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks fall through without touching any view.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media: LocalMedia = selectList[0]
                    LogUtil.i("是否压缩", "是否压缩:" + media.isCompressed)
                    LogUtil.i("压缩", "压缩:" + media.compressPath)
                    LogUtil.i("原图", "原图:" + media.path)
                    LogUtil.i("绝对路径", "绝对路径:" + media.realPath)
                    LogUtil.i("是否裁剪", "是否裁剪:" + media.isCut())
                    LogUtil.i("裁剪", "裁剪:" + media.cutPath)
                    LogUtil.i("是否开启原图", "是否开启原图:" + media.isOriginal())
                    LogUtil.i("原图路径", "原图路径:" + media.originalPath)
                    LogUtil.i("Android Q 特有Path:", "Android Q 特有Path:" + media.androidQToPath)
                    LogUtil.i("宽高:", "宽高: " + media.width + "x" + media.height)
                    LogUtil.i("MainActivity.TAG", "Size: " + media.getSize())
                    // PhotoFileUtil receives both the media path parsed as a Uri and the raw path
                    // string. If the picker reports the image as compressed, its compressPath
                    // replaces that result.
                    var imgPath = PhotoFileUtil.getPath(this, Uri.parse(media.path), media.path)
                    if(media.isCompressed){
                        imgPath = media.compressPath
                    }
                    // The second placeholder image is hidden, and the chosen image is loaded into
                    // iv_photo_cl1 through GlideUtils.
                    val ivCL2 = findViewById<ImageView>(R.id.iv_photo_cl2)
                    ivCL2.visibility = View.GONE
                    GlideUtils.loadAdaptiveImage(this, imgPath, findViewById<ImageView>(R.id.iv_photo_cl1))
                }
            }
        }
    }

    companion object{
        /**
         * A null context starts nothing: no intent is built and the call returns without any
         * error.
         */
        fun startSystemPerAppActivity(context: Context?) {
            // Returning on a null context means the startActivity call below only runs with a
            // non-null context.
            val intent = Intent(context ?: return, SystemPerAppActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
