/*
 * Presenter for the CTQChild screen that makes no requests of its own. It only passes the injected
 * model and view to BasePresenter and receives the error handler, application, image loader and
 * app manager by field injection.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.CTQChildContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CTQChildPresenter @Inject
constructor(model: CTQChildContract.Model, rootView: CTQChildContract.View) :
    BasePresenter<CTQChildContract.Model?, CTQChildContract.View?>(model, rootView) {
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
