/*
 * List wrapper for MeChildBean2 rows whose fields all have defaults, mostly nullable; coverPath is
 * the only non-null one.
 */
package com.dortevel.uavproject.mvp.model.entity

import com.dortevel.commonsdk.base.BaseListBean

class MeChildBean : BaseListBean<MeChildBean.MeChildBean2>() {

    /**
     * Not a data class, so rows compare by identity and have no copy().
     */
    class MeChildBean2(
            var collectionTime: String? = "",
            var coverPath: Int = 0,
            var id: Int? = 0,
            var publicTime: String? = "",
            var title: String? = "",
            var views: String? = "",
            var code:String? = "",
            var url:String? = "",
            var check:Boolean? = false,
    )
}
