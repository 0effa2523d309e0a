/*
 * Groups ServiceLogBean records with a month; the list starts empty.
 */
package com.dortevel.commonsdk.entity

data class ServiceLogsBean(
    val month: Int = 0,
    val serviceLogBeans: ArrayList<ServiceLogBean> = arrayListOf()
)
