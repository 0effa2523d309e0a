/*
 * Holds the presenter for the web-page screen; it takes its model, view and injected helpers and
 * adds no requests or logic beyond what BasePresenter provides.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.AgentWebContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AgentWebPresenter @Inject
constructor(model: AgentWebContract.Model, rootView: AgentWebContract.View) :
    BasePresenter<AgentWebContract.Model, AgentWebContract.View>(model, rootView) {
    // Each lateinit field is set by field injection after the constructor runs, so reading one
    // before injection throws.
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
