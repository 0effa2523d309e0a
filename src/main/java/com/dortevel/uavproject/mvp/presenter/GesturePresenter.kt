/*
 * Activity-scoped presenter that only wires up its dependencies: the model and view come through
 * the constructor, and the error handler, application, image loader and app manager come through
 * lateinit fields filled by the injector. It holds no other state, and onDestroy just calls the
 * base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.GestureContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 手势密码
 */
@ActivityScope
class GesturePresenter @Inject constructor(model: GestureContract.Model, rootView: GestureContract.View) :
    BasePresenter<GestureContract.Model, GestureContract.View>(model, rootView) {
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
