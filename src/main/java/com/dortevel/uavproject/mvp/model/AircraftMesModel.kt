/*
 * Acts as an activity-scoped model for the aircraft contract, created by Dagger from the
 * repository manager. onDestroy adds nothing to BaseModel.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.AircraftMesContract

import javax.inject.Inject

@ActivityScope
class AircraftMesModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AircraftMesContract.Model {
    /**
     * These fields are lateinit and injected after the constructor runs, so they are unset during
     * construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
