/*
 * Carries a numeric code, a message and one UomUavRegist value.
 */
package com.dortevel.uavproject.entity

data class UomUavRegistBean(
    val code: Int,
    val msg: String,
    val uomUavRegist: UomUavRegist
)
