/*
 * Model for the UserNumber screen: Dagger builds one per fragment scope from the repository
 * manager, then fills in Gson and the Application by field injection.
 */
package com.dortevel.uavproject.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dortevel.uavproject.mvp.contract.UserNumberContract
import javax.inject.Inject

@FragmentScope
class UserNumberModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserNumberContract.Model {
    @Inject
    lateinit var mGson : Gson
    /**
     * Set by member injection after the constructor runs, so reading it in the constructor or an
     * init block throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication : Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
