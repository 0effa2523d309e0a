/*
 * Holds one child dictionary entry; every property is a non-null read-only string that must be
 * given at construction.
 */
package com.dortevel.commonsdk.entity

data class ShopDictChildBean(
    val code: String,
    val createId: String,
    val createTime: String,
    val editId: String,
    val editTime: String,
    val id: String,
    val name: String,
    val note: String,
    val sort: String,
    val useFlag: String,
    val `val`: String
)
