/*
 * Holds a process-wide popup choice list that ForgetPasswordActivity clears and refills with two
 * entries.
 */
@file:JvmName("ForgetPasswordActivityKt")

package com.dortevel.uavproject.mvp.ui.activity

import com.dortevel.uavproject.mvp.model.entity.PopBean

val list = ArrayList<PopBean>()

private fun getArrayList(): ArrayList<PopBean> {
    val r = ArrayList<PopBean>()
    return r
}
