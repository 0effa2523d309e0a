/*
 * Extends BaseBean and wraps exactly one non-null PersonAccountInfoBean under the data field.
 */
package com.dortevel.uavproject.entity

data class PersonAccountInfoData(
    val `data`: PersonAccountInfoBean
) : BaseBean()
