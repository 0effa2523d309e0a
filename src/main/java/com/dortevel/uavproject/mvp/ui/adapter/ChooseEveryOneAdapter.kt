/*
 * Renders a two-level selectable list. Each outer row shows a node's text and hosts a nested
 * ChooseEveryOneChildAdapter for that node's children. A tap on a checkbox at either level posts
 * the tapped item on the default EventBus. Selection is therefore handled by the event's
 * subscribers, and the adapters only read isChecked back when a row binds.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.EveryOneBean
import org.greenrobot.eventbus.EventBus

/**
 * 双层列表适配器
 */
class ChooseEveryOneAdapter : BaseQuickAdapter<EveryOneBean.RowsBean.ChildrenBean, BaseViewHolder>(R.layout.rc_item_product_usage) {

    override fun convert(holder: BaseViewHolder, item: EveryOneBean.RowsBean.ChildrenBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.text
        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // shows the previous node's children.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).layoutManager = LinearLayoutManager(AppLifecyclesImpl.mContext)
        val adapter = ChooseEveryOneChildAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.rv_usage).adapter = adapter
        adapter.setNewInstance(item.children)
        // Only leaf nodes get a visible checkbox. INVISIBLE, rather than GONE, keeps the row's
        // layout unchanged.
        if(!item.isHasChildren){
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.INVISIBLE
        }
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener {
            EventBus.getDefault().post(item)
        }
        // This runs after the listener is attached, but a click listener fires only on taps, so
        // this assignment posts no event.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked
    }
}
