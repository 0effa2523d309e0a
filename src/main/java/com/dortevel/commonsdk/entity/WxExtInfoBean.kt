/*
 * Carries a path and id, plus an optional untyped ext that defaults to null.
 */
package com.dortevel.commonsdk.entity

class WxExtInfoBean(
    val path: String = "",
    val id: String = "",
    val ext: Any? = null
)
