/*
 * Lists CertificateBean entries by title, with a checkbox whose role depends on two mode flags. In
 * isDouble mode, rows post the tapped bean on the default EventBus. In isTwo mode, the checkbox
 * shows isChecked but cannot be used. Otherwise the checkbox is hidden. The flags are read only
 * during binding, so set them before binding data or refresh the list afterwards.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CertificateBean

import org.greenrobot.eventbus.EventBus

class SelectReasonAdapter : BaseQuickAdapter<CertificateBean, BaseViewHolder>(R.layout.rc_item_manufacturer) {
    var isDouble = false
    var isTwo = false

    fun setIsDouble(d: Boolean) {
        isDouble = d
    }
    fun setIsTwo(d: Boolean) {
        isTwo = d
    }

    override fun convert(holder: BaseViewHolder, item: CertificateBean) {
        // isDouble is checked first, so it wins when both flags are true.
        if (isDouble) {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                EventBus.getDefault().post(item)
            }
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).setOnClickListener {
                EventBus.getDefault().post(item)
            }
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked
        } else {
            if (isTwo) {
                // Disabling the checkbox stops the user from toggling it here, because this branch
                // posts no events.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isEnabled = false
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked
            } else {
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check).visibility = View.GONE
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
    }


}
