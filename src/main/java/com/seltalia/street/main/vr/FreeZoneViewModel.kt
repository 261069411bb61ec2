/*
 * Fetches the VR places through ApiModel.vrPlaces and posts the VrmapBean result to vrmapBean;
 * observers see nothing until a call succeeds.
 */
package com.seltalia.street.main.vr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.VrmapBean
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import me.goldze.mvvmhabit.base.BaseViewModel

class FreeZoneViewModel(application: Application) : BaseViewModel(application) {
    val vrmapBean = MutableLiveData<VrmapBean>()

    /**
     * Each call starts a new request, so calling it again refreshes vrmapBean.
     */
    fun vrPlaces() {
        ApiModel.vrPlaces(lifecycleProvider)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<VrmapBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<VrmapBean>) {
                    vrmapBean.value = response.result
                }
            })
    }
}
