/*
 * Presenter for the guidelines detail screen that joins a GuidelinesDetailContract model and view
 * through BasePresenter and receives app-wide objects by field injection; it starts no requests of
 * its own.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.GuidelinesDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class GuidelinesDetailPresenter
@Inject
constructor(model: GuidelinesDetailContract.Model, rootView: GuidelinesDetailContract.View) : BasePresenter<GuidelinesDetailContract.Model, GuidelinesDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    // Adds nothing to BasePresenter teardown; the call to super is the whole body.
    override fun onDestroy() {
        super.onDestroy()
    }
}
