/*
 * Maps PersonInforMationModel onto PersonInforMationContract.Model and hands out the View supplied
 * at construction, both cached for the life of one activity component.
 */
package com.dortevel.uavproject.di.module

import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.mvp.contract.PersonInforMationContract
import com.dortevel.uavproject.mvp.model.PersonInforMationModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * Description:
 * 类名： PersonInforMationModule
 *
 * ================================================
 */
@Module
//构建PersonInforMationModule的时候,传入PersonInforMationContract.View
class PersonInforMationModule(private val view: PersonInforMationContract.View) {

    /**
     * Returns the same stored reference each time, and ActivityScope also caches it, so every
     * consumer in the component sees one View.
     */
    @ActivityScope
    @Provides
    fun providePersonInforMationView(): PersonInforMationContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePersonInforMationModel(model: PersonInforMationModel): PersonInforMationContract.Model {
        return model
    }
}
