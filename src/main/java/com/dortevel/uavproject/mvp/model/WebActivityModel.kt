/*
 * Model for the web activity: Dagger creates one per activity scope, passing the repository
 * manager to BaseModel and injecting Gson and the Application afterwards.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.WebActivityContract
import javax.inject.Inject

@ActivityScope
class WebActivityModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WebActivityContract.Model {
    /**
     * Both lateinit fields are filled only after construction, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
