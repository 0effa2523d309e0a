/*
 * Holds one shared HLWYYApi Retrofit service from the app component, built when this file's class
 * first loads.
 */
package com.dortevel.commonsdk.entity.service

import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.http.HLWYYApi

val hlwyyApi: HLWYYApi =
        ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.getContext()).repositoryManager().obtainRetrofitService(HLWYYApi::class.java)
