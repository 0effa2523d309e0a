/*
 * Shows an image-captcha dialog that cannot be cancelled. showDialog stores the bitmap and then
 * shows the dialog. Each show sets the window to wrap content, displays mBitmap and attaches a
 * click listener to dialog_tv. That listener passes the trimmed text from dialog_et to the
 * listener's sure() and then clears the field. The dialog stays open after a submit, so the caller
 * decides when to close it.
 */
package com.dortevel.commonsdk.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText

class ImageVerifyDialog(context: Context, private val onImageVerifyDialogListener: OnImageVerifyDialogListener)
    : Dialog(context, R.style.public_Dialog) {

    /**
     * This must be set through showDialog before show runs, because show reads it with no check.
     */
    lateinit var mBitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image_verify)
        setCancelable(false)
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)

           }

    fun showDialog(bitmap: Bitmap) {
       this. mBitmap = bitmap
        show()
    }

    override fun show() {
        super.show()
        window?.run {
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }

        val view = findViewById<ImageView>(R.id.dialog_image)
        view.setImageBitmap(mBitmap)

        findViewById<TextView>(R.id.dialog_tv).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                val text = findViewById<MyEdiText>(R.id.dialog_et).text.toString()
                // Input made only of whitespace counts as empty, so a long prompt toast appears
                // and the listener is not called.
                if (TextUtils.isEmpty(text.trim()))
                    ToastUtil.showLongToast("请输入图片验证码")
                else{
                    onImageVerifyDialogListener.sure( findViewById<MyEdiText>(R.id.dialog_et).text.toString().trim())
                    // Clearing the field after the callback means the next attempt starts from an
                    // empty field.
                    findViewById<MyEdiText>(R.id.dialog_et).setText("")

                }
            }

        })
    }



    interface OnImageVerifyDialogListener {
        fun sure(value:String)
    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = false
    }
}
