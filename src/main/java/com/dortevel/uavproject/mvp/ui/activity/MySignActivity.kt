/*
 * Lets the user view and upload a driving-licence signature. On start it asks the presenter for
 * the stored signature, and onLicenseSignature then either shows the returned Base64 image or
 * rebinds the image tap to draw one. A drawn signature is written to sign.png in the app-private
 * "my_images" directory, and that path is passed to upSign. onUpSignSuccess closes the loading
 * dialog and reloads the same file, so each save overwrites the previous signature.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerMySignComponent
import com.dortevel.uavproject.di.module.MySignModule
import com.dortevel.uavproject.dialog.SignaturePadDialog
import com.dortevel.uavproject.mvp.contract.MySignContract
import com.dortevel.uavproject.mvp.presenter.MySignPresenter
import com.dortevel.uavproject.util.ImageUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**驾驶证签名
 *
 */
class MySignActivity()  : BaseActivity<MySignPresenter>(),MySignContract.View{

    companion object {
        fun start(mContext: Context?, userId: String){
            // A null context makes the function return without launching anything.
            val intent = Intent(mContext ?: return, MySignActivity::class.java)
            intent.putExtra("userId",userId)
            mContext?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract view, which fills
        // mPresenter before it is used below.
        DaggerMySignComponent.builder()
                .appComponent(appComponent)
                .mySignModule(MySignModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val view = findViewById<TextView>(R.id.tvTitles)
        view.text = "我的签名"

        // The reply arrives in onLicenseSignature, which may replace the click listener set just
        // below.
        mPresenter?.getLicenseSignature()
        val ivCzrqz = findViewById<ImageView>(R.id.iv_czrqz)
        ivCzrqz.setOnClickListener(object : View.OnClickListener{

            override fun onClick(view: View?) {
                SignaturePadDialog(this@MySignActivity,object:SignaturePadDialog.OnSureDialogListener{
                    override fun confirm(bitmap: Bitmap) {
                        // Uses the Material alert theme from Lollipop on and falls back to the
                        // Holo light theme on older devices.
                        val builder = AlertDialog.Builder(this@MySignActivity, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) android.R.style.Theme_Material_Light_Dialog_Alert else AlertDialog.THEME_HOLO_LIGHT)
                                .setTitle("提示")
                                .setMessage("您确定要上传签名吗？")
                                .setPositiveButton("确定", DialogInterface.OnClickListener { di, which ->
                                    val cw = ContextWrapper(applicationContext)
                                    val directory = cw.getDir("my_images", Context.MODE_PRIVATE)
                                    val file = File(directory, "sign.png")
                                    // Returns only from this button lambda, so a failed save shows
                                    // no loading dialog and starts no upload.
                                    if (!saveBitmapFile(bitmap,file)) return@OnClickListener
                                    showBaseLoadDialog()
                                    mPresenter?.upSign(file.path)
                                })
                                .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() }).create().apply {
                                    // Not cancelable, so the user must press one of the two
                                    // buttons to leave the dialog.
                                    setCancelable(false)
                                }
                        builder.show()
                    }

                }).show()
            }
        })
    }

    override fun onLicenseSignature(data: String) {
        // Empty data means no signature is stored yet; the new listener uploads straight after
        // drawing, with no confirmation dialog.
        if (data.isNullOrEmpty()){
            val ivCzrqz = findViewById<ImageView>(R.id.iv_czrqz)
            ivCzrqz.setOnClickListener(object : View.OnClickListener{

                override fun onClick(view: View?) {
                    SignaturePadDialog(this@MySignActivity,object:SignaturePadDialog.OnSureDialogListener{
                        override fun confirm(bitmap: Bitmap) {
                            val cw = ContextWrapper(applicationContext)
                            val directory = cw.getDir("my_images", Context.MODE_PRIVATE)
                            val file = File(directory, "sign.png")
                            // Returns from confirm, so nothing is uploaded when the file could not
                            // be written.
                            if (!saveBitmapFile(bitmap,file)) return
                            showBaseLoadDialog()
                            mPresenter?.upSign(file.path)
                        }

                    }).show()
                }
            })

        }else{
            // In this branch the listener from initData stays, so tapping the shown signature
            // still lets the user replace it after confirming.
            val tvView = findViewById<TextView>(R.id.tv_czrqz)
            tvView.visibility = View.GONE
            // Only this exact JPEG data-URL prefix is stripped; any other prefix stays in the
            // string that is cached and decoded.
            val signature = data.replace("data:image/jpeg;base64,","")
            // The cached value is the bare Base64 text, without the prefix.
            UserPreHelper.setSignImage(signature)
            val imageView = findViewById<ImageView>(R.id.iv_czrqz)
            val  bitmap = ImageUtils.stringtoBitmap(signature)
            imageView.setImageBitmap(bitmap)

        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
       return  R.layout.activity_my_sign
    }


    override fun onError() {

    }

    override fun onUpSignSuccess() {
        diassBaseLoadDailog()
        ToastUtil.showShortToast("提交成功")
        val cw = ContextWrapper(applicationContext)
        val directory = cw.getDir("my_images", Context.MODE_PRIVATE)
        val file = File(directory, "sign.png")
        // Decodes the file that saveBitmapFile wrote just before the upload, so the view shows
        // what was sent.
        val bmp = BitmapFactory.decodeFile(file.path)
        val imageView = findViewById<ImageView>(R.id.iv_czrqz)
        imageView.setImageBitmap(bmp)
    }

    override fun showMessage(message: String) {

    }
    /**
     * Returns false (after telling the user) on any I/O failure, so the caller does not upload a
     * stale or partial image.
     */
    fun saveBitmapFile(bitmap: Bitmap, file: File?): Boolean {
        return try {
            val fos = FileOutputStream(file)
            val bos = BufferedOutputStream(fos)
            // Writes JPEG data at quality 100 even though the file is named sign.png.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            // Flushes the buffer before closing so that all of the compressed bytes reach the
            // file.
            bos.flush()
            bos.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToast("签名保存失败")
            false
        }
    }

}
