/*
 * Lists editable service entries, each with an icon, a title split over two lines and a check box,
 * with drag support from the library's DraggableModule. A tap on the check box posts the bound
 * item on the default EventBus.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.model.entity.MeChildBean
import org.greenrobot.eventbus.EventBus

class EditServicesAdapter : BaseQuickAdapter<MeChildBean.MeChildBean2, BaseViewHolder>(R.layout.rc_item_edit_services),
    DraggableModule {

    override fun convert(holder: BaseViewHolder, item: MeChildBean.MeChildBean2) {
        // Titles longer than six characters break after the sixth, so "ABCDEFGHI" shows "ABCDEF"
        // and then "GHI"; the title must not be null.
        if (item.title!!.length > 6) {
            val str1 = item.title!!.substring(0, 6)
            val str2 = item.title!!.substring(6, item.title!!.length)
            holder.itemView.findViewById<TextView>(R.id.title).text = str1
            holder.itemView.findViewById<TextView>(R.id.title2).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.title2).text = str2
        } else {
            holder.itemView.findViewById<TextView>(R.id.title).text = item.title
            holder.itemView.findViewById<TextView>(R.id.title2).visibility = View.GONE
        }
        holder.itemView.findViewById<ImageView>(R.id.image).setImageResource(item.coverPath)
        // A null check value counts as unchecked.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.check == true
        // The item itself is not changed here, so its check value reaches the box only on the next
        // bind.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener {
            EventBus.getDefault().post(item)
        }
    }

}
