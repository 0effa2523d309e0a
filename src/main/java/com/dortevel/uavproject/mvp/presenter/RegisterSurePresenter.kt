/*
 * Binds RegisterSureContract's Model and View through BasePresenter and receives four injected
 * framework services. It defines no requests or view calls of its own, and its only override
 * forwards onDestroy to the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.RegisterSureContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class RegisterSurePresenter @Inject constructor(model: RegisterSureContract.Model, rootView: RegisterSureContract.View) :
    BasePresenter<RegisterSureContract.Model, RegisterSureContract.View>(model, rootView) {
    /**
     * Dagger sets this after construction, so it stays unset until injection has run.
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
