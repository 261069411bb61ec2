package com.seltalia.street.model

import com.seltalia.street.api.BaiduApi
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.PositionBean
import com.seltalia.street.netwrok.baidu.BaiduHttpManager
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable

import retrofit2.Response

/**
 * These requests go through BaiduHttpManager, not the HttpManager used by ApiModel.
 */
object BaiduModel {

    /**
     * The four strings are forwarded by position as map, map2, map3, map4. Swapped arguments still
     * compile.
     */
    fun suggestionPlaceAbroad(
        lifecycle: LifecycleProvider<Any>?,
        map: String,
        map2: String,
        map3: String,
        map4: String
    ): Observable<Response<BaseResponse<PositionBean>>> {
        return BaiduHttpManager.getInstance().execute(
            lifecycle,
            BaiduApi.newInstance().suggestionPlaceAbroad(map, map2, map3, map4)
        )
    }

    /**
     * Takes the same four strings as suggestionPlaceAbroad but calls the domestic endpoint.
     */
    fun suggestionPlaceDomestic(
        lifecycle: LifecycleProvider<Any>?,
        map: String,
        map2: String,
        map3: String,
        map4: String
    ): Observable<Response<BaseResponse<PositionBean>>> {
        return BaiduHttpManager.getInstance().execute(
            lifecycle,
            BaiduApi.newInstance().suggestionPlaceDomestic(map, map2, map3, map4)
        )
    }

}
