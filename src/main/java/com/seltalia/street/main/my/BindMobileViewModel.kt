/*
 * Binds a phone number in two calls. bindingMobilecode asks the server to send a code and posts
 * the reply message to data. bindingMobile then sends the number with that code, stores the
 * returned user through UserManager and posts the user to bindmobiledata.
 */
package com.seltalia.street.main.my

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.UserBean
import com.seltalia.street.manager.UserManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import me.goldze.mvvmhabit.base.BaseViewModel

class BindMobileViewModel(application: Application) : BaseViewModel(application) {
    val bindmobiledata = MutableLiveData<UserBean>()

    /** The server message of a sent code. */
    val data = MutableLiveData<String>()

    fun bindingMobilecode(mobile: String) {
        // Only onBusinessSuccess writes data, so a failed request leaves the previous value in
        // place.
        ApiModel.bindingMobilecode(lifecycleProvider, hashMapOf<String, Any>("mobile" to mobile))
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<Any>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<Any>) {
                    data.value = response.message
                }
            })
    }

    fun bindingMobile(mobile: String, smsCode: String) {
        ApiModel.bindingMobile(lifecycleProvider, hashMapOf<String, Any>("mobile" to mobile, "smsCode" to smsCode))
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<UserBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<UserBean>) {
                    UserManager.INSTANCE.saveUserInfo(response.result)
                    // The result is posted even when it is null, although saveUserInfo then stores
                    // nothing.
                    bindmobiledata.value = response.result
                }
            })
    }
}
