/*
 * Presenter for CreateGestureContract with the same shape as ConsultPresenter. It is
 * activity-scoped, receives four dependencies by field injection, and has no request or View
 * callback logic of its own, so teardown is left wholly to BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.CreateGestureContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CreateGesturePresenter @Inject constructor(model: CreateGestureContract.Model, rootView: CreateGestureContract.View) : BasePresenter<CreateGestureContract.Model, CreateGestureContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
