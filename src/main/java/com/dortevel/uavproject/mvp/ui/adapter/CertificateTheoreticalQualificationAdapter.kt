/*
 * Binds each theoretical-qualification row: a sequence label numbered from one, the holder's name,
 * and the certificate number.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CertificateTheoreticalQualificationBean

class CertificateTheoreticalQualificationAdapter : BaseQuickAdapter<CertificateTheoreticalQualificationBean.RowsBean, BaseViewHolder>(R.layout.item_certificate_theoretical_qualification) {
    override fun convert(holder: BaseViewHolder, item: CertificateTheoreticalQualificationBean.RowsBean) {
        // adapterPosition counts from zero, so the row at position 2 is labelled 序号3. The number
        // follows the row's position at bind time, not any field of the item.
        val i = holder.adapterPosition + 1
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = "序号${i}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = item.XINGM
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_certificate_number).text = item.ZHENGSBH
    }
}
