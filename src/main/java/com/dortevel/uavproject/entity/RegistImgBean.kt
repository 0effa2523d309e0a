/*
 * Extends BaseBean with a list of strings carried in data.
 */
package com.dortevel.uavproject.entity

data class RegistImgBean(
    val data: List<String>
) : BaseBean()
