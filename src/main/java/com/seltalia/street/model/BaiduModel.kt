/*
 * Forwards Baidu place-suggestion lookups to BaiduApi and runs them through
 * BaiduHttpManager.getInstance().execute, returning its Observable of a Retrofit Response with a
 * PositionBean payload. The two methods share one parameter list and differ only in which BaiduApi
 * method they call.
 */
package com.seltalia.street.model

import com.seltalia.street.api.BaiduApi
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.PositionBean
import com.seltalia.street.netwrok.baidu.BaiduHttpManager
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable

import retrofit2.Response

object BaiduModel {

    /**
     * The four strings are forwarded by position as query, region, output, ak. Swapped arguments still
     * compile.
     */
    fun suggestionPlaceAbroad(
        lifecycle: LifecycleProvider<Any>?,
        query: String,
        region: String,
        output: String,
        ak: String
    ): Observable<Response<BaseResponse<PositionBean>>> {
        return BaiduHttpManager.getInstance().execute(
            lifecycle,
            BaiduApi.newInstance().suggestionPlaceAbroad(query, region, output, ak)
        )
    }

    fun suggestionPlaceDomestic(
        lifecycle: LifecycleProvider<Any>?,
        query: String,
        region: String,
        output: String,
        ak: String
    ): Observable<Response<BaseResponse<PositionBean>>> {
        // Calls BaiduApi.suggestionPlaceDomestic instead of the abroad lookup, passing the four
        // strings in the same query, region, output, ak order.
        return BaiduHttpManager.getInstance().execute(
            lifecycle,
            BaiduApi.newInstance().suggestionPlaceDomestic(query, region, output, ak)
        )
    }

}
