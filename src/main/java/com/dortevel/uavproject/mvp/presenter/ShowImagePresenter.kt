/*
 * Presenter for the image preview screen that makes no requests of its own. It receives the
 * framework's injected helpers and passes the model and view on to BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ShowImageContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ================================================
 * 图片预览
 * [ShowImagePresenter]
 */
@ActivityScope
class ShowImagePresenter @Inject constructor(model: ShowImageContract.Model, rootView: ShowImageContract.View) :
    BasePresenter<ShowImageContract.Model, ShowImageContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * Nothing beyond the base teardown runs here, since the class keeps no state to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
