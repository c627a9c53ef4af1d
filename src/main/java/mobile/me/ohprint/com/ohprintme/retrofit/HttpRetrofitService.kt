/*
 * Declares three push endpoints as Retrofit calls. Each sends a Gson-serialized body with a fixed
 * channel header and a caller-supplied language header. Each returns Call<Void>, so only the
 * response status is observed, and nothing is sent until the caller executes or enqueues the Call.
 */
package mobile.me.ohprint.com.ohprintme.retrofit

import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.retrofit.model.request.PushLogOutData
import mobile.me.ohprint.com.ohprintme.retrofit.model.request.PushSettingData
import mobile.me.ohprint.com.ohprintme.retrofit.model.request.UserInfoData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

@Singleton
interface HttpRetrofitService {
    /**
     * The leading "/" resolves the path against the host, so any path on the base URL is dropped.
     */
    @Headers("X-OHPRINT-CHANNEL: ANDROID")
    @PUT("/v1/push/receive")
    fun pushSetting (
        @Header("X-OHPRINT-LANGUAGE") languageCode: String,
        @Body pushSettingData: PushSettingData
    ): Call<Void>

    @Headers("X-OHPRINT-CHANNEL: ANDROID")
    @PUT("/v1/push/logout")
    fun pushLogOut (
        @Header("X-OHPRINT-LANGUAGE") languageCode: String,
        @Body pushLogOutData: PushLogOutData
    ): Call<Void>

    /**
     * Only this endpoint also sends the login token header.
     */
    @Headers("X-OHPRINT-CHANNEL: ANDROID")
    @POST("/v1/push")
    fun pushData (
        @Header("X-OHPRINT-TOKEN") userLoginToken: String,
        @Header("X-OHPRINT-LANGUAGE") languageCode: String,
        @Body userInfoData: UserInfoData
    ): Call<Void>

}
