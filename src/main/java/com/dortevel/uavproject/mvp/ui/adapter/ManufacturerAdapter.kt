/*
 * Renders each ManufacturerBean row as an item that shows only its unitName.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ManufacturerBean

class ManufacturerAdapter : BaseQuickAdapter<ManufacturerBean.RowsBean, BaseViewHolder>(R.layout.rc_item_manufacturer) {
    override fun convert(holder: BaseViewHolder, item: ManufacturerBean.RowsBean) {
        with(holder) {
            // Only tv_title is bound, so any other views in rc_item_manufacturer keep the values
            // from their layout.
            itemView.findViewById<TextView>(R.id.tv_title).text = item.unitName
        }
    }

}
