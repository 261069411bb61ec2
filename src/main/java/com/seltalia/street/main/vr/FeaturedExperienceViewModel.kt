/*
 * Loads the featured experience list in a single request and exposes it as LiveData for
 * FeaturedExperienceFragment. Every call asks for page 1 with a page size of 320 and replaces the
 * previous value. The fragment relies on the value being null to tell a failure apart from a
 * success.
 */
package com.seltalia.street.main.vr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.VreperienceBean
import com.seltalia.street.bean.VrmapBean
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog

class FeaturedExperienceViewModel  constructor(application: Application) : BaseViewModel(application){
     val vrmapBean = MutableLiveData<VrmapBean>()
     val vreperienceBean = MutableLiveData<VreperienceBean>()
    /**
     * On success this posts response.result. On error it posts null, which makes the fragment end
     * its refresh as failed and leave the list unchanged.
     */
    fun getChooseExperienceHeadData() {
        val vo = HashMap<String, Any>()
        vo["pageNum"] = 1
        // Only page 1 is ever requested, so this size limits how many entries the screen can show.
        vo["pageSize"] = 320
        ApiModel.getChooseExperienceHeadData(lifecycleProvider, vo)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<VreperienceBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<VreperienceBean>) {
                    vreperienceBean.value = response.result
                    KLog.e("getChooseExperienceHeadData", "成功=================")
                }

                override fun onError(e: Throwable) {
                    // Closes the loading dialog, then posts null so the screen ends its refresh.
                    super.onError(e)
                    vreperienceBean.value = null
                }

            })
    }

}
