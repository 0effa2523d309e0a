/*
 * Holds one service log record as read-only values, each defaulting to zero, an empty string or an
 * empty nested object, so it can be built with no arguments.
 */
package com.dortevel.commonsdk.entity

data class ServiceLogBean(
    val _pageNum: Int = 0,
    val _pageSize: Int = 0,
    val completeTime: String = "",
    val contractId: String = "",
    val count: Int = 0,
    val id: String = "",
    val isOk: String = "",
    val month: Int = 0,
    val name: String = "",
    val projectId: String = "",
    val properties: Properties = Properties(),
    val serviceId: String = "",
    val total: Int = 0,
    val userId: String = ""
){
    /**
     * Nests a User under properties; by default it holds an empty User.
     */
    data class Properties(
        val user: User = User()
    ) {
        data class User(
            val age: Int = 0,
            val id: String = "",
            val name: String = "",
            val sex: String = ""
        )
    }
}
