/*
 * Backs the 资讯 fragment and lives for the fragment's scope. It gets the usual framework objects by
 * field injection but sends no requests of its own, so all its behaviour comes from BasePresenter;
 * onDestroy only passes through to it.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.InforMationContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 资讯
 */
@FragmentScope
class InforMationPresenter @Inject constructor(model: InforMationContract.Model, rootView: InforMationContract.View) : BasePresenter<InforMationContract.Model, InforMationContract.View>(model, rootView) {
    /**
     * Injected after construction; being lateinit, each throws if read before injection.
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
