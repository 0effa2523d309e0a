/*
 * Extends BaseBean with one nullable UomCompanyInfoApply, so callers must null-check it before
 * use.
 */
package com.dortevel.uavproject.entity

data class LiuChengIdBean(
    val uomCompanyInfoApply: UomCompanyInfoApply?
) : BaseBean()
