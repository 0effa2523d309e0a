/*
 * Shows one statistics row per item, where each item is a list of strings whose first entry is a
 * name and whose second is a count, formatted with grouping separators when it is a whole number.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import java.text.DecimalFormat

class DataStatisticsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.rc_item_statistics) {

    override fun convert(holder: BaseViewHolder, data: Any) {
        // Each item must be a List<String>, because this cast is unchecked.
        convert(holder, item = data as List<String>)
    }

    protected fun convert(holder: BaseViewHolder, item: List<String>) {

        (0..item.size - 1).forEach {
            if (it == 0) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).apply {
                    text = item[0]
                }
            } else if (it == 1) {
                try {
                    // The pattern groups by three digits, so "1234567" becomes "1,234,567" where
                    // the locale uses commas; text such as "12.5" fails toInt and is shown
                    // unchanged.
                    val number = DecimalFormat("#,##,##,###").format(item[1].toInt())
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_number).apply {
                        text = number
                    }
                } catch (e: Exception) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_number).apply {
                        text = item[1]
                    }
                }
            }
        }
    }
}
