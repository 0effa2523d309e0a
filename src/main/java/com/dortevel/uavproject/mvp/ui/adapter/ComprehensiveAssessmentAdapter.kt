/*
 * Binds each assessment topic to a row with a star rating bar and a pass / no-pass pair of check
 * boxes, and writes rating changes straight back into the bound item's score string. The
 * constructor's mode makes a row read-only when it is 0 and editable for any other value. It is
 * read on every bind, so a change to it affects only rows bound afterwards.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ComprehensiveAssessmentBean
import com.willy.ratingbar.ScaleRatingBar

class ComprehensiveAssessmentAdapter(var mode: Int) : BaseQuickAdapter<ComprehensiveAssessmentBean.DataBean, BaseViewHolder>(
        R.layout.item_comprehensive_assessment) {

    override fun convert(holder: BaseViewHolder, item: ComprehensiveAssessmentBean.DataBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_topic).text = item.text
        // The old listener is removed first so that resetting the rating below does not write into
        // the item this recycled row held before, or overwrite this item's score with 0.
        holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setOnRatingChangeListener(null)
        // Reset to 0 so that a null or empty score does not show the rating left over from a
        // recycled row; a score that is not a number makes toFloat throw.
        holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating = 0f
        item.score?.let {
            if (it != "") {
                holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating = it.toFloat()
            }
        }
        // A change to 3.5 stars is stored as "3.5", the same form the bind code above reads back.
        holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setOnRatingChangeListener { ratingBar, rating, fromUser ->
            item?.score = rating.toString()
        }
//当模式为0（查看模式时，评分也不能点击）
        if (mode == 0) {
            holder.itemView.findViewById<CheckBox>(R.id.cb_pass).isEnabled = false
            holder.itemView.findViewById<CheckBox>(R.id.cb_pass).isClickable = false
            holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass).isEnabled = false
            holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass).isClickable = false
            holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setScrollable(false)
            holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setClickable(false)
        } else {
            // Both branches set every flag because view holders are reused between rows of either
            // state.
            holder.itemView.findViewById<CheckBox>(R.id.cb_pass).isEnabled = true
            holder.itemView.findViewById<CheckBox>(R.id.cb_pass).isClickable = true
            holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass).isEnabled = true
            holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass).isClickable = true
            holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setScrollable(true)
            holder.itemView.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setClickable(true)
        }
        // Any ispass other than "1", null included, shows the row as not passed.
        if (item.ispass == "1") {
            holder.itemView.findViewById<CheckBox>(R.id.cb_pass).isChecked = true
            holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass).isChecked = false
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.cb_pass).isChecked = false
            holder.itemView.findViewById<CheckBox>(R.id.cb_no_pass).isChecked = true
        }
    }


}
