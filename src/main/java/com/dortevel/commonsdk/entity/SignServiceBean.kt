/*
 * Holds one service record as an immutable value. Every property has a default, so the class can
 * be built with no arguments or by naming only the fields needed, and Serializable lets the whole
 * object pass through Java serialization.
 */
package com.dortevel.commonsdk.entity

import java.io.Serializable

/**
 * Prices are Double and counts are Int, but receiveCoins is kept as a String.
 */
data class SignServiceBean(
    val amount: Int = 0,
    val createId: String = "",
    val createTime: String = "",
    val descr: String = "",
    val discountPrice: Double = 0.00,
    val editId: String = "",
    val editTime: String = "",
    val id: String = "",
    val image: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val packType: String = "",
    val price: Double = 0.00,
    val realitySignNum: Int = 0,
    val serviceName: String = "",
    val signNum: Int = 0,
    val typeId: String = "",
    val typeName: String = "",
    val unit: String = "",
    val useFlag: String = "",
    val contentImage:String = "",
    val serviceIntroduction:String = "",
    val receiveCoins:String = "",
) : Serializable
