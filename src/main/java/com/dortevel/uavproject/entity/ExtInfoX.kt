/*
 * Immutable holder pairing an id of any type with a context identity and a login path.
 */
package com.dortevel.uavproject.entity

data class ExtInfoX(
    val id: Any,
    val contextIdentity: String,
    val loginPath: String
)
