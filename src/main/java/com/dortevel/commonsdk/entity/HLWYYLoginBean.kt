package com.dortevel.commonsdk.entity

/**
 * 护理报医 登录实体类
 */
data class HLWYYLoginBean(
    val refToken:String="",
    val token:String="",
    val userId:String="",
    val userName:String=""
) {
}
