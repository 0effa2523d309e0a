/*
 * Fills one item_theory_test row per theory-test record for a BaseQuickAdapter list, in the same
 * way as the practice-test adapter. convert runs for each bound row, numbers it from its adapter
 * position and copies record fields into TextViews by id. The one difference is that the pass
 * result arrives as a code and is turned into a label before display.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.TheoryTestBean

class TheoryTestAdapter : BaseQuickAdapter<TheoryTestBean.RowsBean, BaseViewHolder>(R.layout.item_theory_test) {

    override fun convert(holder: BaseViewHolder, item: TheoryTestBean.RowsBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_xh).text = (holder.adapterPosition + 1).toString()
        holder.itemView.findViewById<TextView>(R.id.tv_xm).text = item.XINGM
        holder.itemView.findViewById<TextView>(R.id.tv_zjlx).text = item.ZHENGJLX
        holder.itemView.findViewById<TextView>(R.id.tv_zjhm).text = item.ZHENGJHM
        holder.itemView.findViewById<TextView>(R.id.tv_pxpcmc).text = item.PICMC
        holder.itemView.findViewById<TextView>(R.id.tv_pxpcrq).text = item.THEORY_DATE
        holder.itemView.findViewById<TextView>(R.id.tv_ksd).text = item.EXAM_PLACE
        holder.itemView.findViewById<TextView>(R.id.tv_llfs).text = item.THEORY_SCORE
        // Maps "0" to the absent label, "1" to failed and "2" to passed. Null and any other code
        // give an empty string, so the view is also cleared when a row is reused.
        holder.itemView.findViewById<TextView>(R.id.tv_llccsftg).text = when (item.THEORY_PASS) {
            null -> ""
            "0" -> "缺考"
            "1" -> "考试未通过"
            "2" -> "考试通过"
            else -> {
                ""
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_zzzl).text = item.ZHIZZL
        holder.itemView.findViewById<TextView>(R.id.tv_lbdj).text = item.LEIBDJ
        holder.itemView.findViewById<TextView>(R.id.tv_jbdj).text = item.JIBDJ
        holder.itemView.findViewById<TextView>(R.id.tv_csjdj).text = item.CHAOSJDJ
        holder.itemView.findViewById<TextView>(R.id.tv_jydj).text = item.JIAOYDJ
        holder.itemView.findViewById<TextView>(R.id.tv_ksyqr).text = item.COMMISSION
    }
}
