/*
 * Mutable record of an integer index and four nullable strings, editable in place after
 * construction.
 */
package com.dortevel.uavproject.entity

data class LevelDataEntity(
    var index: Int,
    var jcrq:String?,
    var qzlx: String?,
    var sjlb: String?,
    var ksy: String?
)
