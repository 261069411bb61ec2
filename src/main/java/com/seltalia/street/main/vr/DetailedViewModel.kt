/*
 * Calls ApiModel for the VR screens. getChooseExperienceData sends an area name and posts the
 * resulting DetailedBean to detailbean, which DetailedActivity observes. On failure it only calls
 * the base handler and logs, so detailbean keeps its last value. authorized gets credentials from
 * ApiModel and, on success, opens a web view built from those credentials and the given
 * coordinates.
 */
package com.seltalia.street.main.vr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seltalia.street.bean.AuthorizedBean
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.DetailedBean
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.webview.MintsWebViewActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog

class DetailedViewModel  constructor(application: Application) : BaseViewModel(application){
    val detailbean = MutableLiveData<DetailedBean>()

    fun getChooseExperienceData(name: String?) {
        val vo = HashMap<String, String?>()
        // A null name is still stored under the "area" key, because the map's values are nullable.
        vo["area"] = name
        ApiModel.getChooseExperienceData(lifecycleProvider, vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<DetailedBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<DetailedBean>) {
                   detailbean.value=response.result
                    KLog.e("getChooseExperienceData", "成功=================")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    KLog.e("getChooseExperienceData", "请求失败 : " + e)
                }

            })
    }

    /**
     * lat and lng default to 0.0, but they are nullable. If null is passed, toString gives the
     * text "null", which then reaches toGoogleVR.
     */
    fun authorized(name:String?,lat:Double?=0.00,lng:Double?=0.00) {
        ApiModel.authorized()
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this,false) {
                override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                    // The web view opens only on business success. This subscriber has no onError
                    // override, so a failure goes only to the base handler.
                    MintsWebViewActivity.startWebView(name,MintsWebViewActivity.toGoogleVR(response.result.u,response.result.gk,response.result.base,lat.toString(),lng.toString(),response.result.ut))
                }

            })
    }
}
