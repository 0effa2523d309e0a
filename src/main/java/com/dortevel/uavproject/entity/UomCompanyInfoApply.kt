/*
 * Holds an id and tenant name with limit, offset and a pagination flag.
 */
package com.dortevel.uavproject.entity

data class UomCompanyInfoApply(
    val id: String,
    val limit: Int,
    val offset: Int,
    val pagination: Boolean,
    val tenantName: String
)
