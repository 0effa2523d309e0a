/*
 * Holds a service plan as one contract plus a list of service records, each nested down to a user
 * with age, id, name and sex. Every property has a default, so building any level with no
 * arguments gives empty strings, zeros and an empty list instead of nulls. As data classes, they
 * compare and copy by value.
 */
package com.dortevel.commonsdk.entity

/**
 * With defaults only, this is a blank UserContract and no service records.
 */
data class ServicePlanNextBean(
    val userContract: UserContract = UserContract(),
    val userServiceModelList: List<UserServiceModel> = listOf()
) {
    /**
     * Times are kept as plain strings, so no date parsing or checking happens here.
     */
    data class UserContract(
        val amount: Int = 0,
        val contractTime: String = "",
        val cost: Double = 0.0,
        val createId: String = "",
        val createTime: String = "",
        val editTime: String = "",
        val endTime: String = "",
        val id: String = "",
        val orgId: String = "",
        val orgName: String = "",
        val packgeName: String = "",
        val properties: Properties = Properties(),
        val servicePackId: String = "",
        val state: String = "",
        val unit: String = "",
        val useFlag: String = "",
        val userId: String = "",
        val week: String = ""
    ) {
        /**
         * Same shape as UserServiceModel.Properties but a separate type, so one can't be passed
         * where the other is expected.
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

    data class UserServiceModel(
        val _pageNum: Int = 0,
        val _pageSize: Int = 0,
        val allday: Int = 0,
        val checkDate: String = "",
        val contractId: String = "",
        val id: String = "",
        val isOk: String = "",
        val name: String = "",
        val projectId: String = "",
        val properties: Properties = Properties(),
        val serviceId: String = "",
        val today: Int = 0,
        val userId: String = "",
        val week: String = ""
    ) {
        /**
         * Mirrors UserContract.Properties; editing one leaves the other unchanged.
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
}
