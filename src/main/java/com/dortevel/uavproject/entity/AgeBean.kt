/*
 * Wraps a single non-null integer, named data, on top of BaseBean.
 */
package com.dortevel.uavproject.entity

data class AgeBean(
    val data: Int
) : BaseBean()
