/*
 * Delivers SubjectExaminationBean.DataBean items in one call with id and masterId, which may both
 * be null.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.SubjectExaminationBean

interface SubjectExaminationContract {
    interface View : IView {
        fun onData(id: String?, masterId: String?, mingxksx: List<SubjectExaminationBean.DataBean>)
    }

    interface Model : IModel
}
