/*
 * Activity-scoped presenter that adds no logic beyond its base class. The model and view go to the
 * BasePresenter constructor, and the framework dependencies are field-injected after construction.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.TechnicalSupportDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class TechnicalSupportDetailPresenter @Inject constructor(model: TechnicalSupportDetailContract.Model, rootView: TechnicalSupportDetailContract.View) :
    BasePresenter<TechnicalSupportDetailContract.Model, TechnicalSupportDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only delegates to the base teardown, since this class starts no requests of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
