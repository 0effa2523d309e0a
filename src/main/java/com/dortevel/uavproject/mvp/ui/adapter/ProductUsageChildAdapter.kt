/*
 * Binds each child entry of a product-usage list to a row that shows its text and a checkbox. When
 * the entry's isShow flag is set, a tap on the row or on the checkbox posts the entry itself on
 * the default EventBus, and a subscriber can then change its selection. The adapter never writes
 * isChecked; it only displays it.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ProductUsageBean

import org.greenrobot.eventbus.EventBus

class ProductUsageChildAdapter :
    BaseQuickAdapter<ProductUsageBean.RowsBean.ChildrenBean, BaseViewHolder>(R.layout.rc_item_product_usage_child) {
    override fun convert(holder: BaseViewHolder, item: ProductUsageBean.RowsBean.ChildrenBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.text
        if (item.isShow) {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener {
                EventBus.getDefault().post(item)
            }
            holder.itemView.setOnClickListener {
                EventBus.getDefault().post(item)
            }
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.VISIBLE
        } else {
            // Rows are recycled, so listeners must be cleared here. Otherwise a row that last
            // showed a selectable entry would keep posting that old entry.
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener(null)
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.GONE
        }

        // A click toggles the checkbox on screen, but every bind resets it from item.isChecked.
        // Hidden checkboxes still get this state.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked

    }
}
