/*
 * Binds each content-management row into the rc_item_lwas list item by writing its title,
 * description and publish date into three text views, with no state of its own beyond what
 * BaseQuickAdapter holds.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ContentManageBean

//内容管理——法律法规
class LawsAdapter : BaseQuickAdapter<ContentManageBean.RowsBean, BaseViewHolder>(R.layout.rc_item_lwas) {
    override fun convert(helper: BaseViewHolder, item: ContentManageBean.RowsBean) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_name).text = item.contentTitle
            itemView.findViewById<TextView>(R.id.tv_content1).text = item.contentDesc
            // The date goes to tv_content3, and no view called tv_content2 is set here.
            itemView.findViewById<TextView>(R.id.tv_content3).text = item.pubDate
        }
    }

}
