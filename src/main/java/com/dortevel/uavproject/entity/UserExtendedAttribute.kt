/*
 * Holds one named, titled user attribute; encryptType and id accept any non-null value.
 */
package com.dortevel.uavproject.entity

data class UserExtendedAttribute(
    val attributeName: String,
    val attributeTitle: String,
    val attributeValue: String,
    val dataType: Int,
    val encryptType: Any,
    val id: Any,
    val userId: String
)
