/*
 * Supplies the BasicInformationGrades view given at construction and the Dagger-built
 * BasicInformationGradesModel to an activity-scoped graph, each typed as its contract interface.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.BasicInformationGradesContract
import com.dortevel.uavproject.mvp.model.BasicInformationGradesModel

import dagger.Module
import dagger.Provides

@Module
//构建BasicInformationGradesModule时,将View的实现类作为参数传递进来
class BasicInformationGradesModule(private val view: BasicInformationGradesContract.View) {

    @ActivityScope
    @Provides
    fun provideBasicInformationGradesView(): BasicInformationGradesContract.View {
        return view
    }

    /**
     * The binding is ActivityScope, so every consumer within one component sees the same model,
     * and the installing component must also be ActivityScope.
     */
    @ActivityScope
    @Provides
    fun provideBasicInformationGradesModel(model: BasicInformationGradesModel): BasicInformationGradesContract.Model {
        return model
    }

}
