/*
 * Holds one banner entry in mutable fields, each with a default, so it can be built without
 * arguments.
 */
package com.dortevel.commonsdk.entity

/**
 * The type field keeps an enum value as a plain Int, 0 by default.
 */
data class MainBannerBean(
    var content: String = "",
    var createId: String = "",
    var createTime: String = "",
    var editId: String = "",
    var editTime: String = "",
    var id: String = "",
    var img: String = "",
    var name: String = "",
    var sort: Int = 0,
    var url: String = "",
    var useFlag: String = "",
    var type:Int =0//枚举类型
)
