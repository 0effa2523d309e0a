/*
 * Bottom-sheet dialog that collects a handwritten signature on a SignaturePad and hands it to the
 * caller as a Bitmap. onCreate inflates dialog_signature_pad, stretches the window to full screen
 * with a translucent status bar, and then wires the clear and submit buttons in initData. Neither
 * handler keeps a reference to the pad; each looks it up by id when clicked.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R

/**
 *   desc   : 签字板
 */
class SignaturePadDialog(context: Context, val listener: OnSureDialogListener) :
    BottomSheetDialog(context) {

    var mContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_signature_pad)// setContentView放在initData前面
        if (window != null) {
            //标识透明的属性(顶部)，FLAG_TRANSLUCENT_STATUS:半透明状态栏
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.tv_clear)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing empties the pad, so a later submit is refused until the user signs
                // again.
                findViewById<SignaturePad>(R.id.signature_pad)!!.clear()
            }
        })

        findViewById<Button>(R.id.btn_submit)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An unsigned pad is rejected with a short toast and the dialog stays open.
                if (findViewById<SignaturePad>(R.id.signature_pad)!!.isEmpty){
                    ToastUtil.showShortToast("请完成签字确认")
                }else{
                    val signatureBitmap: Bitmap = findViewById<SignaturePad>(R.id.signature_pad)!!.signatureBitmap
                    // confirm runs before dismiss, so the listener gets the bitmap while the
                    // dialog is still showing.
                    listener.confirm(signatureBitmap)
                    dismiss()
                }

            }
        })
    }

    interface OnSureDialogListener {
        /**
         * 确定
         */
        fun confirm(bitmap: Bitmap)

    }
}
