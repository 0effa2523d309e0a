/*
 * Lists license records, showing for each one a running sequence label, the XINGM value and the
 * title of the nested CHILD_ZHIZZL object.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.MyLicenseBean

class MyLicenseAdapter : BaseQuickAdapter<MyLicenseBean.RowsBean, BaseViewHolder>(R.layout.rc_item_my_license) {
    override fun convert(holder: BaseViewHolder, item: MyLicenseBean.RowsBean) {
        // The label is the position plus one, so the first row reads 序号1. It is worked out at bind
        // time, so a row's number changes only when that row is bound again.
        val num = holder.adapterPosition + 1
        with(holder) {
            itemView.findViewById<TextView>(R.id.tv_title).text = "序号$num"
            itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = item.XINGM
            // If CHILD_ZHIZZL is null, the safe call gives null instead of throwing.
            itemView.findViewById<AppCompatTextView>(R.id.tv_license_type).text =
                item?.CHILD_ZHIZZL?.title
        }
    }
}
