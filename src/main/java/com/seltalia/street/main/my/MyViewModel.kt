/*
 * Loads and logs in the current user, and both calls end the same way: the server's UserBean is
 * saved through UserManager and then posted to myInfodata for observers. getmyInfo fetches the
 * user info, while wechatlogin sends a WeChat info string together with this device's id.
 */
package com.seltalia.street.main.my

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.UserBean
import com.seltalia.street.manager.UserManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.utils.DeviceUuidFactory
import me.goldze.mvvmhabit.base.BaseViewModel

class MyViewModel(application: Application) : BaseViewModel(application) {
    val myInfodata = MutableLiveData<UserBean>()

    fun getmyInfo() {
        ApiModel.getuserInfo(lifecycleProvider)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<UserBean>>(this, false) {
                override fun onBusinessSuccess(response: BaseResponse<UserBean>) {
                    // Saving before posting means a token-less profile keeps the stored token,
                    // because saveUserInfo skips empty tokens.
                    UserManager.INSTANCE.saveUserInfo(response.result)
                    myInfodata.value = response.result
                }
            })
    }

    fun wechatlogin(wxInfo: String) {
        val vo = hashMapOf<String, Any>("wxInfo" to wxInfo, "device" to DeviceUuidFactory().deviceUuid)
        ApiModel.wechatlogin(lifecycleProvider, vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<UserBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<UserBean>) {
                    UserManager.INSTANCE.saveUserInfo(response.result)
                    // The login success toast shows only on success, before myInfodata observers
                    // react.
                    ToastUtils.showLong("登录成功")
                    myInfodata.value = response.result
                }
            })
    }
}
