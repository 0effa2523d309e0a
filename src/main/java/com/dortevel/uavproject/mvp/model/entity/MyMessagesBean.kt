package com.dortevel.uavproject.mvp.model.entity

import com.dortevel.commonsdk.base.BaseListBean

/**
 * List wrapper typed on MyMessagesItemBean, a data class holding one key string.
 */
class MyMessagesBean : BaseListBean<MyMessagesBean.MyMessagesItemBean>() {

    data class MyMessagesItemBean(
            var key: String
    )
}
