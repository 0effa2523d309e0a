package com.dortevel.commonsdk.entity

import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-arg constructor on the JVM;
 * Serializable lets instances travel through Intent extras or Bundles.
 */
data class OrderBean(
    //合同金额
    val amount: Double = 0.0,
    //合同id
    val contractId: String = "",
    //创建时间
    val createTime: String = "",
    //优惠券额度
    val discount: Double = 0.0,
    val id: String = "",
    //订单号
    val orderNo: String = "",
    //订单类型
    val orderType: String = "",
    //机构id
    val orgId: String = "",
    //实付金额
    val payAmount: Double = 0.0,
    //付款时间
    val payTime: String = "",
    //合同状态
    val status: String = "",
    //是否使用优惠券
    val useFlag: String = "",
    //用户id
    val userId: String = "",
    //到期时间
    val endTime: String = "",
) : Serializable
