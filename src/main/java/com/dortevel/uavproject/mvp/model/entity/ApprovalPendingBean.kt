/*
 * List wrapper typed on ApprovalPendingItemBean, whose items carry only one key string.
 */
package com.dortevel.uavproject.mvp.model.entity

import com.dortevel.commonsdk.base.BaseListBean

class ApprovalPendingBean : BaseListBean<ApprovalPendingBean.ApprovalPendingItemBean>() {

    data class ApprovalPendingItemBean(
            var key: String
    )
}
