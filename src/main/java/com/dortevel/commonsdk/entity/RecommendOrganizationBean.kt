/*
 * Holds one recommended organization record with location, pricing, rating and paging fields, each
 * mutable and defaulting to an empty string or zero; the labels are stored as one JSON array
 * string and parsed into a list only when the helper is called.
 */
package com.dortevel.commonsdk.entity

import com.alibaba.fastjson.JSONObject

/**
 * Coordinates are strings, while distance, prices and score are doubles.
 */
data class RecommendOrganizationBean(
    var address: String = "",
    var city: String = "",
    var contact: String = "",
    var createId: String = "",
    var createTime: String = "",
    var distance: Double = 0.0,
    var editId: String = "",
    var editTime: String = "",
    var hospitalName: String = "",//机构-名称
    var hospitalType: String = "",//机构-类型
    var id: String = "",
    var institutionalLabel: String="",//JSON数组字符串
    var lat: String = "",
    var lng: String = "",
    var openTime: String = "",
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var phone: String = "",
    var price: Double = 0.0,
    var recommend: String = "",
    var review: String = "",
    var serviceName: String = "",//机构-服务名
    var signNum: Int = 0,
    var source: String = "",
    var useFlag: String = "",
    var orgScore: Double = 0.0,//评分
    var photo: String = "",//机构-照片
    var discountPrice: Double = 0.0,//当前服务的用户收费价格（不等于原价）
    var realitySignNum: Int = 0//	机构已选数量
){
    // 去掉 "/" 后按 JSON 数组解析标签
    fun getInstitutionalLabels(): List<String>? {
        // Every slash is stripped, including those inside a label, so "[\"A/B\"]" parses to the
        // label "AB".
        return JSONObject.parseArray(
            institutionalLabel.replace("/", ""),
            String::class.java
        )
    }
}
