/*
 * Activity-scoped presenter that gets its model and view through the constructor and its error
 * handler, application, image loader and app manager through injected lateinit fields. It makes no
 * requests and keeps no state of its own, and onDestroy only delegates to BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ForgetPasswordSureContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ForgetPasswordSurePresenter @Inject constructor(model: ForgetPasswordSureContract.Model, rootView: ForgetPasswordSureContract.View) :
    BasePresenter<ForgetPasswordSureContract.Model, ForgetPasswordSureContract.View>(model, rootView) {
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
