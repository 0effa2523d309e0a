/*
 * Feeds the information-service list screen a fixed set of eleven query titles. There is no model
 * or network access. getData builds the titles in memory and hands them straight to the view.
 */
package com.dortevel.uavproject.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.dortevel.uavproject.mvp.contract.InformationServiceListContract

import javax.inject.Inject

/**
 * 信息服务列表
 */
@ActivityScope
class InformationServiceListPresenter @Inject constructor(model: InformationServiceListContract.Model, view: InformationServiceListContract.View
) : BasePresenter<InformationServiceListContract.Model, InformationServiceListContract.View>(model, view) {

    /**
     * A new list is built on each call, kept in the order written here, and nothing is cached.
     */
    fun getData() {
        val names = arrayListOf(
                "无人机生产厂商查询",
                "无人机产品型号查询",
                "实名登记查询",
                "国籍登记证查询",
                "型号合格证(TC)查询",
                "生产许可证(PC)查询",
                "补充型号合格证(STC)查询",
                "考试地点及时间查询",
                "操控员委任代表查询",
                "培训机构查询",
                "运营人查询"
        )
        mRootView.getListSuccess(names)
    }


}
