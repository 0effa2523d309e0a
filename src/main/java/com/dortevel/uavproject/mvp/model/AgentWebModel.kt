/*
 * Acts as an activity-scoped model for the web contract, constructed by Dagger with the repository
 * manager. onDestroy only calls the BaseModel version.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.AgentWebContract

import javax.inject.Inject

@ActivityScope
class AgentWebModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AgentWebContract.Model {
    /**
     * These fields are filled by Dagger field injection, and reading either before that throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
