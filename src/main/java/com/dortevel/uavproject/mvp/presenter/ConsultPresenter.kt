/*
 * Presenter bound to ConsultContract's Model and View that keeps only its four field-injected
 * dependencies. It sends no requests and makes no View callbacks, and onDestroy only delegates to
 * BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ConsultContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ConsultPresenter @Inject constructor(model: ConsultContract.Model, rootView: ConsultContract.View) : BasePresenter<ConsultContract.Model, ConsultContract.View>(model, rootView) {
    /**
     * Set by field injection once the constructor has run.
     */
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
