/*
 * Inner rows of the two-level list. Each shows a child's text and a checkbox, and a tap on the box
 * posts the child item on the default EventBus, as outer leaf rows do.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.EveryOneBean
import org.greenrobot.eventbus.EventBus

class ChooseEveryOneChildAdapter : BaseQuickAdapter<EveryOneBean.RowsBean.ChildrenBean, BaseViewHolder>(R.layout.rc_item_product_usage_child) {

    override fun convert(holder: BaseViewHolder, item: EveryOneBean.RowsBean.ChildrenBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.text
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener {
            EventBus.getDefault().post(item)
        }
        // The checked state is copied from the item on each bind, so after a rebind the box
        // reflects isChecked rather than the last tap.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked
    }
}
