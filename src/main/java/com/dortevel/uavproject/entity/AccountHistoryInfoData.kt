/*
 * Carries a company's registration record as plain values: certificate dates and number, unit
 * identity codes, representative and registrant contacts, addresses, and paging values such as
 * limit, offset and pagination.
 */
package com.dortevel.uavproject.entity

/**
 * Every property is nullable, so callers must handle a missing value for each field. Data class
 * equality, hashing and copy cover all the listed fields.
 */
data class AccountHistoryInfoData(
    val certEffDate: String?,
    val certExpDate: String?,
    val certNum: String?,
    val companyType: String?,
    val createTime: String?,
    val createUser: String?,
    val detailedAddress: String?,
    val id: String?,
    val limit: Int?,
    val offset: Int?,
    val orgCodeFlag: String?,
    val pagination: Boolean?,
    val registeredAddress: String?,      //注册地ID
    val registrantEmail: String?,      //注册人邮箱
    val registrantName: String?,       //注册人姓名
    val registrantTel: String?,        //注册人电话
    val shenqyy: String?,
    val tenantName: String?,
    val unitContactnum: String?,
    val unitDanwlx: String?,     //单位类型ID
    val unitFardbsfzhm: String?,        //单位代表身份证
    val unitFardbxm: String?,     //单位代表姓名
    val unitFardbzjlx: String?,         //单位代表证件类型
    val unitFax: String?,
    val unitName: String?,
    val shifmyqy: String?,
    val unitPostalcode: String?, //邮编
    val unitUsccode: String?,   //社会信用代码
    val unitWebsite: String?, //官网
    val unitZizcl: String?,
    val unitcode: String?,
    val updateTime: String?
)
