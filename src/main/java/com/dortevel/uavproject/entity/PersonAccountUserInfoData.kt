/*
 * Models one person's account information as a single immutable record whose fields are all set
 * through the constructor.
 */
package com.dortevel.uavproject.entity

/**
 * As a data class it gets value-based equals, hashCode, copy and componentN functions in
 * declaration order; only certEffDate and certExpDate accept null.
 */
data class PersonAccountUserInfoData(
    val addrArea: String,
    val addrDetail: String,
    val appTokenId: String,
    val appTokenTime: String,
    val certNum: String,
    val certType: String,
    val country: String,
    val ethnic: String,
    val hisType: String,
    val id: String,
    val limit: Int,
    val loginErrorNum: Int,
    val memberId: String,
    val nickname: String,
    val offset: Int,
    val oldPwd: String,
    val pagination: Boolean,
    val sex: String,
    val tenantName: String ,
    val userId: String,
    val userType: String,
    val certEffDate: String?,
    val certExpDate: String?
)
