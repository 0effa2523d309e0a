/*
 * Saves the signed bitmap as sign.png in the app's private my_images directory, then shows a
 * loading dialog and asks the presenter to upload that file path. If saving fails, it returns
 * before showing the dialog or uploading.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import com.dortevel.uavproject.dialog.SignaturePadDialog
import java.io.File

class SignDialogListener(private val tip: OpenUserSignTipListener) :
    SignaturePadDialog.OnSureDialogListener {
    override fun confirm(bm: Bitmap) {
        val cw = ContextWrapper(tip.fragment.requireActivity())
        // 定义目录和文件名
        val directory = cw.getDir("my_images", Context.MODE_PRIVATE)
        val filePath = File(directory, "sign.png")
        // 保存Bitmap到文件
        if (!tip.fragment.saveBitmapFile(bm, filePath)) return
        // 请求上传签名
        tip.fragment.showBaseLoadDialog()
        // The upload is skipped when the presenter is null.
        tip.fragment.mPresenter?.upSign(filePath.path)
    }

}
