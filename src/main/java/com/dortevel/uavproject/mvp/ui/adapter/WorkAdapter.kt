/*
 * Binds each MeChildBean.MeChildBean2 into an rc_item_first3 row, showing its title and cover
 * image, and passes taps on the lltitle block to the setClackBack given to the constructor. A tap
 * is dropped whenever ClickInterceptor.intercept() returns true.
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
import com.dortevel.uavproject.util.ClickInterceptor

class WorkAdapter(private val clockBack: WorkAdapter.setClackBack) :
    BaseQuickAdapter<MeChildBean.MeChildBean2, BaseViewHolder>(R.layout.rc_item_first3) {

    override fun convert(helper: BaseViewHolder, item: MeChildBean.MeChildBean2) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item.title
        // coverPath is used directly as a drawable resource id, so it must name a resource that
        // exists in this app.
        helper.itemView.findViewById<ImageView>(R.id.image).setImageResource(item.coverPath)
        helper.itemView.findViewById<LinearLayout>(R.id.lltitle).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickInterceptor.intercept()) return
                if (clockBack != null)
                    clockBack.clackBack(item)
            }
        })
    }


    /**
     * The host implements this to receive the bean of the row whose lltitle block was tapped.
     */
    interface setClackBack {
        fun clackBack(item: MeChildBean.MeChildBean2)
    }
}
