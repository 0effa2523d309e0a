/*
 * Presenter for the score entry screen that holds only the framework-injected RxErrorHandler,
 * AppManager, ImageLoader and Application and sends no requests of its own. It is activity-scoped,
 * so each activity component gets one instance, and onDestroy only passes through to
 * BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PracticalScoreEntryPresenter @Inject constructor(model: PracticalScoreEntryContract.Model, rootView: PracticalScoreEntryContract.View) :
        BasePresenter<PracticalScoreEntryContract.Model, PracticalScoreEntryContract.View>(model, rootView) {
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
