/*
 * Shows home page entries as an icon and a title, and passes the bound item to the setClackBack
 * given at construction when the llItem2 layout is tapped.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.model.entity.MeChildBean

class HomePageAdapter(val clockBack: setClackBack) : BaseQuickAdapter<MeChildBean.MeChildBean2, BaseViewHolder>(
    R.layout.rc_item_first2) {

    override fun convert(helper: BaseViewHolder, item: MeChildBean.MeChildBean2) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item.title
        // coverPath is used as a drawable resource id, not as a file path.
        helper.itemView.findViewById<ImageView>(R.id.image).setImageResource(item.coverPath)
        helper.itemView.findViewById<LinearLayout>(R.id.llItem2).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        clockBack.clackBack(item)
                    }
                }
        )
    }

    /**
     * Implemented by the owner, which receives the tapped entry itself.
     */
    interface setClackBack {
        fun clackBack(meChildBean2: MeChildBean.MeChildBean2)
    }

}
