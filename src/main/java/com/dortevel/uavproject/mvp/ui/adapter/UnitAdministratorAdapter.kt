/*
 * Binds each application record into an rc_item_appeal row and puts fixed labels before most
 * fields. The apply-system text comes from matching the row's applySys against the certificate
 * list given to setData, so setData has to run before rows are bound. setData triggers no refresh,
 * so rows already on screen keep their old text until they are bound again.
 */
package com.dortevel.uavproject.mvp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.event.UnitAdministratorBean

import java.util.ArrayList

class UnitAdministratorAdapter : BaseQuickAdapter<UnitAdministratorBean.RowsBean, BaseViewHolder>(R.layout.rc_item_appeal) {

    /**
     * Stays null until setData is called; while it is null or empty, every row shows the
     * apply-system label with nothing after it.
     */
    var mCertificateBeanList: ArrayList<CertificateBean>? = null

    fun setData(bean: ArrayList<CertificateBean>) {
        mCertificateBeanList = bean
    }

    override fun convert(holder: BaseViewHolder, item: UnitAdministratorBean.RowsBean) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.orgName
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_time).text = "提交时间：${item.createTime}"
        var applySysStr = ""
        // The last certificate whose value matches the apply system supplies the title
        mCertificateBeanList?.run {
            if (this.size > 0) {
                this.forEach {
                    if (it.`val`.equals(item.applySys)) {
                        applySysStr = it.title
                    }
                }
            }
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_phone).text = "申请系统：$applySysStr"
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_contact_person).text = "申请人：${item.applyPerson}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_cpxlh).text = "联系方式：${item.telephone}"
    }
}
