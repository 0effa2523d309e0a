/*
 * Wires the TestItemContract model and view into an activity-scoped BasePresenter with the usual
 * injected helpers, but makes no requests of its own. onDestroy only defers to BasePresenter.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.TestItemContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class TestItemPresenter @Inject constructor(model: TestItemContract.Model, rootView: TestItemContract.View) :
    BasePresenter<TestItemContract.Model?, TestItemContract.View?>(model, rootView) {
    /**
     * Dagger fills these fields after construction, so they cannot be used inside the constructor.
     */
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
