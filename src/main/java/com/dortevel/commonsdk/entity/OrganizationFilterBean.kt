/*
 * Holds one page of organization listings with a nested record per organization; every property is
 * a nullable var defaulting to null, so instances can be built with no arguments and changed
 * later.
 */
package com.dortevel.commonsdk.entity

/**
 * The paging numbers are stored as given, and nothing here checks them against each other or
 * against the list size.
 */
data class OrganizationFilterBean(
    var currPage: Int?=null,
    var list: List<Item>?=null,
    var pageSize: Int?=null,
    var totalCount: Int?=null,
    var totalPage: Int?=null
){
    /**
     * lat and lng are strings, while price, discountPrice and distance are Double, so coordinates
     * need parsing before any arithmetic.
     */
    data class Item(
        var address: String?=null,
        var city: String?=null,
        var contact: String?=null,
        var createId: String?=null,
        var createTime: String?=null,
        var discountPrice: Double?=null,
        var distance: Double?=null,
        var editId: String?=null,
        var editTime: String?=null,
        var hospitalName: String?=null,
        var hospitalType: String?=null,
        var id: String?=null,
        var institutionalLabel: String?=null,
        var lat: String?=null,
        var lng: String?=null,
        var openTime: String?=null,
        var phone: String?=null,
        var price: Double?=null,
        var recommend: String?=null,
        var review: String?=null,
        var serviceName: String?=null,
        var signNum: Int?=null,
        var source: String?=null,
        var useFlag: String?=null
    )
}
