/*
 * Declares the backend's Retrofit endpoints as RxJava Observables, with URL and path constants in
 * the companion. The login and Rong token calls default their @Url to DOMAIN plus a path constant.
 * Because that value is an absolute address, it overrides any base URL. getNetData and postNetData
 * take a URL from the caller and tag each request with a Domain-Name header whose value equals
 * DOUBAN2.
 */
package com.dortevel.commonsdk.http

import com.dortevel.commonsdk.entity.HLWYYBaseBean
import com.dortevel.commonsdk.entity.HLWYYLoginBean

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HLWYYApi {

    companion object {
        const val APP_DOBAR2: String = "https://api.example:6100"
        const val DOMAIN: String = APP_DOBAR2
        /**
         * Matches the literal in the Domain-Name headers of getNetData and postNetData. Those
         * annotations repeat the text instead of using this constant.
         */
        const val DOUBAN2: String = "douban2"

        /**
         * 注：快速获取Rop融云token
         */
        const val CON = "/con"
        /**
         * Path pieces join at compile time. For example, CON + "/RongCloud/GetRCToken" gives
         * "/con/RongCloud/GetRCToken".
         */
        const val GET_GETRCTOKEN = CON + "/RongCloud/GetRCToken"

        const val TOOL = "/tool"
        const val CFG = "/cfg"

        const val AUTH = "/auth"
        /**
         * The default login target is DOMAIN followed by "/auth/Login/ClientUserLogin", and the
         * user data is sent as form fields.
         */
        const val POST_LOGIN_CLIENTUSERLOGIN = AUTH + "/Login/ClientUserLogin"

        const val rep = "/rep"
        const val otp = "/otp"
        const val reg = "/reg"
        const val ord = "/ord"
    }

    /**
     * 拿到用户登录信息
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST
    fun clientUserLogin(@Field("appUserId") appUserId: String,
                        @Field("token") token: String,
                        @Field("phone") phone: String,
                        @Field("idCard") idCard: String,
                        @Field("appUserName") appUserName: String,
                        @Field("address") address: String,
                        @Url url: String = DOMAIN + POST_LOGIN_CLIENTUSERLOGIN): Observable<HLWYYBaseBean<HLWYYLoginBean>>

    /**
     * 从网络获取数据,专门拿[douban2]域名地址的
     */
    @GET
    @Headers("Domain-Name: douban2")
    fun getNetData(@Header("Authorization") authorization: String,
                   @Url url: String,
                   @QueryMap params: Map<String, Any>): Observable<ResponseBody>

    /**
     * 从网络获取数据,专门拿postNetData
     */
    @Headers("Domain-Name: douban2")
    @POST()
    fun postNetData(@Url url: String?, @Body data: RequestBody?): Observable<ResponseBody>

    /**
     * 注：快速获取Rop融云token
     */

    @GET
    @Headers("Content-Type:application/json; charset=utf-8")
    fun getRongToken(@Header("Authorization") authorization: String,
                     @Query("id") id: String,
                     @Query("name") name: String,
                     @Url url: String = DOMAIN + GET_GETRCTOKEN): Observable<HLWYYBaseBean<String>>
}
