package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.SelectingTestItemsBean

class SelectingTestItemsAdapter :
    BaseQuickAdapter<SelectingTestItemsBean.TestItemsDataBean.DataBean.PaperArrBean, BaseViewHolder>(R.layout.item_selecting_test_items) {
    /**
     * Binds each test-paper entry to a row showing its description and exam date. It also sets the
     * state layout's selected flag from dataState.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SelectingTestItemsBean.TestItemsDataBean.DataBean.PaperArrBean
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.desc
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = item.examDate
        // The value is compared as a string, so only exactly "1" selects the layout. A null, "01"
        // or "0" gives false, which also clears a selection left on a recycled row.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_state).isSelected =
            item.dataState == "1"
    }
}
