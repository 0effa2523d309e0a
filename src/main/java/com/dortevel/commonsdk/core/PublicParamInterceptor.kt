/*
 * OkHttp interceptor that adds a Bearer Authorization header to each outgoing request when the
 * stored token is not empty, then passes the request down the chain.
 */
package com.dortevel.commonsdk.core

import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.share.UserPreHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class PublicParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

            val requestBuilder = request.newBuilder()
        // Without a token the request goes on unchanged, with no Authorization header.
        if (!StringUtils.isEmpty(UserPreHelper.getToken()))
            requestBuilder.addHeader("Authorization", "Bearer "+UserPreHelper.getToken()).build()
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }

}
