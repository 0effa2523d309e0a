/*
 * Activity-scoped presenter that receives its model and view through constructor injection and an
 * error handler, app manager, application and image loader through field injection. It starts no
 * requests of its own, and onDestroy defers entirely to BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.SafetyManagementContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SafetyManagementPresenter @Inject constructor(model: SafetyManagementContract.Model, rootView: SafetyManagementContract.View) : BasePresenter<SafetyManagementContract.Model, SafetyManagementContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
