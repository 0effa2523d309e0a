/*
 * Lists the steps of a business process, one row per LiuChengBean row.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.LiuChengBean

//我的业务——流程
class LiuChengAdapter : BaseQuickAdapter<LiuChengBean.RowsBean, BaseViewHolder>(R.layout.rc_item_lucheng) {
    override fun convert(holder: BaseViewHolder, item: LiuChengBean.RowsBean) {
        // setText returns the holder, so the four assignments chain; each one writes a single bean
        // string into the view with the matching id.
        holder.setText(R.id.time, item.createTime)
            .setText(R.id.dongzuo, item.caozdz)
            .setText(R.id.name, item.caozr)
            .setText(R.id.ms, item.caozms)
    }
}
