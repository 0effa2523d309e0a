/*
 * Renders the user's drones. Before filling four detail fields, it works out a suffix for the name
 * label and a color for a side line from two status strings. A noFile of "1" takes priority over
 * zhuangt, so such a row is labeled as pending in orange whatever its zhuangt is. Every branch
 * sets both the name text and the line color, so a recycled row never keeps the previous item's
 * styling.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.MyDroneBean

class MyUavAdapter : BaseQuickAdapter<MyDroneBean.RowsBean, BaseViewHolder>(R.layout.rc_item_myuav) {
    override fun convert(helper: BaseViewHolder, item: MyDroneBean.RowsBean) {
        // For Kotlin strings, == means equals, so a noFile of null or of anything but "1" moves on
        // to the zhuangt check. For example, with noFile "1" and uasCode "A01", the row shows
        // "A01（待完善）".
        if (item?.noFile=="1"){
            helper.itemView.findViewById<TextView>(R.id.tv_name).text =
                item.uasCode + "（待完善）"
            helper.itemView.findViewById<View>(R.id.v_line)
                .setBackgroundResource(R.color.public_color_ff7f27)
        }else{
            // zhuangt "0" (blue, 正常) and "3" (red, 注销) get a label and line color; others show the bare code and the grey line.
            if (item.zhuangt.equals("0")) {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text =
                    item.uasCode + "（正常）"
                helper.itemView.findViewById<View>(R.id.v_line)
                    .setBackgroundResource(R.color.public_color_4A7CD7)

            } else if (item.zhuangt.equals("3")) {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text =
                    item.uasCode + "（注销）"
                helper.itemView.findViewById<View>(R.id.v_line)
                    .setBackgroundResource(R.color.red)

            } else {
                // Any zhuangt other than "0" or "3", such as "1" or "2", shows the uasCode with
                // nothing added.
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.uasCode
                helper.itemView.findViewById<View>(R.id.v_line).setBackgroundResource(R.color.public_color_EDEDED)
            }
        }

        // These four detail fields are filled every time, whichever status branch ran above.
        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_content1).text = item.shengccsmc
            itemView.findViewById<TextView>(R.id.tv_content2).text = item.chanpmc
            itemView.findViewById<TextView>(R.id.tv_content3).text = item.chanpxh
            itemView.findViewById<TextView>(R.id.tv_time).text = item.createTime

        }
    }

}
