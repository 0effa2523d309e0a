/*
 * Keeps one shared progress dialog and one shared toast in object-level fields, so each new show
 * either skips or replaces the previous one, and maps numeric code strings to display labels.
 * showLoading and dismissLoading work as a pair. showLoading does nothing while the stored dialog
 * is visible, and dismissLoading clears the field so the next call builds a fresh dialog. Both
 * toast methods cancel the stored toast before showing a new one, and hide cancels it without
 * clearing the field.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

object ShowUtils {
    /**
     * Last toast shown by showToast or showToastCenter, kept so the next call can cancel it.
     */
    private var toast: Toast? = null
    private var dialog: ProgressDialog? = null
    /**
     * Builds a new dialog on every call unless the stored one is still showing, so repeated calls
     * during one load give a single spinner. The dialog holds the passed context until
     * dismissLoading clears the field.
     */
    fun showLoading(context: Context) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = ProgressDialog(context)
        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Touching outside does not close it, but back-press cancelling keeps the Dialog
            // default.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            dialog!!.setMessage("加载中...")
            dialog!!.setProgressDrawable(
                ClipDrawable(
                    ColorDrawable(SettingUtil.getColor(context)),
                    Gravity.LEFT,
                    ClipDrawable.HORIZONTAL
                )
            )
            dialog!!.show()
        }
    }

    fun dismissLoading() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        // Cleared even when the dialog is no longer showing, for example after the user cancelled
        // it, so showLoading always builds a new one next time.
        dialog = null
    }

    fun showDialog(activity: Activity, message: String, title: String) {
        if (activity.isFinishing) {
            return
        }


    }

    /**
     * Any code other than "1" or "2", including an empty string, gives an empty string.
     */
    fun getSex(s: String): String {
        if (s=="1") {
            return "男"
        } else if (s=="2") {
            return "女"
        }
        return ""
    }

    /**
     * Only codes "1" to "3" map to a label. Any other input returns an empty string, as in
     * getDrink.
     */
    fun getSmoke(message: String): String {
        when(message) {
         "1" -> {
             return "无"
         }
         "2" -> {
             return "有"
         }
          "3" -> {
              return "已戒烟"
          }
        }
        return ""
    }

    fun getDrink(message: String): String {
        when(message) {
            "1" -> {
                return "从不"
            }
            "2" -> {
                return "偶尔"
            }
            "3" -> {
                return "经常"
            }
            "4" -> {
                return "每天"
            }
            "5" -> {
                return "酗酒"
            }
        }
        return ""
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        // The window token comes from the focused view, so nothing is hidden when no view in the
        // activity has focus.
        val view = activity.currentFocus
        if (view != null) {
            val mInputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Toast方式居中展示
     *
     * @param arg 要展示的信息
     */
    fun showToastCenter(context: Context, arg: String) {
        // Empty messages are ignored, and any toast already on screen stays.
        if (!TextUtils.isEmpty(arg)) {
            if (toast != null) {
                toast!!.cancel()
            }
            // Built from the application context, so the stored toast does not keep the caller's
            // activity.
            toast = Toast.makeText(context.getApplicationContext(), arg, Toast.LENGTH_SHORT)
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.show()
        }
    }

    fun showDialog(activity: Activity, message: String) {
    }

    /**
     * Toast方式展示
     *
     * @param arg 要展示的信息
     */
    fun showToast(context: Context, arg: String) {
        if (!TextUtils.isEmpty(arg)) {
            if (toast != null) {
                toast!!.cancel()
            }
            toast = Toast.makeText(context.getApplicationContext(), arg, Toast.LENGTH_SHORT)
            toast!!.show()
        }
    }

    /**
     * Cancels without clearing the field.
     */
    fun hide() {
        if (toast != null) {
            toast!!.cancel()
        }
    }
}
