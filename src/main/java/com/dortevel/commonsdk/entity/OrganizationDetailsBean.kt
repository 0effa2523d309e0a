/*
 * Holds one organization record whose fields all default to empty strings or zero, so it can be
 * built with any subset of values; its only behavior turns the stored label text into a list.
 */
package com.dortevel.commonsdk.entity

import com.alibaba.fastjson.JSONObject

data class OrganizationDetailsBean(
    val address: String = "",
    val city: String = "",
    val contact: String = "",
    val createId: String = "",
    val createTime: String = "",
    val distance: Double = 0.0,
    val editId: String = "",
    val editTime: String = "",
    val hospitalName: String = "",
    val hospitalType: String = "",
    val id: String = "",
    val institutionalLabel: String = "",
    val lat: String = "",
    val lng: String = "",
    val openTime: String = "",
    val orgScore: Double = 0.0,
    val phone: String = "",
    val recommend: String = "",
    val review: String = "",
    val signNum:Int = 0,
    val source: String = "",
    val useFlag: String = "",
    val imgs: String = "",
    val realitySignNum: Int = 0
) {
    /**
     * Removes every "/" from institutionalLabel before fastjson parses the rest as a JSON array of
     * strings, so text like ["a","b"] yields a list holding "a" and "b".
     */
    fun getInstitutionalLabels(): MutableList<String>? = JSONObject.parseArray(institutionalLabel.replace("/",""), String::class.java)
}
