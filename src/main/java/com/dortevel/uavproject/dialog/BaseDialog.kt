package com.dortevel.uavproject.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dortevel.uavproject.R

/**
 *  width: fraction of the screen width
 *  mHeight: fraction of the screen height
 * */
abstract class BaseDialog(context: Context, var width: Float = 0.65f, private val mHeight: Float = -1f) : Dialog(context, R.style.public_Dialog) {//-1 是默认

    /**
     * Sizing runs after super.show() and again on every show, so later calls also re-apply the
     * size fractions. The showBaseDialog hook runs last.
     */
    override fun show() {
        super.show()
        setWindowSize()
        showBaseDialog()
    }

    private fun setWindowSize() {
        val defaultDisplay = getWindow()!!.windowManager
        val metrics = DisplayMetrics()
        defaultDisplay.defaultDisplay.getMetrics(metrics)
        val attributes: WindowManager.LayoutParams =getWindow()!!.attributes
        // -1 keeps the layout's own height. Otherwise the height is a fraction of the screen
        // height, e.g. 0.5 on a 1920px-tall screen gives 960px.
        if (mHeight != -1f) {
            attributes.height = (metrics.heightPixels * mHeight).toInt()
        }
        // Set width as a fraction of the device's width
        attributes.width = (metrics.widthPixels * width).toInt()
        attributes.alpha = 1f //背景透明度
        attributes.dimAmount = 0.6f //周围变暗程度
        getWindow()!!.setAttributes(attributes)
    }

    abstract fun showBaseDialog()

}
