/*
 * Acts as an activity-scoped model for the new-user contract, built by Dagger around the
 * repository manager. onDestroy does nothing beyond BaseModel.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.AddNewUserContract

import javax.inject.Inject

@ActivityScope
class AddNewUserModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AddNewUserContract.Model {
    /**
     * Gson and Application are set by field injection after construction, so neither may be read
     * in the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
