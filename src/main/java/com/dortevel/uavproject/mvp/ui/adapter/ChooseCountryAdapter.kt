/*
 * Country list adapter that inflates rc_item_country for each row and writes only the item's name
 * into tv_name.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CountryDataBean

class ChooseCountryAdapter : BaseQuickAdapter<CountryDataBean.RowsBean, BaseViewHolder>(R.layout.rc_item_country) {

    override fun convert(holder: BaseViewHolder, item: CountryDataBean.RowsBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = item.name
    }
}
