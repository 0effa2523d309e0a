/*
 * Extends BaseBean with two audit-status strings, a required data payload and a nullable
 * uomUserCompanyApply.
 */
package com.dortevel.uavproject.entity

data class PersonAccountUserInfoBean(
    val auditStatus: String,
    val auditStatusName: String,
    val `data`: PersonAccountUserInfoData,
    val uomUserCompanyApply: PersonAccountUserSaveInfoData?
) : BaseBean()
