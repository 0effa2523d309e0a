/*
 * Holds a service plan record with an optional nested user. Every property is a nullable var
 * defaulting to null, so an instance can be built empty and filled in later.
 */
package com.dortevel.commonsdk.entity

data class ServicePlanBean(
    var _pageNum: Int? = null,
    var _pageSize: Int? = null,
    var checkDate: String? = null,
    var contractId: String? = null,
    var count: Int? = null,
    var id: String? = null,
    var isOk: String? = null,
    var name: String? = null,
    var projectId: String? = null,
    var properties: Properties? = null,
    var serviceId: String? = null,
    var today: Int? = null,
    var total: Int? = null,
    var userId: String? = null
) {
    data class Properties(
        var user: User? = null
    ) {
        /**
         * Equality, hashing and copy cover all four fields.
         */
        data class User(
            var age: Int? = null,
            var id: String? = null,
            var name: String? = null,
            var sex: String? = null
        )
    }
}
