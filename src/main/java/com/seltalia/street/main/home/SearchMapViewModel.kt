/*
 * Holds the search screen's shared state and network calls. Index selects domestic (0) or abroad
 * search, and positiondata receives suggestion lists that the activity turns into
 * searchAfterOneItems rows. mapBean carries the place lists parsed from the bundled map.json.
 * searchdomestic and searchabroad call BaiduModel with a region string and post resultList to
 * positiondata. authorized fetches keys from ApiModel and opens a web view at the given
 * coordinates, picking the URL builder from isLook and index.
 */
package com.seltalia.street.main.home

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.seltalia.street.R
import com.seltalia.street.bean.AuthorizedBean
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.HistoryBean
import com.seltalia.street.bean.MapBean
import com.seltalia.street.bean.PositionBean
import com.seltalia.street.bean.PositioningBean
import com.seltalia.street.model.ApiModel
import com.seltalia.street.model.BaiduModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.webview.MintsWebViewActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchMapViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at 0, so a fresh screen searches domestically.
     */
    val index = MutableLiveData(0)
    val positiondata = MutableLiveData<List<PositionBean>>()
    val searchAfterItemBinding: ItemBinding<SearchAfterItem> =
        ItemBinding.of<SearchAfterItem>(4, R.layout.item_search_after)
    /**
     * Filled and cleared by the activity; searchAfterItemBinding binds each entry to an
     * item_search_after row.
     */
    val searchAfterOneItems: ObservableArrayList<SearchAfterItem> = ObservableArrayList()
    val searchName = MutableLiveData<HistoryBean>()

    /**
     * Read once at construction, so later changes to the stored JSON are not seen by this
     * instance.
     */
    val positioningBean = getpositioningMap()
    val mapBean = MutableLiveData<MapBean?>()

    /**
     * Returns null when the stored string is absent or empty, otherwise the bean Gson parses from
     * it.
     */
    private fun getpositioningMap(): PositioningBean? {
        val json = SPUtils.getInstance("positioningMap").decodeString("positioningMap")
        if (json != null && !TextUtils.isEmpty(json)) {
            return Gson().fromJson(json,PositioningBean::class.java)
        }
        return null
    }

    fun loadMapBean(){
        // Reads through the current activity's assets, so an activity must be in front when this
        // is called.
        val assets = AppManager.getAppManager().currentActivity.assets
        val str = StringBuilder()
        try {
            val bf = BufferedReader(InputStreamReader(assets.open("map.json")))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                str.append(line)
            }
            bf.close()
            // Setting the value notifies the activity's observer, which then refreshes both
            // sections.
            mapBean.value = Gson().fromJson(str.toString(),MapBean::class.java)
        } catch (e: Exception) {
            KLog.e("读取assets文件下的json出问题")
        }
    }

    /**国外 */
    fun searchabroad(query: String) {
        // Sends the query with the global region string and JSON output; the result list goes to
        // positiondata, where the activity rebuilds the rows.
        BaiduModel.suggestionPlaceAbroad(
            lifecycleProvider,
            query,
            "全球",
            "json",
            "YOUR_BAIDU_AK_ABROAD").safeSubscribe(object : HttpSubscribeImpl<BaseResponse<PositionBean>>(this,true) {
                override fun onBusinessSuccess(response: BaseResponse<PositionBean>) {
                    positiondata.setValue(response.resultList)
                    println("mcg __ " + response.resultList)
                }
            })
    }

    /**国内 */
    fun searchdomestic(query: String) {
        // Same flow as searchabroad, but with the China region string.
        BaiduModel.suggestionPlaceDomestic(
            lifecycleProvider,
            query,
            "中国",
            "json",
            "YOUR_BAIDU_AK_DOMESTIC"
        )
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<PositionBean>>(this,true) {
                override fun onBusinessSuccess(response: BaseResponse<PositionBean>) {
                    positiondata.setValue(response.resultList)
                    println("mcg __ " +
                            response.result)
                }
            })
    }

    /**
     * 授权
     * lat ： 纬度坐标
     * lng ： 经度坐标
     */
    fun authorized(name: String? =null,lat: String, lng: String,isLook:Boolean) {
        // With isLook set, the toBaduVR URL is always used, whatever index holds.
        if(isLook){
            ApiModel.authorizedA()
                .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this,false) {
                    override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                        MintsWebViewActivity.startWebView(name,MintsWebViewActivity.toBaduVR(lat, lng,response.result?.bk))
                    }
                })
        }else{
            ApiModel.authorized()
                .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this,false) {
                    override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                        // Otherwise, index 0 uses toBaduVR with the returned bk. Any other index
                        // builds a toGoogleVR URL from the returned u, gk, base and ut fields.
                        if (index.value == 0) {
                            MintsWebViewActivity.startWebView(name,MintsWebViewActivity.toBaduVR(lat, lng,response.result?.bk))
                        } else {
                            MintsWebViewActivity.startWebView(name,MintsWebViewActivity.toGoogleVR(
                                    response.result.u,
                                    response.result.gk,
                                    response.result.base,
                                    lat,
                                    lng,
                                    response.result.ut
                                ))
                        }
                    }
                })
        }
    }


}
