/*
 * Connects the web screen's model and view through BasePresenter and receives the injected
 * app-level objects. It starts no requests of its own.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.WebActivityContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class WebActivityPresenter @Inject constructor(model: WebActivityContract.Model, rootView: WebActivityContract.View) :
    BasePresenter<WebActivityContract.Model, WebActivityContract.View?>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Only delegates to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
