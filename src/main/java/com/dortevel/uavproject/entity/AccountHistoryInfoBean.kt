/*
 * Holds one audit record: its creator, a changeable audit state, and company details.
 */
package com.dortevel.uavproject.entity

data class AccountHistoryInfoBean(
    val createUser: String,
    var auditState: String,
    val uomCompanyInfo: AccountHistoryInfoData
) : BaseBean()
