/*
 * Shows each content row's title and body text, and hands the row's item to the setClackBack given
 * at construction when its llItem layout is tapped.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ContentManageBean

class GuidanceAdapter(val clockBack: setClackBack) : BaseQuickAdapter<ContentManageBean.RowsBean,
        BaseViewHolder>(R.layout.rc_item_first4) {

    override fun convert(helper: BaseViewHolder, item: ContentManageBean.RowsBean) {
        helper.itemView.findViewById<TextView>(R.id.pos).text = item.contentTitle
        helper.itemView.findViewById<TextView>(R.id.title).text = item.contentCont

        // A new listener is set on each bind, replacing the one from the row's earlier item.
        helper.itemView.findViewById<LinearLayout>(R.id.llItem).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        clockBack.clackBack(item)
                    }
                }
        )

    }

    /**
     * Implemented by the adapter's owner; clackBack receives the item exactly as bound, without
     * its position.
     */
    interface setClackBack {
        fun clackBack(item: ContentManageBean.RowsBean)
    }

}
