/*
 * Immutable account record with nine fields, all non-null; extInfo nests an ExtInfoX value.
 */
package com.dortevel.uavproject.entity

data class PersonAccountInfoBean(
    val email: String,
    val extInfo: ExtInfoX,
    val id: String,
    val loginDate: String,
    val loginUnit: String,
    val mgrFlag: String,
    val telephone: String,
    val tenantName: String,
    val username: String
)
