package com.dortevel.uavproject.mvp.model.entity

import com.dortevel.commonsdk.base.BaseListBean

/**
 * List wrapper typed on MyUavItemBean, whose items carry one key string.
 */
class MyUavBean : BaseListBean<MyUavBean.MyUavItemBean>() {


    data class MyUavItemBean(
            var key: String
    )
}
