/*
 * Connects RegistersWRJSureContract's Model and View via BasePresenter and receives four
 * field-injected services. It issues no requests and no view calls, and its onDestroy override
 * just delegates to the base class.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.RegistersWRJSureContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class RegistersWRJSurePresenter @Inject constructor(model: RegistersWRJSureContract.Model, rootView: RegistersWRJSureContract.View) :
    BasePresenter<RegistersWRJSureContract.Model, RegistersWRJSureContract.View>(model, rootView) {
    /**
     * Field injection runs after the constructor, so this lateinit value must not be read inside
     * the constructor.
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
