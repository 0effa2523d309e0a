/*
 * Supplies Dagger with the ComprehensiveAssessment View and Model under their contract interfaces,
 * each cached once per activity-scoped component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.ComprehensiveAssessmentContract
import com.dortevel.uavproject.mvp.model.ComprehensiveAssessmentModel

import dagger.Module
import dagger.Provides

@Module
//构建ComprehensiveAssessmentModule时,将View的实现类作为参数传递进来
class ComprehensiveAssessmentModule(private val view: ComprehensiveAssessmentContract.View) {

    @ActivityScope
    @Provides
    fun provideComprehensiveAssessmentView(): ComprehensiveAssessmentContract.View {
        return view
    }

    /**
     * Callers asking for the contract's Model get this concrete ComprehensiveAssessmentModel,
     * which Dagger itself must be able to build.
     */
    @ActivityScope
    @Provides
    fun provideComprehensiveAssessmentModel(model: ComprehensiveAssessmentModel): ComprehensiveAssessmentContract.Model {
        return model
    }

}
