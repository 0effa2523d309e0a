/*
 * Fills a license list row from a MyLicenseBean row by finding five text views by id on each bind
 * and writing one bean field into each.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.MyLicenseBean

class LicenseAdapter : BaseQuickAdapter<MyLicenseBean.RowsBean, BaseViewHolder>(R.layout.license_adapter_item){
    override fun convert(holder: BaseViewHolder, item: MyLicenseBean.RowsBean) {

        with(holder) {
            // The bean values are passed straight to setText with no formatting, so the row shows
            // them exactly as the bean holds them.
            itemView.findViewById<TextView>(R.id.tv_djrq).setText(item.CREATETIME)
            itemView.findViewById<TextView>(R.id.tv_xm).setText(item.XINGM)
            itemView.findViewById<TextView>(R.id.tv_zjhm).setText(item.ZHIZBH)
            // tv_qfrq reads the same CREATETIME value as tv_djrq, so both views show one date.
            itemView.findViewById<TextView>(R.id.tv_qfrq).setText(item.CREATETIME)
            itemView.findViewById<TextView>(R.id.tv_zzdj).setText(item?.cert_content)

        }
    }
}
