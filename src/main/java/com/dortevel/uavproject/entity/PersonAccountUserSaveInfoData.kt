/*
 * Holds one person account record as an immutable value, with identity, contact, audit and
 * certificate fields, plus the paging values limit, offset and pagination.
 */
package com.dortevel.uavproject.entity

/**
 * Every field is required and non-null except certEffDate and certExpDate, the only two a caller
 * may pass as null.
 */
data class PersonAccountUserSaveInfoData(
    val auditStatus: String,
    val birthday: String,
    val certificateNumber: String,
    val certificateType: String,
    val country: String,
    val createTime: String,
    val email: String,
    val ethnic: String,
    val id: String,
    val limit: Int,
    val loginunit: String,
    val name: String,
    val nickname: String,
    val offset: Int,
    val pagination: Boolean,
    val sex: String,
    val shenqfj: String,
    val shenqr: String,
    val shenqrq: String,
    val telephone: String,
    val tenantName: String,
    val unitAddress: String,
    val unitZcdz: String,
    val updateTime: String,
    val userid: String,
    val certEffDate: String?,
    val certExpDate: String?
)
