/*
 * Binds each product row to product_item, showing the product name and model after fixed Chinese
 * labels and choosing the title colour from the row's data state.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.ProductModelBean

class ProductModelAdapter : BaseQuickAdapter<ProductModelBean.RowsBean, BaseViewHolder>(R.layout.product_item) {
    override fun convert(holder: BaseViewHolder, item: ProductModelBean.RowsBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text="产品名称："+item.getChanpmc()
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_code).text="产品型号："+item.getChanpxh()
        // A data state of 1 gives a gray title and any other value gives black. Both branches set
        // the colour, so a recycled view never keeps the previous row's colour.
        if(item.getDataState()==1){
            holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#FF666666"))
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#000000"))
        }
    }
}
