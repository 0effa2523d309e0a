/*
 * Models a user response: top-level status fields plus a nested Data profile. Every property has a
 * default, so either class can be built with no arguments.
 */
package com.dortevel.commonsdk.entity

data class UserInfoBean(
    val code: String = "",
    val data: Data = Data(),
    val ext: String = "",
    val icode: Int = 0,
    val msg: String = "",
    val result: Boolean = false,
    val status: String = "",
    val token: String = "",
    val url: String = ""
) {
    data class Data(
        val email: String = "",
        val expirationDate: Any = Any(),
        val headimgUrl: String = "",
        val id: Int = 0,
        val lastLoginTime: Any = Any(),
        val nickname: String = "",
        val phone: String = "",
        val realname: String = "",
        val remark: String = "",
        val state: Int = 0,
        val type: Int = 0,
        val userName: String = "",
        val whenCreated: String = ""
    )
}
