/*
 * Presenter bound to ChangeUnitAdministratorContract that, as shown, only hands its Model and View
 * to BasePresenter and receives AppManager, Application, RxErrorHandler and ImageLoader by field
 * injection; it issues no requests, and onDestroy just calls the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ChangeUnitAdministratorContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ChangeUnitAdministratorPresenter
@Inject
constructor(model: ChangeUnitAdministratorContract.Model, rootView: ChangeUnitAdministratorContract.View) :
        BasePresenter<ChangeUnitAdministratorContract.Model, ChangeUnitAdministratorContract.View>(model, rootView) {
    // These lateinit fields are filled by Dagger after construction, so reading one before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()

    }
}
