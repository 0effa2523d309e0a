/*
 * Joins the SystemPerApp3 contract's Model and View through BasePresenter and adds no behaviour of
 * its own. It makes no requests, none of its four injected fields is read, and onDestroy only
 * calls the base.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.SystemPerApp3Contract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SystemPerApp3Presenter @Inject constructor(
    model: SystemPerApp3Contract.Model,
    rootView: SystemPerApp3Contract.View
) :
    BasePresenter<SystemPerApp3Contract.Model, SystemPerApp3Contract.View>(
        model,
        rootView
    ) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Any cleanup added here should keep the super call, so that the base teardown still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
