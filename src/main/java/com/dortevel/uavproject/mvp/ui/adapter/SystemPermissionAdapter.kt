/*
 * Fills one row for each permission request record. The title comes from shenqr, and four detail
 * lines each join a fixed Chinese label to one field of the record. The adapter sets no listeners,
 * so it only displays data.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.SystemPermissionBean

class SystemPermissionAdapter :
    BaseQuickAdapter<SystemPermissionBean.RowsBean, BaseViewHolder>(R.layout.rc_item_system_permission) {
    override fun convert(holder: BaseViewHolder, item: SystemPermissionBean.RowsBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.shenqr
        // Kotlin's String.plus accepts a nullable value, so a null field appears as the text
        // "null" after its label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_sqsj).text =
            "申请时间：" + item.shenqsj
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_sqyy).text =
            "申请原因：" + item.shenqyy
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_sqr).text =
            "申请人：" + item.registrantName
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_sjhm).text =
            "手机号码 ：" + item.registrantTel

    }
}
