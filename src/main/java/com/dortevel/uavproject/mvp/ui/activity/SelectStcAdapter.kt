/*
 * Binds each record map to one row of the selection list, with the row index in the first column
 * and record fields in the rest.
 */
package com.dortevel.uavproject.mvp.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R

class SelectStcAdapter : BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.item_select_stc) {
    override fun convert(holder: BaseViewHolder, item: Map<String, Any>) {
        // adapterPosition is zero-based, so the first row shows 0.
        holder.setText(R.id.value1, holder.adapterPosition.toString())
        // Each field column shows the map value as text, or "-" when the key is missing or holds
        // null.
        holder.setText(R.id.value2, if (item["xmzjbh"] != null) item["xmzjbh"].toString() else "-")
        holder.setText(R.id.value3, if (item["chiydw"] != null) item["chiydw"].toString() else "-")
        holder.setText(R.id.value4, if (item["slfzsj"] != null) item["slfzsj"].toString() else "-")
        holder.setText(R.id.value5, if (item["type"] != null) item["type"].toString() else "-")
    }
}
