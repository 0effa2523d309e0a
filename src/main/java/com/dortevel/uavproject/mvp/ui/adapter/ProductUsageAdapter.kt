/*
 * Binds one product-usage group per row: a title, a nested list of its children shown through
 * ProductUsageChildAdapter, and either an expand arrow or a checkbox, depending on the item's
 * flags and title. Items with children split into two kinds. Two named groups expand and collapse
 * in place, and other parents show a checkbox whose clicks are posted on the default EventBus.
 * Leaf items show their own checkbox, which posts the item on click only while isShow is true.
 * Checked state is only read from the item here; anything that changes it happens outside this
 * adapter.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ProductUsageBean
import org.greenrobot.eventbus.EventBus

/**
 * 产品用途adapter
 */
class ProductUsageAdapter :
    BaseQuickAdapter<ProductUsageBean.RowsBean.ChildrenBean, BaseViewHolder>(R.layout.rc_item_product_usage) {
    override fun convert(holder: BaseViewHolder, item: ProductUsageBean.RowsBean.ChildrenBean) {
        // Stops this holder from being reused for another item, so the visibility and click
        // listeners set below stay with the item they were bound for.
        holder.setIsRecyclable(false)
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.text
        holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).layoutManager =
            LinearLayoutManager(AppLifecyclesImpl.mContext)
        // A new child adapter is built on every bind, so the nested list always reflects the
        // current children of this item.
        val adapter =
            ProductUsageChildAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).adapter = adapter
        adapter.setNewData(item.children)
        // Three layouts are chosen: an expandable group (the two titles below), a parent with a
        // checkbox, or a leaf with its own checkbox.
        if (item.isHasChildren) {
            if (item.text == "管网巡线作业" || item.text == "物流运输") {// 可展开/收起的分组
                // The group starts expanded only if at least one child is checked. For example,
                // children [unchecked, checked] set this true on the second child and the loop
                // stops there.
                var isShowArror = false
                for (child in item.children) {
                    if (child.isChecked) {
                        isShowArror = true
                        break
                    }
                }
                if (isShowArror) {
                    // If setting the mipmap arrow throws, the drawable arrow is used instead. The
                    // same fallback repeats for each arrow change below.
                    try {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(R.mipmap.arrows_bottom)
                    } catch (e: Exception) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(R.drawable.ic_arrow_down)
                    }
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility =
                        View.VISIBLE
                } else {
                    try {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(
                            R.mipmap.arrows_right)
                    } catch (e: Exception) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(
                            R.drawable.ic_arrow_right)
                    }
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility = View.GONE
                }
                // Expandable groups show neither checkbox, only the arrow.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check1).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow).visibility =
                    View.VISIBLE
                // Tapping toggles the nested list and arrow locally, without posting any event, so
                // expansion state lives only in the view.
                holder.itemView.setOnClickListener {
                    if (holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility == View.VISIBLE) {
                        holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility =
                            View.GONE
                        try {
                            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow)
                                .setImageResource(R.mipmap.arrows_right)
                        } catch (e: Exception) {
                            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow)
                                .setImageResource(R.drawable.ic_arrow_right)
                        }
                    } else {
                        holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility =
                            View.VISIBLE
                        try {
                            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow)
                                .setImageResource(R.mipmap.arrows_bottom)
                        } catch (e: Exception) {
                            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_arrow)
                                .setImageResource(R.drawable.ic_arrow_down)
                        }
                    }
                }
            } else {
                // 有子数据，带勾选框
                for (child in item.children) {
                    if (child.isChecked) {
                        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check1).isChecked =
                            true
                        break
                    }
                }
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check1).visibility =
                    View.VISIBLE
                // For these parents, the child list is visible only when the item itself is
                // checked.
                if (item.isChecked) {
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).visibility =
                        View.GONE
                }
                // The row and the parent checkbox both post the same item, leaving any change of
                // selection to EventBus subscribers.
                holder.itemView.setOnClickListener {
                    EventBus.getDefault().post(item)
                }
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check1).setOnClickListener {
                    EventBus.getDefault().post(item)
                }
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility =
                    View.GONE
            }
        } else { // 没有子级的
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.VISIBLE
            // A leaf with isShow false gets no listeners and a hidden checkbox, so it cannot be
            // selected from this row.
            if (item.isShow) {
                holder.itemView.setOnClickListener {
                    EventBus.getDefault().post(item)
                }
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener {
                    EventBus.getDefault().post(item)
                }
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility =
                    View.VISIBLE
            } else {
                // Clearing the listeners matters if this holder was bound before with listeners
                // attached.
                holder.itemView.setOnClickListener(null)
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check)
                    .setOnClickListener(null)
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility =
                    View.GONE
            }
        }
        // Runs after every branch, so cb_check always mirrors item.isChecked, even in the branches
        // where it is hidden.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked
    }
}
