/*
 * Presenter for the web page activity, living for the activity's scope. It receives the framework
 * objects by field injection but issues no calls itself. Its behaviour is therefore
 * BasePresenter's, and onDestroy adds nothing beyond the base cleanup.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.JsBradgeWebContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class JsBradgeWebPresenter @Inject constructor(model: JsBradgeWebContract.Model, rootView: JsBradgeWebContract.View) : BasePresenter<JsBradgeWebContract.Model, JsBradgeWebContract.View>(model, rootView) {
    /**
     * Set by injection after the constructor runs; reading one earlier throws since each is
     * lateinit.
     */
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
