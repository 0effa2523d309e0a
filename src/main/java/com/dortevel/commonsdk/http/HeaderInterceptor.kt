/*
 * OkHttp interceptor that copies each outgoing request and adds the app's version name as a
 * versionName header.
 */
package com.dortevel.commonsdk.http

import android.content.Context

import com.dortevel.commonsdk.application.BaseApplication
import com.dortevel.commonsdk.util.AppUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // addHeader appends rather than replaces, so any versionName header already present stays
        // alongside this one.
        requestBuilder.addHeader("versionName", AppUtils.getVersion(BaseApplication.getApplication() as Context))
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
