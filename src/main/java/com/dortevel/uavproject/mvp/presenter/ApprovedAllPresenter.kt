/*
 * Presenter for the fragment listing all reviewed approvals. Dependency injection creates it and
 * hands its model and view to BasePresenter. getList puts together the paging parameters for one
 * page: a fixed page size of 15 and the page number the caller gives, together with a refresh
 * flag.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ApprovedAllContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 审批-已审核-全部
 */
@FragmentScope
class ApprovedAllPresenter

@Inject
constructor(model: ApprovedAllContract.Model, rootView: ApprovedAllContract.View)
    : BasePresenter<ApprovedAllContract.Model, ApprovedAllContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader



    // Paging starts from the caller's value, so currentPage 1 gives pageNum 1 with pageSize 15.
    fun getList(currentPage:Int,isRefresh:Boolean){

        var mutableMapOf:MutableMap<Any,Any> = mutableMapOf()
        mutableMapOf["pageSize"] = 15
        mutableMapOf["pageNum"] = currentPage



    }



    override fun onDestroy() {
        super.onDestroy()
    }

}
