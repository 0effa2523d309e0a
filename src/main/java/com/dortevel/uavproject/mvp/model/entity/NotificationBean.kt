package com.dortevel.uavproject.mvp.model.entity

import com.dortevel.commonsdk.base.BaseListBean

/**
 * List wrapper typed on NotificaItemBean, a data class holding a single key string.
 */
class NotificationBean : BaseListBean<NotificationBean.NotificaItemBean>() {


    data class NotificaItemBean(
                var key: String
    )
}
