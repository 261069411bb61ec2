/*
 * Sends the SMS-code and login requests from LoginActivity through ApiModel, each as a map of form
 * fields handled by HttpSubscribeImpl. On a successful login it reports device identifiers via
 * saveTerminalInfo, stores the returned UserBean in UserManager and publishes the response message
 * on data, which LoginActivity observes to close. Failures are only logged.
 */
package com.seltalia.street.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.UserBean
import com.seltalia.street.common.DeviceInfo
import com.seltalia.street.manager.UserManager
import com.seltalia.street.manager.oaid.OaidManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.utils.DeviceUuidFactory
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog

/**
 * 登录
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only on login success, to the server's message; observers treat any value as success.
     */
    val data = MutableLiveData<String>()
    fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo.getInstance()
    }
    fun sendMobileCode(mobile: String) {
        val vo = HashMap<String, Any>()
        vo["mobile"] = mobile
        ApiModel.sendMobileCode(lifecycleProvider, vo)
            .subscribe(object : HttpSubscribeImpl<BaseResponse<Any>>(this,true) {
                // The send-code response is ignored; the activity has already shown its toast.
                override fun onBusinessSuccess(response: BaseResponse<Any>) {}
                override fun onError(e: Throwable) {
                    KLog.e("sendMobileCode", "发送验证码错误")
                }
            })
    }

    fun mobilelogin(mobile: String, smsCode: String) {
        val vo = HashMap<String, Any>()
        vo["mobile"] = mobile
        vo["smsCode"] = smsCode
        ApiModel.login(lifecycleProvider, vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<UserBean>>(this,true) {
                override fun onBusinessSuccess(response: BaseResponse<UserBean>) {
                    // The terminal-info request starts before the user is saved, and its result is
                    // not waited for.
                    saveTerminalInfo()
                    UserManager.INSTANCE
                        .saveUserInfo(response.result)
                    // This emission is what closes LoginActivity.
                    data.value = response.message
                    KLog.e("login", response.result.toString())
                }

                override fun onError(e: Throwable) {
                    KLog.e(
                        "LoginViewModel",
                        "登录错误"
                    )
                }
            })
    }

    /**
     * 保存设备信息
     */
    fun saveTerminalInfo() {
        val vo: MutableMap<String, Any> = HashMap()

        val macAddress: String = getDeviceInfo().getMacAddress()
        // The MAC is sent twice: with colons removed as mac and as returned as mac1.
        vo["mac"] = macAddress.replace(":", "")
        vo["mac1"] = macAddress
        vo["androidid"] = getDeviceInfo().getAndroidId(null)
        vo["imei"] = getDeviceInfo().getIMEI()
        vo["oaid"] = OaidManager.getOaid()
        vo["os"] = "android"
        vo["model"] = getDeviceInfo().getNewModel()
        vo["uuid"] = DeviceUuidFactory().deviceUuid
        vo["osversion"] = getDeviceInfo().getOSVersion()
        vo["appversion"] = getDeviceInfo().getVersionName()
        ApiModel.saveTerminalInfo(lifecycleProvider, vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<Any>>(this,true) {
                override fun onBusinessSuccess(response: BaseResponse<Any>) {
                    KLog.e("saveTerminalInfo", response.result.toString())
                }
            })
    }

}
