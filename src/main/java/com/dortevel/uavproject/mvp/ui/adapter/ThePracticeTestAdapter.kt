/*
 * Fills one item_the_practice_test row per practice-test record for a BaseQuickAdapter list. The
 * library calls convert for each row it binds. convert finds each TextView by id and copies one
 * record field into it unchanged, so all values, pass flags included, appear exactly as received.
 * Only the row number is derived, and the adapter keeps no state of its own.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ThePracticeTestBean

class ThePracticeTestAdapter : BaseQuickAdapter<ThePracticeTestBean.RowsBean, BaseViewHolder>(R.layout.item_the_practice_test) {

    /**
     * Every bind rewrites each view here, including when a recycled holder is reused; a view left
     * out would keep the text of the record it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: ThePracticeTestBean.RowsBean) {
        // The row number is the adapter position plus one, so position 0 shows "1".
        holder.itemView.findViewById<TextView>(R.id.tv_xh).text = (holder.adapterPosition + 1).toString()
        holder.itemView.findViewById<TextView>(R.id.tv_xm).text = item.XINGM
        holder.itemView.findViewById<TextView>(R.id.tv_zjlx).text = item.ZHENGJLX
        holder.itemView.findViewById<TextView>(R.id.tv_zjhm).text = item.ZHENGJHM
        // Set to an empty string rather than a record field, which also clears any text left in a
        // recycled row.
        holder.itemView.findViewById<TextView>(R.id.tv_pxpcmc).text = ""
        holder.itemView.findViewById<TextView>(R.id.tv_sjksrq).text = item.PRACTICE_DATE
        holder.itemView.findViewById<TextView>(R.id.tv_ksd).text = item.EXAM_PLACE
        holder.itemView.findViewById<TextView>(R.id.tv_sjcjsftg).text = item.SHIJKSJL
        holder.itemView.findViewById<TextView>(R.id.tv_llccsftg).text = item.theoryPass
        holder.itemView.findViewById<TextView>(R.id.tv_zzzl).text = item.ZHIZZL
        holder.itemView.findViewById<TextView>(R.id.tv_lbdj).text = item.LEIBDJ
        holder.itemView.findViewById<TextView>(R.id.tv_jbdj).text = item.JIBDJ
        holder.itemView.findViewById<TextView>(R.id.tv_csjdj).text = item.CHAOSJDJ
        holder.itemView.findViewById<TextView>(R.id.tv_jydj).text = item.JIAOYDJ
        holder.itemView.findViewById<TextView>(R.id.tv_zhwdksrq).text = item.ZONGHWDKSRQ
        holder.itemView.findViewById<TextView>(R.id.tv_zhwdsftg).text = item.COMPREHENSIVE_PASS
        holder.itemView.findViewById<TextView>(R.id.tv_zhwdksy).text = item.COMMISSION_ZHWD
        holder.itemView.findViewById<TextView>(R.id.tv_fxksrq).text = item.FEIXKSRQ
        holder.itemView.findViewById<TextView>(R.id.tv_fxsftg).text = item.FLIGHT_PASS
        holder.itemView.findViewById<TextView>(R.id.tv_fxksy).text = item.COMMISSION_FX
        holder.itemView.findViewById<TextView>(R.id.tv_dmzksrq).text = item.DIMZKSRQ
        holder.itemView.findViewById<TextView>(R.id.tv_dmzsftg).text = item.GROUND_PASS
        holder.itemView.findViewById<TextView>(R.id.tv_dmzksy).text = item.COMMISSION_DMZ
        holder.itemView.findViewById<TextView>(R.id.tv_ksyqr).text = item.COMMISSION
    }
}
