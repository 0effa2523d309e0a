/*
 * Activity-scoped presenter that joins the SystemPerSuccess contract's model and view through
 * BasePresenter. It adds four field-injected collaborators and an onDestroy that only defers to
 * the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.SystemPerSuccessContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SystemPerSuccessPresenter @Inject constructor(
        model: SystemPerSuccessContract.Model,
        rootView: SystemPerSuccessContract.View
) :
        BasePresenter<SystemPerSuccessContract.Model, SystemPerSuccessContract.View>(model, rootView) {
    /**
     * Filled by Dagger member injection after the constructor runs. Reading this or the other
     * lateinit fields earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
