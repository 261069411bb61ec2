/*
 * Holds the home screen's state as LiveData fields and an ObservableArrayList for the screen to
 * observe, filled from a bundled asset file and from ApiModel requests. Each request method
 * subscribes an HttpSubscribeImpl and writes its result into one field. The authorized overloads
 * open a web view built from the returned bk value instead, and one of them also updates
 * authorizedBean. getMapBean parses "map.json" and turns its places into button items.
 * onActivityResult turns a location result into a GPS value in pt.
 */
package com.seltalia.street.main.home

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.seltalia.street.R
import com.seltalia.street.bean.AuthorizedBean
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.GPS
import com.seltalia.street.bean.HotViewBean
import com.seltalia.street.bean.MapBean
import com.seltalia.street.bean.MapStyleSort
import com.seltalia.street.bean.MapStyleSortBean
import com.seltalia.street.bean.Places
import com.seltalia.street.common.DeviceInfo
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import com.seltalia.street.manager.oaid.OaidManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.utils.DeviceUuidFactory
import com.seltalia.street.webview.MintsWebViewActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only true makes the no-argument authorized() call ApiModel.authorized(); null and false both
     * fall through to authorizedA().
     */
    var isLoginAndVipEqualTrue: Boolean? = null
    var addressList: ObservableArrayList<HomeButtonItemVM> = ObservableArrayList()
    var addressItemBinding: ItemBinding<HomeButtonItemVM> =
        ItemBinding.of<HomeButtonItemVM>(4, R.layout.item_home_button)
    var pt: MutableLiveData<GPS> = MutableLiveData()
    val authorizedBean: MutableLiveData<AuthorizedBean> = MutableLiveData()
    var mapbeanData: MutableLiveData<MapBean> = MutableLiveData()
    var hotviewData: MutableLiveData<HotViewBean> = MutableLiveData()
    var viewRecommed: MutableLiveData<HotViewBean> = MutableLiveData()
    val mapStyleSortBean: MutableLiveData<MapStyleSortBean> = MutableLiveData()



    /**
     * Refreshes authorizedBean without navigating, picking the endpoint from
     * isLoginAndVipEqualTrue.
     */
    fun authorized() {
        val observable =
            if (isLoginAndVipEqualTrue == true) ApiModel.authorized() else ApiModel.authorizedA()
        observable.safeSubscribe(object :
            HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(null, false) {
            override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                // Comparing the Gson JSON forms skips the assignment when the new result has the
                // same content as the current value, so observers are not notified again for an
                // unchanged result.
                if (Gson().toJson(response.result) == Gson().toJson(authorizedBean.value)) {
                    return
                }
                authorizedBean.value = response.result
            }
        })
    }

    /**
     * With isLook set, authorizedA() is used and the web view opens with no login or VIP check.
     * Otherwise the user must be logged in and a VIP, or OpenvipActivity is started instead. Only
     * the VIP branch updates authorizedBean.
     */
    fun authorized(name: String? = null, lat: String?, lng: String?, isLook: Boolean) {
        if (isLook)
            ApiModel.authorizedA()
                .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this, false) {
                    override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {

                        // If the response has no result, a null bk is passed to toBaduVR.
                        MintsWebViewActivity.startWebView(
                            name, MintsWebViewActivity.toBaduVR(lat, lng, response.result?.bk)
                        )

                    }

                })

        else {
            if (UserManager.INSTANCE.userIsLogin() && UserManager.INSTANCE.getVipFlag()) {
                ApiModel.authorized()
                    .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this, false) {
                        override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                            if (!Gson().toJson(response.result)
                                    .equals(Gson().toJson(authorizedBean.value))
                            ) {
                                authorizedBean.value = response.result
                            }
                            // The web view opens even when the result matched the stored value and
                            // the assignment above was skipped.
                            MintsWebViewActivity.startWebView(
                                name, MintsWebViewActivity.toBaduVR(lat, lng, response.result?.bk)
                            )

                        }

                    })
            } else {
                startActivity(OpenvipActivity::class.java)
            }
        }

    }

    /**
     * Reads the whole asset through the current activity's AssetManager, so an activity must be
     * current when this is called.
     */
    fun getMapBean() {
        val assetManager = AppManager.getAppManager().currentActivity.assets
        val builder = StringBuilder()
        var bean: MapBean? = null
        var places: List<Places>? = null
        try {
            val input = assetManager.open("map.json")
            val reader = InputStreamReader(input)
            val bf = BufferedReader(reader)
            // Lines are joined without separators, which is harmless for JSON whose tokens are not
            // split across lines.
            var line: String? = bf.readLine()
            while (line != null) {
                builder.append(line)
                line = bf.readLine()
            }
            bf.close()

            bean = Gson().fromJson(builder.toString(), MapBean::class.java)
            // The default of true publishes the parsed bean on the first call ever. The flag is
            // then stored as false, so later calls skip mapbeanData but still fill addressList.
            val isFirstOpen = SPUtils.getInstance().decodeBoolean(HomeFragment.IS_FIRST_OPEN, true)
            if (isFirstOpen) {
                mapbeanData.value = bean
                SPUtils.getInstance().encode(HomeFragment.IS_FIRST_OPEN, false)
            }
        } catch (e: Exception) {
            // Any failure here, such as a missing asset or malformed JSON, is only logged. If
            // parsing already succeeded, bean is still used below.
            KLog.e("读取assets文件下的json出问题")
        }
        if (bean != null) {
            if (bean.homePlaces != null) {
                places = bean.homePlaces!!.places
            }
        }
        if (places != null) {
            // Items are appended without clearing the list, so each call to getMapBean adds the
            // same places again.
            for (place in places) {
                // A place without an images list or with fewer than three is skipped. Places after
                // it are still added.
                if (place.images == null) {
                    continue
                }
                if (place.images!!.size < 3) {
                    continue
                }
                if (addressList != null) {
                    // Only the first three images are used: a place with images [a, b, c, d]
                    // yields a button with a, b and c, and d is dropped.
                    addressList.add(
                        HomeButtonItemVM(
                            this,
                            place.name,
                            place.images!![0],
                            place.images!![1],
                            place.images!![2],
                            place.latitude.toString(),
                            place.longitude.toString(),
                            true
                        )
                    )
                }
            }

        }
    }

    /**
     * Sends the device's identifiers and versions to the server. Success is ignored, and the true
     * flag on HttpSubscribeImpl differs from the authorized calls, which pass false.
     */
    fun comSaveTerminalInfo() {
        val map: MutableMap<String, Any> = HashMap()
        val deviceInfo = DeviceInfo.getInstance()
        val macAddress = deviceInfo.macAddress
        // The MAC is sent twice: "aa:bb:cc" becomes "aabbcc" under mac, and the original form goes
        // under mac1.
        map["mac"] = macAddress.replace(":", "")
        map["mac1"] = macAddress
        map["androidid"] = deviceInfo.getAndroidId(null)
        map["imei"] = deviceInfo.imei
        map["oaid"] = OaidManager.getOaid()
        map["os"] = "android"
        map["model"] = deviceInfo.newModel
        map["uuid"] = DeviceUuidFactory().deviceUuid
        map["osversion"] = deviceInfo.oSVersion
        map["appversion"] = deviceInfo.versionName
        ApiModel.comSaveTerminalInfo(lifecycleProvider, map)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<Any>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<Any>) {}

                // Failures only close the loading dialog; the screen is not told about them.
                override fun onError(e: Throwable) { super.onError(e) }
            })
    }

    /**
     * Acts only on request code 200 with result 201, the code SearchAfterItem finishes with under
     * the same extra keys. Missing extras default to 0.0 and 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 200 && resultCode == 201) {
            data?.let { intent ->
                pt.value = GPS(
                    intent.getDoubleExtra("latitude", 0.0),
                    intent.getDoubleExtra("longitude", 0.0),
                    intent.getIntExtra("inner", 0)
                )
            }
        }
    }

    /**
     * Uses the same endpoint as getviewrecommend; only the type value (3 here, 2 there) and the
     * LiveData that receives the result differ.
     */
    fun getHotView() {
        val map = HashMap<String, Any>()
        map["type"] = 3
        ApiModel.getHotView(lifecycleProvider, map)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<HotViewBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<HotViewBean>) {
                    hotviewData.value = response.result
                }

            })

    }

    fun getviewrecommend() {
        val map = HashMap<String, Any>()
        map["type"] = 2
        ApiModel.getHotView(lifecycleProvider, map)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<HotViewBean>>(this, true) {
                override fun onBusinessSuccess(response: BaseResponse<HotViewBean>) {
                    viewRecommed.value = response.result
                }

            })

    }

    /**
     * Always calls ApiModel.authorized(), with no login or VIP check, and leaves authorizedBean
     * untouched. The web view URL comes from bvid rather than coordinates.
     */
    fun authorized(bvid: String?, name: String?) {
        ApiModel.authorized()
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<AuthorizedBean>>(this, false) {
                override fun onBusinessSuccess(response: BaseResponse<AuthorizedBean>) {
                    MintsWebViewActivity.startWebView(
                        name, MintsWebViewActivity.toBaduVR(bvid, response.result?.bk)
                    )
                }

            })

    }

    fun getMapStyle() {
        ApiModel.getMapChargeConfig(lifecycleProvider).safeSubscribe(object :
            HttpSubscribeImpl<BaseResponse<MapStyleSort>>(this) {
            // The single returned category is renamed to a fixed label and wrapped as the only
            // entry of a new MapStyleSortBean, flagged as street-view map and not recommended
            // places.
            override fun onBusinessSuccess(response: BaseResponse<MapStyleSort>) {
                response.result.name="常用"
                val bean = MapStyleSortBean()
                bean.isStreetViewMap=true
                bean.isRecommendedPlaces=false
                // Marking the first style selected gives the UI a default choice. A null or empty
                // list leaves nothing selected.
                if(response.result.list!=null &&response.result.list!!.size>0) {
                    if(response.result.list!![0]!=null){
                        response.result.list!![0]!!.isSelected=true
                    }
                }
                bean.mapStyleSort= listOf(response.result)
                mapStyleSortBean.value=bean
            }

        })
    }


}
