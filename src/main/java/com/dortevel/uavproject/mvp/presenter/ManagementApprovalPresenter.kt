/*
 * Presenter for ManagementApprovalContract that only receives its dependencies: the injector
 * passes the model and view to the constructor and then fills the four lateinit fields, which must
 * not be read before that happens. No code here uses those fields, and onDestroy only delegates to
 * BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ManagementApprovalContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ManagementApprovalPresenter @Inject constructor(model: ManagementApprovalContract.Model, rootView: ManagementApprovalContract.View) :
    BasePresenter<ManagementApprovalContract.Model, ManagementApprovalContract.View>(model, rootView) {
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
