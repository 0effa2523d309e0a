/*
 * Provides Dagger with the SubjectExamination View and Model as SubjectExaminationContract types,
 * each kept once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.SubjectExaminationContract
import com.dortevel.uavproject.mvp.model.SubjectExaminationModel

import dagger.Module
import dagger.Provides

@Module
//构建SubjectExaminationModule时,将View的实现类作为参数传递进来
class SubjectExaminationModule(private val view: SubjectExaminationContract.View) {

    @ActivityScope
    @Provides
    fun provideSubjectExaminationView(): SubjectExaminationContract.View {
        return view
    }

    /**
     * Requests for SubjectExaminationContract.Model resolve to this SubjectExaminationModel, which
     * Dagger must build.
     */
    @ActivityScope
    @Provides
    fun provideSubjectExaminationModel(model: SubjectExaminationModel): SubjectExaminationContract.Model {
        return model
    }

}
