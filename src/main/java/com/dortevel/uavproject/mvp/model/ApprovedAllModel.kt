package com.dortevel.uavproject.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.ApprovedAllContract

import javax.inject.Inject

/**
 * Fragment scoped model, so its lifetime follows the owning fragment; its fields are injected after construction.
 */
@FragmentScope
class ApprovedAllModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ApprovedAllContract.Model {
    /**
     * lateinit: reading either field before fragment injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates cleanup to BaseModel.
     */
    override fun onDestroy() {
        // Keep the super call so BaseModel still performs its cleanup.
        super.onDestroy()
    }
}
