/*
 * Model for the Work screen: scoped to a fragment, it hands the repository manager to BaseModel
 * and later receives Gson and the Application as fields.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.WorkContract
import javax.inject.Inject

@FragmentScope
class WorkModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContract.Model {
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    /**
     * Adds nothing of its own; the teardown comes from BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
