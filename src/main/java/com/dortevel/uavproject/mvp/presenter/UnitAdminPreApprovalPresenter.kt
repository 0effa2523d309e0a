/*
 * Activity-scoped presenter binding the UnitAdminPreApproval contract's model and view via
 * BasePresenter. It adds only injected collaborators and an onDestroy that calls the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class UnitAdminPreApprovalPresenter @Inject constructor(
        model: UnitAdminPreApprovalContract.Model,
        rootView: UnitAdminPreApprovalContract.View
) :
        BasePresenter<UnitAdminPreApprovalContract.Model, UnitAdminPreApprovalContract.View>(model, rootView) {
    /**
     * Set by Dagger member injection after the constructor. Reading this or the fields below
     * earlier throws UninitializedPropertyAccessException.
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
