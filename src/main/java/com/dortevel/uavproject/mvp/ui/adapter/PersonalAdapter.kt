/*
 * Shows a selectable list of PopBean names, coloring the selected entry and hiding the divider
 * under the final row. Selection is kept in each PopBean's isSelect flag, so callers change the
 * flag on the data and then refresh the adapter to show the new colors. The Context passed in is
 * used only to look up colors.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.model.entity.PopBean

class PersonalAdapter(data: ArrayList<PopBean>, val content: Context) : BaseQuickAdapter<PopBean, BaseViewHolder>(
    R.layout.activity_contract_message_commom_item_view,
    data
) {
    override fun convert(helper: BaseViewHolder, item: PopBean) {
       helper.itemView.findViewById<TextView>(R.id.tvTitle).text=item.name
        // A row is the last one when its position plus one equals the list size, for example
        // position 4 in a list of 5. This method only ever sets the divider to GONE and never sets
        // it back to visible.
        if (data.size==helper.adapterPosition+1){
            helper.itemView.findViewById<View>(R.id.v_line).visibility=View.GONE
        }
        // Selected items use public_color_4A7CD7 and all others use black. Both branches set a
        // color, so a recycled title never keeps the old one.
        if (item.isSelect){
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(ArmsUtils.getColor(content,R.color.public_color_4A7CD7))
        }else if(!item.isSelect){
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(ArmsUtils.getColor(content,R.color.black))

        }
    }

}
