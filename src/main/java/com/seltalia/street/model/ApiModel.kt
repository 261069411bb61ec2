/*
 * Wraps server endpoints of MainApi in Kotlin functions that return an RxJava Observable of a
 * Retrofit Response, whose body is a BaseResponse carrying the endpoint's payload type. Every
 * method gets the service from MainApi.newInstance() on each call, builds the request from its
 * arguments, and hands it with the caller's lifecycle provider to
 * HttpManager.getInstance().execute. It returns that Observable unchanged. The object holds no
 * state of its own, so calls need no particular order. Arguments are passed through as given, with
 * no checks or defaults added here.
 */
package com.seltalia.street.model

import com.seltalia.street.api.MainApi
import com.seltalia.street.bean.AuthorizedBean
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.DetailedBean
import com.seltalia.street.bean.HotViewBean
import com.seltalia.street.bean.IsBackVipBean
import com.seltalia.street.bean.MapStyleSort
import com.seltalia.street.bean.PaymentBean
import com.seltalia.street.bean.UserBean
import com.seltalia.street.bean.Version
import com.seltalia.street.bean.VipBean
import com.seltalia.street.bean.VreperienceBean
import com.seltalia.street.bean.VrmapBean
import com.seltalia.street.bean.WxPayParamBean
import com.seltalia.street.netwrok.common.HttpManager
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response

object ApiModel {

    /**
     * Calls MainApi.comSaveTerminalInfo, a different endpoint from the one saveTerminalInfo below
     * uses, though both take the same kind of map and yield an untyped BaseResponse<Any>.
     */
    fun comSaveTerminalInfo(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<Any>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().comSaveTerminalInfo(map)
        )
    }

    /**
     * The map goes through untouched, so the keys it must hold are set by MainApi and the server,
     * not here.
     */
    fun sendMobileCode(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<Any>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().sendMobileCode(map)
        )
    }

    /**
     * Calls MainApi.mobileLogin, so the function name and the endpoint method differ. The body is
     * read as UserBean, the same payload type bindingMobile and wechatlogin return.
     */
    fun login(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<UserBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().mobileLogin(map)
        )
    }

    fun saveTerminalInfo(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<Any>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().saveTerminalInfo(map)
        )
    }

    fun isbackvipdialogtip(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<IsBackVipBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().isbackvipdialogtip(map)
        )
    }

    fun getVipProductsByType(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<VipBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().getVipProductsByType(map)
        )
    }

    /**
     * Forwards to MainApi.getPayChannels, and the result is read as PaymentBean.
     */
    fun getpaymentwey(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<PaymentBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().getPayChannels(map)
        )
    }

    /**
     * Unlike the other map-taking methods, values here are typed Any?, so entries may be null when
     * they reach MainApi.getVipPayParams.
     */
    fun getVipPayParams(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any?>
    ): Observable<Response<BaseResponse<WxPayParamBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().getVipPayParams(map)
        )
    }

    /**
     * The payload type is Any, so callers must inspect the BaseResponse themselves rather than
     * read a typed bean.
     */
    fun queryVipOrder(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<Any>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().queryVipOrder(map)
        )
    }

    fun getuserInfo(
        lifecycle: LifecycleProvider<Any>?
    ): Observable<Response<BaseResponse<UserBean>>> {
        // Takes no map: MainApi.baseMsg is called without arguments, and its body is read as
        // UserBean.
        return HttpManager.getInstance().execute(lifecycle, MainApi.newInstance().baseMsg())
    }

    fun vrPlaces(
        lifecycle: LifecycleProvider<Any>?
    ): Observable<Response<BaseResponse<VrmapBean>>> {
        return HttpManager.getInstance().execute(lifecycle, MainApi.newInstance().vrPlaces())
    }

    fun getChooseExperienceHeadData(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<VreperienceBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().getChooseExperienceHeadData(map)
        )
    }

    /**
     * This is the only method here that takes Map<String, String?>. Callers must convert values to
     * strings before calling.
     */
    fun getChooseExperienceData(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, String?>
    ): Observable<Response<BaseResponse<DetailedBean>>> {
        return HttpManager.getInstance()
            .execute(lifecycle, MainApi.newInstance().getChooseExperienceData(map))
    }

    fun bindingMobile(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<UserBean>>> {
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().bindingMobile(map)
        )
    }

    fun bindingMobilecode(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<Any>>> {
        // Forwards to MainApi.sendMobileBindingCode, not the sendMobileCode endpoint used by
        // sendMobileCode above.
        return HttpManager.getInstance().execute(
            lifecycle, MainApi.newInstance().sendMobileBindingCode(map)
        )
    }

    fun wechatlogin(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<UserBean>>> {
        return HttpManager.getInstance()
            .execute(lifecycle, MainApi.newInstance().wechatlogin(map))
    }

    fun checkUpgrade(
        lifecycle: LifecycleProvider<Any>?,
        map: Map<String, Any>
    ): Observable<Response<BaseResponse<Version>>> {
        return HttpManager.getInstance()
            .execute(lifecycle, MainApi.newInstance().checkUpgrade(map))
    }

    fun authorized(): Observable<Response<BaseResponse<AuthorizedBean>>> {
        // Passes null as the lifecycle provider, as authorizedA does, so no caller lifecycle
        // reaches HttpManager for these two requests.
        return HttpManager.getInstance().execute(null, MainApi.newInstance().authorized())
    }

    fun authorizedA(): Observable<Response<BaseResponse<AuthorizedBean>>> {
        return HttpManager.getInstance().execute(null, MainApi.newInstance().authorizedA())
    }

    /**
     * 查看热度
     */
    fun getHotView(
        lifecycle: LifecycleProvider<Any>?,
        map: HashMap<String, Any>
    ): Observable<Response<BaseResponse<HotViewBean>>> {
        // The parameter is declared as java.util.HashMap, so a caller holding a read-only Map must
        // copy it into a HashMap first.
        return HttpManager.getInstance()
            .execute(lifecycle, MainApi.newInstance().getHotView(map))
    }

    fun getMapChargeConfig(lifecycle: LifecycleProvider<Any>?): Observable<Response<BaseResponse<MapStyleSort>>> {
        // Takes only the lifecycle: MainApi.getMapChargeConfig gets no arguments, and its payload
        // is read as MapStyleSort.
        return HttpManager.getInstance().execute(lifecycle, MainApi.newInstance().getMapChargeConfig())
    }

}
