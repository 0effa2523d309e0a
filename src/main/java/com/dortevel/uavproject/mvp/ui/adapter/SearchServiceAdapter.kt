/*
 * Binds each MeChildBean2 entry to one row and fills only its title text. No click listener is set
 * here, so taps are left to whatever owns the adapter.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.model.entity.MeChildBean

class SearchServiceAdapter :
    BaseQuickAdapter<MeChildBean.MeChildBean2, BaseViewHolder>(R.layout.rc_item_search_service) {
    override fun convert(holder: BaseViewHolder, item: MeChildBean.MeChildBean2) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
    }
}
