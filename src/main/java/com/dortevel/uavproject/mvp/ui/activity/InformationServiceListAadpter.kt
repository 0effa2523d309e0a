/*
 * Shows a list of plain strings, binding each one as the text of the title view in the
 * item_information_service layout.
 */
package com.dortevel.uavproject.mvp.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R

class InformationServiceListAadpter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_information_service, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.title,item)
    }
}
