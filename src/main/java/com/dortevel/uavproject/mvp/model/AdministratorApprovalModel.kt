/*
 * Acts as a fragment-scoped model for the administrator approval contract, so one instance is
 * shared within its fragment component. Dagger builds it from the repository manager.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.AdministratorApprovalContract

import javax.inject.Inject

@FragmentScope
class AdministratorApprovalModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AdministratorApprovalContract.Model {
    /**
     * These fields are lateinit and injected after construction, so an early read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
