/*
 * Defines the callbacks a view gets for three separate requests, each reported as a success and
 * error pair with no data, plus one data delivery; the Model adds nothing.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ComprehensiveAssessmentBean

/**
 * ================================================
 * 综合考评 契约类  视图
 *
 */
interface ComprehensiveAssessmentContract {

    interface View : IView{
        fun onComprehensiveAssessmentSuccess()
        fun onComprehensiveAssessmentError()
        /**
         * Receives two string identifiers together with a MutableList of DataBean items, so the
         * view may change the list it is handed.
         */
        fun onData(id: String, masterId: String, mingxksx: MutableList<ComprehensiveAssessmentBean.DataBean>)
        fun onSubjectExaminationError()
        fun onSubjectExaminationSuccess()
        fun onSubmitExaminationSubjectsSuccess()
        fun onSubmitExaminationSubjectsError()
    }

    interface Model : IModel {

    }
}
