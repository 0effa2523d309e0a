package com.dortevel.uavproject.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.SearchServiceContract

import javax.inject.Inject

/**
 * One instance per activity scope; Gson and Application are injected into its fields after construction.
 */
@ActivityScope
class SearchServiceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchServiceContract.Model {
    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException, so
     * the constructor cannot use it.
     */
    @Inject
    lateinit var mGson: Gson
    /**
     * Holding the Application, not an activity, keeps this field from pinning the scoped activity
     * in memory.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates cleanup to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
