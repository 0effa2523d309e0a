/*
 * Presenter for the pending-review list fragment, created by dependency injection, with the model
 * and view passed straight to BasePresenter. getList takes a page number and a refresh flag and
 * builds the paging parameters for that page, with a fixed page size of 15. The page number is
 * passed through as given by the caller.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.ApprovalPendingContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 审批-待审查
 */
@FragmentScope
class ApprovalPendingPresenter

@Inject
constructor(model: ApprovalPendingContract.Model, rootView: ApprovalPendingContract.View)
    : BasePresenter<ApprovalPendingContract.Model, ApprovalPendingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader



    // currentPage goes into pageNum unchanged, so currentPage 3 gives pageNum 3 beside pageSize
    // 15.
    fun getList(currentPage:Int,isRefresh:Boolean){

        var mutableMapOf:MutableMap<Any,Any> = mutableMapOf()
        mutableMapOf["pageSize"] = 15
        mutableMapOf["pageNum"] = currentPage



    }



    override fun onDestroy() {
        super.onDestroy()
    }

}
