/*
 * RecyclerView adapter whose rows inflate the rc_item_approval_pending layout, one for each
 * ApprovalPendingItemBean.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.model.entity.ApprovalPendingBean

class ApprovalPendingUavAdapter : BaseQuickAdapter<ApprovalPendingBean.ApprovalPendingItemBean, BaseViewHolder>(R.layout.rc_item_approval_pending) {
    override fun convert(helper: BaseViewHolder, item: ApprovalPendingBean.ApprovalPendingItemBean) {
    }
}
