/*
 * Lists content entries by title. A tap anywhere on a row's llItem container is forwarded, with
 * that row's item, to the setClackBack passed to the constructor.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ContentManageBean

class CommonProblemAdapter(val clockBack: setClackBack) : BaseQuickAdapter<ContentManageBean.RowsBean, BaseViewHolder>(R.layout.rc_item_first5) {

    override fun convert(helper: BaseViewHolder, item: ContentManageBean.RowsBean) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item.contentTitle

        helper.itemView.findViewById<LinearLayout>(R.id.llItem).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                clockBack.clackBack(item)
            }
        })


    }

    /**
     * The owner implements this to receive the tapped ContentManageBean.RowsBean. The adapter
     * keeps the one instance it was built with.
     */
    interface setClackBack {
        fun clackBack(item: ContentManageBean.RowsBean)
    }

}
