/*
 * Lists guideline files by name.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.GuidelinesListBean

class GuidelinesAdapter : BaseQuickAdapter<GuidelinesListBean, BaseViewHolder>(
    R.layout.item_guidelines){

    init {
        // Registers the download view so that the library reports taps on it through the adapter's
        // child click listener, not as item clicks.
        addChildClickViewIds(R.id.download)
    }

    override fun convert(holder: BaseViewHolder, item: GuidelinesListBean) {
        holder.itemView.findViewById<TextView>(R.id.title).text = item.fileName

    }
}
