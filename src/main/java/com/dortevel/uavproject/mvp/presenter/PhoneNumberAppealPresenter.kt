/*
 * Presenter for the phone-number appeal screen. It wires the given model and view into
 * `BasePresenter` and receives its collaborators through Dagger field injection, but it issues no
 * requests of its own yet.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.PhoneNumberAppealContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 描述:手机号码申诉Presenter
 */
@ActivityScope
class PhoneNumberAppealPresenter @Inject constructor(
    model: PhoneNumberAppealContract.Model,
    rootView: PhoneNumberAppealContract.View
) : BasePresenter<PhoneNumberAppealContract.Model, PhoneNumberAppealContract.View>(
    model,
    rootView
) {

    /**
     * These fields are injected after construction. Using them earlier throws
     * `UninitializedPropertyAccessException`.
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
