/*
 * Binds message rows into rc_item_mymessages, putting each message's title and creation time into
 * two text views.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.MessageDataBean

class MyMessagesAdapter : BaseQuickAdapter<MessageDataBean.RowsBean, BaseViewHolder>(R.layout.rc_item_mymessages) {
    override fun convert(helper: BaseViewHolder, item: MessageDataBean.RowsBean) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_title).text = item.title
            // tv_content receives createtime, so the row shows only a title and a time and no
            // message body.
            itemView.findViewById<TextView>(R.id.tv_content).text = item.createtime
        }
    }

}
