/*
 * Shared stateless click listener that only shows a short toast saying the value is filled in
 * automatically after a product model is chosen.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View

import com.dortevel.commonsdk.util.ToastUtil

internal object AircraftMesActivityInitOnClick4 : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtil.showShortToast("选择产品型号后自动获取")
    }
}
