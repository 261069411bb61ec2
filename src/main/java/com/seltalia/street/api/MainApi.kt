/*
 * Retrofit declarations for the app's own backend, built by newInstance from HttpManager's default
 * client. Most calls POST a map as the request body, encoded by whatever converter that client
 * carries. Paths fall under the common/, api/ and na/ prefixes, and some operations exist under
 * two of them, such as saveTerminalInfo and comSaveTerminalInfo. Every call yields
 * Observable<Response<BaseResponse<T>>>, so callers see the HTTP status before the wrapped
 * payload, and no request is sent until the Observable is subscribed.
 */
package com.seltalia.street.api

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

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this annotation Kotlin would expose parameter types such as Map<String, Any> as wildcard
 * types on the JVM, and Retrofit rejects wildcard parameter types. The annotation covers every
 * method in the interface.
 */
@JvmSuppressWildcards
interface MainApi {
    companion object {
        /**
         * Each call asks Retrofit for a new proxy over HttpManager's defaultClient, so a caller
         * that keeps the result avoids repeating that work.
         */
        fun newInstance(): MainApi = HttpManager.getInstance().defaultClient.create(MainApi::class.java)
    }

    /**
     * The map is posted as the body unchanged. The Version payload comes back inside BaseResponse
     * and Response, so callers must handle an error status or a null body before they read it.
     */
    @POST("common/checkUpgrade.do")
    fun checkUpgrade(@Body params: Map<String, Any>): Observable<Response<BaseResponse<Version>>>

    /**
     * Takes no arguments, so Retrofit sends an empty POST body. The same path under the na/ prefix is
     * authorizedA, which also returns AuthorizedBean.
     */
    @POST("api/mpgah")
    fun authorized(
    ): Observable<Response<BaseResponse<AuthorizedBean>>>

    @POST("na/mpgah")
    fun authorizedA(
    ): Observable<Response<BaseResponse<AuthorizedBean>>>

    //发送验证码
    @POST("api/sendMobileCode")
    fun sendMobileCode(@Body params: Map<String, Any>): Observable<Response<BaseResponse<Any>>>

    //绑定手机号
    @POST("api/bindingMobile")
    fun bindingMobile(@Body params: Map<String, Any>): Observable<Response<BaseResponse<UserBean>>>

    //手机验证码登录
    @POST("api/mobilelogin")
    fun mobileLogin(@Body params: Map<String, Any>): Observable<Response<BaseResponse<UserBean>>>

    //微信登录
    @POST("api/wechatlogin")
    fun wechatlogin(@Body params: Map<String, Any>): Observable<Response<BaseResponse<UserBean>>>

    //发送绑定的验证码
    @POST("api/sendMobileBindingCode")
    fun sendMobileBindingCode(@Body params: Map<String, Any>): Observable<Response<BaseResponse<Any>>>

    //获取会员类型
    @POST("common/getVipProductsByType")
    fun getVipProductsByType(@Body params: Map<String, Any>): Observable<Response<BaseResponse<VipBean>>>

    //获取支付方式
    @POST("common/getPayChannels")
    fun getPayChannels(@Body params: Map<String, Any>): Observable<Response<BaseResponse<PaymentBean>>>

    //获取微信支付的参数
    @POST("api/getVipPayParams")
    fun getVipPayParams(@Body params: Map<String, Any?>): Observable<Response<BaseResponse<WxPayParamBean>>>

    //查询订单
    @POST("api/queryVipOrder")
    fun queryVipOrder(@Body params: Map<String, Any>): Observable<Response<BaseResponse<Any>>>

    //获取返回时的会员弹窗提示
    @POST("na/backVipDialogTip")
    fun isbackvipdialogtip(@Body params: Map<String, Any>): Observable<Response<BaseResponse<IsBackVipBean>>>

    //初始化终端
    @POST("na/saveTerminalInfo")
    fun comSaveTerminalInfo(@Body params: Map<String, Any>): Observable<Response<BaseResponse<Any>>>

    //	获取热门景点列表
    @POST("na/getAttractionsList")
    fun getHotView(@Body params: Map<String, Any>): Observable<Response<BaseResponse<HotViewBean>>>

    //	获取地图列表
    @POST("na/vrPlaces")
    fun vrPlaces(): Observable<Response<BaseResponse<VrmapBean>>>

    //	获取选择要体验的地点头部信息
    @POST("na/getChooseExperienceHeadData")
    fun getChooseExperienceHeadData(@Body params: Map<String, Any>): Observable<Response<BaseResponse<VreperienceBean>>>

    //	获取选择要体验的地点数据
    @POST("na/getChooseExperienceData")
    fun getChooseExperienceData(@Body params: Map<String, String?>): Observable<Response<BaseResponse<DetailedBean>>>

    //	获取地图收费配置
    @POST("na/getMapChargeConfig")
    fun getMapChargeConfig(): Observable<Response<BaseResponse<MapStyleSort>>>

    //初始化终端
    @POST("api/saveTerminalInfo")
    fun saveTerminalInfo(@Body params: Map<String, Any>): Observable<Response<BaseResponse<Any>>>

    //	获取用户基本信息
    @POST("api/baseMsg")
    fun baseMsg(): Observable<Response<BaseResponse<UserBean>>>


}
