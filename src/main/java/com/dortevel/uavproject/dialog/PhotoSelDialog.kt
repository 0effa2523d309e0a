/*
 * Bottom-sheet dialog that lets the user take a photo, pick one from the gallery, or cancel.
 * onCreate inflates dialog_photo_sel, makes the window full-screen with a translucent status bar,
 * and then wires the three buttons in initData. The camera and gallery buttons both go through
 * PermissionUtils.requestCameraAndStorage with mContext. The host's OnPhotoDialogListener is
 * called only from onSuccess, with this dialog passed in. onFailure shows a long toast and does
 * not call the listener. Only the cancel button calls dismiss, so after a choice the listener
 * decides when the sheet closes.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.commonsdk.util.PermissionUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R

class PhotoSelDialog (context: Context, val listener: OnPhotoDialogListener) : BottomSheetDialog(context){
    var mContext: Context = context

    /**
     * Each callback receives the dialog itself, so the host can dismiss it once it has handled the
     * choice.
     */
    interface OnPhotoDialogListener{
        fun onCameraClick(dialog: PhotoSelDialog)
        fun onPicClick(dialog: PhotoSelDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_photo_sel)//setContentView放在initData前面
        if (window != null) {
            //标识透明的属性(顶部)，FLAG_TRANSLUCENT_STATUS:半透明状态栏
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // MATCH_PARENT on both axes makes the window cover the whole screen instead of
            // wrapping the sheet's content.
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        initData()

    }

    private fun initData() {
        // The !! throws right away if the inflated layout has no view with this id.
        findViewById<AppCompatTextView>(R.id.photo_dialog_camera)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                //检查权限
                PermissionUtils.requestCameraAndStorage(mContext, true, object : PermissionUtils.OnPermissionListener{
                    override fun onSuccess() {
                        listener.onCameraClick(this@PhotoSelDialog)
                    }
                    override fun onFailure() {
                        // The super call runs the interface's default onFailure body before the
                        // toast is shown.
                        super.onFailure()
                        ToastUtil.showLongToast("请至权限中心打开本应用的相机访问权限")
                    }
                })
            }
        })

        // This uses the same permission request as the camera button; only the callback that fires
        // on success differs.
        findViewById<AppCompatTextView>(R.id.photo_dialog_gallery)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                PermissionUtils.requestCameraAndStorage(mContext, true, object : PermissionUtils.OnPermissionListener{
                    override fun onSuccess() {
                        listener.onPicClick(this@PhotoSelDialog)
                    }
                    override fun onFailure() {
                        super.onFailure()
                        ToastUtil.showLongToast("请至权限中心打开本应用的相机访问权限")
                    }
                })
            }
        })

        findViewById<AppCompatTextView>(R.id.photo_dialog_cancel)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }
}
