/*
 * Holds two LiveData values for a screen. loadMapBean reads the asset map.json through the current
 * activity, parses it with Gson into a MapBean and sets it on mapBean. authorized requests an
 * authorization result and opens a web view titled with name. The index value, starting at 0,
 * decides which viewer URL is built from lat, lng and the response fields. Index is read only when
 * the response arrives, so it must be set before that.
 */
package com.seltalia.street.adapter

import android.app.Application
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.seltalia.street.bean.AuthorizedBean
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.MapBean
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.webview.MintsWebViewActivity

import java.io.BufferedReader
import java.io.InputStreamReader

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog

class GridBenfitViewModel constructor(application: Application) :
    BaseViewModel(application) {
    val mapBean = MutableLiveData<MapBean>()
    val index = MutableLiveData(0)

    /**
     * Runs synchronously and assigns mapBean.value, so it must be called on the main thread.
     */
    fun loadMapBean() { //读取assets中的json文件

        // Needs AppManager to have a current activity, since the assets come from it rather than
        // from the Application passed in.
        val assets = AppManager.getAppManager().currentActivity.assets
        val jsonstr = StringBuilder()
        try {
            val bf = BufferedReader(
                InputStreamReader(
                    assets.open("map.json")
                )
            )
            // Lines are joined without separators, which JSON tolerates because line breaks only
            // act as whitespace between its tokens.
            bf.forEachLine {
                jsonstr.append(it)
            }
            //解析json数据
            mapBean.value = Gson().fromJson(jsonstr.toString(), MapBean::class.java)
        } catch (e: Exception) {
            // Any failure to open, read or parse is only logged, and mapBean keeps its previous
            // value.
            KLog.e("读取assets文件下的json出问题")
        }

    }

    fun authorized(name: String? = null, lat: String?, lng: String?) {
        // Only onBusinessSuccess is overridden, so every other outcome is left to
        // HttpSubscribeImpl.
        ApiModel.authorized().safeSubscribe(object :
            HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this, false) {
            override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                // Index 0 builds the toBaduVR URL from lat, lng and bk. Any other value, null
                // included, uses toGoogleVR with u, gk, base and ut.
                when (index.value) {
                    0 -> MintsWebViewActivity.startWebView(
                        name, MintsWebViewActivity.toBaduVR(
                            lat,
                            lng,
                            response.result?.bk
                        )
                    )
                    else -> MintsWebViewActivity.startWebView(
                        name,
                        MintsWebViewActivity.toGoogleVR(
                            response.result.u,
                            response.result.gk,
                            response.result.base,
                            lat, lng, response.result.ut
                        )
                    )
                }
            }
        })
    }
}
