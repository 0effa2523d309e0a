/*
 * Shows LevelDataEntity items through data binding: the generated binding for the row layout
 * receives the whole entity, and the layout's expressions fill the row.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.databinding.LevelOfDetailItemBinding
import com.dortevel.uavproject.entity.LevelDataEntity

class LevelOfDetailAdapter :
    BaseQuickAdapter<LevelDataEntity, BaseDataBindingHolder<LevelOfDetailItemBinding>>(R.layout.level_of_detail_item) {
    override fun convert(
        holder: BaseDataBindingHolder<LevelOfDetailItemBinding>,
        item: LevelDataEntity
    ) {
        holder.dataBinding?.data = item
        // Applies the binding at once, so a recycled row shows the new item's values before it is
        // drawn rather than one frame later.
        holder.dataBinding?.executePendingBindings()
    }

}
