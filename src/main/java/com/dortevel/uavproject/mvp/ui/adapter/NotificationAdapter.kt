/*
 * Binds notice rows of the content-management data into rc_item_notification. It uses the same
 * three fields and view ids as LawsAdapter and differs only in the layout it inflates.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ContentManageBean

//内容管理——通知公告
class NotificationAdapter : BaseQuickAdapter<ContentManageBean.RowsBean, BaseViewHolder>(R.layout.rc_item_notification) {
    override fun convert(helper: BaseViewHolder, item: ContentManageBean.RowsBean) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_name).text = item.contentTitle
            itemView.findViewById<TextView>(R.id.tv_content1).text = item.contentDesc
            // As in LawsAdapter, tv_content3 takes pubDate and tv_content2 is left alone.
            itemView.findViewById<TextView>(R.id.tv_content3).text = item.pubDate
        }
    }

}
