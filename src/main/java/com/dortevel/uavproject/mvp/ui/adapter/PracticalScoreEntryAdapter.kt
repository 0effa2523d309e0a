/*
 * Binds each practical-score row bean to a row of rc_practical_score_entry, filling the text cells
 * from the bean's getters and setting the backgrounds of three action views from mShiflr. mShiflr
 * is read on every bind rather than once, so reassigning it changes only rows bound afterwards;
 * rows already on screen keep their old backgrounds until they are rebound.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.PracticalScoreEntryBean

class PracticalScoreEntryAdapter(var mShiflr: String?) :
    BaseQuickAdapter<PracticalScoreEntryBean.RowsBean, BaseViewHolder>(
        R.layout.rc_practical_score_entry
    ) {

    override fun convert(holder: BaseViewHolder, item: PracticalScoreEntryBean.RowsBean) {
        // The index is 1-based and comes from the holder's position, not from the bean: the row at
        // position 0 shows "1".
        holder.itemView.findViewById<TextView>(R.id.tv_xh).text = (holder.layoutPosition+1).toString()
        holder.itemView.findViewById<TextView>(R.id.tv_djbh).text = item.getBILLCODE()
        holder.itemView.findViewById<TextView>(R.id.tv_djrq).text = item.getBILLDATE()
        holder.itemView.findViewById<TextView>(R.id.tv_xm).text = item.getXINGM()
        holder.itemView.findViewById<TextView>(R.id.tv_zjhm).text = item.getZHENGJHM()
        // Set to an empty string on every bind rather than left untouched, so a recycled view
        // never keeps text from an earlier row.
        holder.itemView.findViewById<TextView>(R.id.tv_ksd).text = ""
        holder.itemView.findViewById<TextView>(R.id.tv_ksy).text = item.getCOMMISSION()
        holder.itemView.findViewById<TextView>(R.id.tv_zzzl).text = item.getZzzl()
        holder.itemView.findViewById<TextView>(R.id.tv_lbdj).text = item.getLbdj()
        holder.itemView.findViewById<TextView>(R.id.tv_csjdj).text = item.getCsjdj()
        holder.itemView.findViewById<TextView>(R.id.tv_ksrq).text = item.getPRACTICE_DATE()
        holder.itemView.findViewById<TextView>(R.id.tv_jydj).text = item.getJiaoydj()
        holder.itemView.findViewById<TextView>(R.id.tv_jbdj).text = item.getJbdj()
        //需要用到shiflr
        if (mShiflr == "0"){//可操作
            holder.itemView.findViewById<TextView>(R.id.btn_ckcj).setBackgroundResource(R.drawable.shape_btn_blue_radius4)
            holder.itemView.findViewById<TextView>(R.id.tv_cjlr).setBackgroundResource(R.drawable.shape_btn_blue_radius4)
            holder.itemView.findViewById<TextView>(R.id.btn_cjqr).setBackgroundResource(R.drawable.shape_btn_blue_radius4)
        }else{
            // btn_ckcj gets the blue background in both branches, so only tv_cjlr and btn_cjqr
            // change with mShiflr. Because each branch sets all three views, a recycled row never
            // keeps a stale background.
            holder.itemView.findViewById<TextView>(R.id.btn_ckcj).setBackgroundResource(R.drawable.shape_btn_blue_radius4)
            holder.itemView.findViewById<TextView>(R.id.tv_cjlr).setBackgroundResource(R.drawable.shape_btn_gray_radius4)
            holder.itemView.findViewById<TextView>(R.id.btn_cjqr).setBackgroundResource(R.drawable.shape_btn_gray_radius4)
        }

    }

}
