/*
 * Holds a user's signing status as plain data: whether a contract exists, the contract records,
 * the medical institution, the user ID, whether personal info is complete, and the ID card. Every
 * type is Serializable, so the whole object can be written as one Java-serialized graph.
 */
package com.dortevel.commonsdk.entity

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and an unset bean has false
 * flags, empty strings and an empty list.
 */
data class IsSignedBean(
    val isContract: Boolean = false,
    val userContractModelList: List<UserContractModel> = emptyList(),
    //医疗机构
    var kyOrg: KyOrg = KyOrg(),
    //用户ID
    val userId:String = "",
    //是否完善个人信息
    val isPerfect:Boolean = false,
    //身份证
    val idCard:String = ""
) : Serializable {
    /**
     * Must stay Serializable, because serializing the outer bean also writes each list element.
     */
    data class UserContractModel(
        //费用
        var cost: Double = 0.0,
        //到期时间
        var endTime: String = "",
        //ID
        var id: String = "",
        //机构ID
        var orgId: String = "",
        //签约机构
        var orgName: String = "",
        //服务包名称
        var packgeName: String = "",
        //服务包ID
        var servicePackId: String = "",
        //签约状态
        var state: String = ""
    ) : Serializable

    /**
     * Must also be Serializable as a field of the outer bean; lat and lng default to 0.0 when
     * unset.
     */
    data class KyOrg(
        //地址
        var address: String = "",
        //联系人
        var contact: String = "",
        //创建人ID
        var createId: String = "",
        //创建时间
        var createTime: String = "",
        //编辑人ID
        var editId: String = "",
        //编辑时间
        var editTime: String = "",
        //医院名称
        var hospitalName: String = "",
        //医院类型
        var hospitalType: String = "",
        //ID
        var id: String = "",
        //图片
        var imgs: String = "",
        //机构标签
        var institutionalLabel: String = "",
        //纬度
        var lat: Double = 0.0,
        //经度
        var lng: Double = 0.0,
        //营业时间
        var openTime: String = "",
        //电话
        var phone: String = "",
        //LOGO
        var photo: String = "",
        //简介
        var review: String = "",
        //来源
        var source: String = "",
        //是否使用
        var useFlag: String = ""
    ) : Serializable
}
