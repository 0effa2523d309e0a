/*
 * Holds a mutable score and type, both strings that default to empty.
 */
package com.dortevel.commonsdk.entity

class WxReportBean(
    var score: String = "",
    var type: String = ""
)
