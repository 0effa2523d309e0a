package com.dortevel.uavproject.mvp.model.entity

import com.dortevel.commonsdk.base.BaseListBean

/**
 * List wrapper typed on LawsItemBean, whose items hold a single key string.
 */
class LawsBean : BaseListBean<LawsBean.LawsItemBean>() {

    data class LawsItemBean(
            var key: String
    )
}
