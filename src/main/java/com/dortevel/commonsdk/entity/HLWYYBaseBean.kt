package com.dortevel.commonsdk.entity

/**
 * 针对护理报医用的统一格式
 */
open class HLWYYBaseBean<T>(
    var data: T ?= null,
    val code: Int = 0,
    val currPage: Int = 0,
    val message: String = "",
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0
) {
}
