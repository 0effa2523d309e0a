/*
 * Connects a model and a view through BasePresenter and receives the error handler, application,
 * image loader and app manager by field injection; reading any of these lateinit fields before
 * injection has run throws. No requests are made here, and onDestroy adds nothing to the base
 * teardown.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.GuidanceDetailsContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 指南详情
 */
@ActivityScope
class GuidanceDetailsPresenter @Inject constructor(model: GuidanceDetailsContract.Model, rootView: GuidanceDetailsContract.View) :
    BasePresenter<GuidanceDetailsContract.Model, GuidanceDetailsContract.View>(model, rootView) {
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
