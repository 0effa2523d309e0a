/*
 * Binds each appeal row into rc_item_appeal. It fills the title, submit time, phone, contact
 * person and serial number text views, and prefixes every value except the title with a fixed
 * Chinese label.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.AppealBean

class AppealListAdapter : BaseQuickAdapter<AppealBean.RowsBean, BaseViewHolder>(R.layout.rc_item_appeal) {

    override fun convert(holder: BaseViewHolder, item: AppealBean.RowsBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.chanpmc
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_time).text = "提交时间：${item.createTime}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_phone).text = "手机号：${item.shoujhm}"
        // The contact name comes from xingm only when suoyqrlx is exactly the string "0". Any
        // other value, null included, shows lianxr instead.
        if (item.suoyqrlx=="0"){
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_contact_person).text = "联系人：${item.xingm}"
        }else{
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_contact_person).text = "联系人：${item.lianxr}"
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_cpxlh).text = "产品序列号/出厂序号(SN)：${item.chanpxlh}"
    }
}
