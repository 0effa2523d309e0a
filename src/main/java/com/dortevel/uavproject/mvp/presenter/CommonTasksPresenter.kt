/*
 * Binds the CommonTasksContract model and view through BasePresenter and gets the error handler,
 * application, image loader and app manager by field injection. It issues no requests of its own,
 * and onDestroy only delegates to the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.CommonTasksContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CommonTasksPresenter @Inject constructor(model: CommonTasksContract.Model, rootView: CommonTasksContract.View)
    : BasePresenter<CommonTasksContract.Model, CommonTasksContract.View>(model, rootView) {

    /**
     * These lateinit fields are filled by injection after construction, and reading one before
     * that throws UninitializedPropertyAccessException.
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
