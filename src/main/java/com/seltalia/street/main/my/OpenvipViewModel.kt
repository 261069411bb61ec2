/*
 * Backs the VIP purchase and login screen by sending requests through ApiModel and publishing each
 * successful result into a LiveData field that the screen observes. Each call builds a small
 * parameter map and subscribes with an HttpSubscribeImpl tied to this view model. Failures are
 * mostly only logged, so the matching LiveData keeps its previous value. The one chained call is
 * wechatlogin, which stores the returned user and then calls saveTerminalInfo before reporting
 * success.
 */
package com.seltalia.street.main.my

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.IsBackVipBean
import com.seltalia.street.bean.PaymentBean
import com.seltalia.street.bean.UserBean
import com.seltalia.street.bean.VipBean
import com.seltalia.street.bean.WxPayParamBean
import com.seltalia.street.common.DeviceInfo
import com.seltalia.street.manager.UserManager
import com.seltalia.street.manager.oaid.OaidManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.utils.DeviceUuidFactory

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog

class OpenvipViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Written only by getVipProductsByType, and only on business success.
     */
    val vipdata = MutableLiveData<VipBean>()

    val paymentdata = MutableLiveData<PaymentBean>()

    val vippayParams = MutableLiveData<WxPayParamBean>()

    /**
     * Only ever set to true, by queryVipOrder; a failed query posts nothing, so observers cannot
     * tell failure from no answer.
     */
    val isPaySuc = MutableLiveData<Boolean>()

    /**
     * The only flag here that gets both values: true after a successful WeChat login and false on
     * its error.
     */
    var isloginSuc = MutableLiveData<Boolean>()

    var isbackvipdata = MutableLiveData<IsBackVipBean>()

    /**
     * Resolved through getInstance on every access rather than stored in a field.
     */
    val deviceInfo: DeviceInfo
        get() = DeviceInfo.getInstance()


    /**
     * The product type is fixed at 1, so this always asks for the same product list.
     */
    fun getVipProductsByType() {
        var vo = hashMapOf<String, Any>().apply {
            put("type", 1)
        }
        ApiModel.getVipProductsByType(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<VipBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<VipBean>) {

                    vipdata.value = response.result
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    KLog.e("getVipProductsByType", Unit)
                }
            })
    }

    /**
     * The os argument is passed through unchanged as the "os" field.
     */
    fun getpaymentwey(os:String) {
        var vo = hashMapOf<String, Any>().apply {
            put("os", os)
        }
        ApiModel.getpaymentwey(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<PaymentBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<PaymentBean>) {

                    paymentdata.value = response.result

                    KLog.e("getpaymentwey",response.result.toString())

                }

                override fun onError(e: Throwable) {
                    KLog.e("getpaymentwey","获取支付方式失败")
                }
            })
    }

    fun getVipPayParams(payChannel: String, pid: String?) {

        // The map's value type is Any? so that a null pid can still be put in and sent.
        var vo = hashMapOf<String, Any?>().apply {
            put("payChannel", payChannel)
            put("pid", pid)
        }
        ApiModel.getVipPayParams(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<WxPayParamBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<WxPayParamBean>) {
                    vippayParams.value = response.result
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    KLog.e("getVipPayParams", Unit)
                }
            })
    }

    fun queryVipOrder(tid: Long) {
        var vo = hashMapOf<String, Any>().apply {
            put("tid", tid)
        }
        // Any business-success response counts as paid; the response body is never read.
        ApiModel.queryVipOrder(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<Any>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<Any>) {
                    isPaySuc.value = true
                }

                override fun onError(e: Throwable) {

                }
            })
    }


    //微信登录接口
    fun wechatlogin(wxInfo: String) {

        // The device field is the UUID from DeviceUuidFactory, turned into a string.
        var vo = hashMapOf<String, Any>()
        vo["wxInfo"] = wxInfo
        vo["device"] = DeviceUuidFactory().deviceUuid.toString()

        ApiModel.wechatlogin(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<UserBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<UserBean>) {

                    // The user is stored before terminal info is uploaded and before isloginSuc
                    // turns true, so observers reacting to true find the user already saved.
                    UserManager.INSTANCE.saveUserInfo(response.result)
                    saveTerminalInfo()

                    KLog.e("wechatlogin", "微信登录接口成功")

                    ToastUtils.showLong("登录成功")

                    isloginSuc.value = true

                }

                override fun onError(e: Throwable) {
                    // Unlike most handlers here, this one calls super.onError, so the base
                    // subscriber's error handling still runs before the flag is cleared.
                    super.onError(e)
                    KLog.e("wechatlogin", "微信登录接口失败")
                    isloginSuc.value = false
                }
            })

    }


    /**
     * Uploads device identifiers. The MAC is sent twice: "mac" has the colons removed ("AA:BB:CC"
     * becomes "AABBCC"), while "mac1" keeps them. There is no onError override, so failures get
     * only the base subscriber's handling.
     */
    fun saveTerminalInfo() {
        var vo = hashMapOf<String, Any>()
        var macAddress = deviceInfo.macAddress
        vo["mac"] = macAddress.replace(":", "")
        vo["mac1"] = macAddress
        vo["androidid"] = deviceInfo.getAndroidId(null)
        vo["imei"] = deviceInfo.getIMEI()
        vo["oaid"] = OaidManager.getOaid()
        vo["os"] = "android"
        vo["model"] = deviceInfo.newModel
        vo["uuid"] = DeviceUuidFactory().deviceUuid
        vo["osversion"] = deviceInfo.getOSVersion()
        vo["appversion"] = deviceInfo.getVersionName()

        ApiModel.saveTerminalInfo(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<Any>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<Any>) {

                    KLog.e("saveTerminalInfo", response.result.toString())

                }

            })

    }


    /**
     * Sends the device UUID as deviceId and publishes the answer to isbackvipdata. Errors fall
     * through to the base subscriber.
     */
    fun isbackVipDialogTip() {

        var vo = hashMapOf<String, Any>()
        vo["deviceId"] = DeviceUuidFactory().deviceUuid

        ApiModel.isbackvipdialogtip(getLifecycleProvider(), vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<IsBackVipBean>>(this, true) {

                override fun onBusinessSuccess(response: BaseResponse<IsBackVipBean>) {
                    isbackvipdata.value = response.result
                    KLog.e("isbackvipdialogtip", response.result.toString())

                }


            })

    }


}
