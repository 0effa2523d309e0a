/*
 * Ties RegisteredComplaintContract's Model and View together through BasePresenter and holds four
 * injected services. It sends no requests and makes no view calls, and onDestroy only defers to
 * the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.RegisteredComplaintContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * With activity scope, each activity component that carries the scope shares a single instance.
 */
@ActivityScope
class RegisteredComplaintPresenter @Inject constructor(model: RegisteredComplaintContract.Model, rootView: RegisteredComplaintContract.View) :
    BasePresenter<RegisteredComplaintContract.Model, RegisteredComplaintContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
