/*
 * Retrofit declarations for Baidu's place-suggestion search, created by newInstance from
 * BaiduHttpManager's default client. The domestic and abroad calls take the query, region, output
 * format and key as separate query parameters. suggestionPlace takes any parameter map on the
 * domestic path and leaves the result type as Any.
 */
package com.seltalia.street.api

import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.PositionBean
import com.seltalia.street.netwrok.baidu.BaiduHttpManager

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> from becoming a wildcard type on the JVM, which Retrofit would reject for
 * the QueryMap parameter.
 */
@JvmSuppressWildcards
interface BaiduApi {
    companion object {
        var BAIDU_IP = "http://api.map.baidu.com/"
        fun newInstance(): BaiduApi = BaiduHttpManager.getInstance().defaultClient.create(BaiduApi::class.java)
    }

    //海外地点检索
    @GET("place_abroad/v1/suggestion")
    fun suggestionPlaceAbroad(@Query("query") query: String?,
                              @Query("region") region: String?,
                              @Query("output") output: String?,
                              @Query("ak") ak: String?
    ): Observable<Response<BaseResponse<PositionBean>>>

    //国内地点检索
    @GET("place/v2/suggestion")
    fun suggestionPlaceDomestic(
            @Query("query") query: String?,
            @Query("region") region: String?,
            @Query("output") output: String?,
            @Query("ak") ak: String?
    ): Observable<Response<BaseResponse<PositionBean>>>

    @GET("place/v2/suggestion")
    fun suggestionPlace(@QueryMap params: Map<String, Any>
    ): Observable<Response<BaseResponse<Any>>>


}
