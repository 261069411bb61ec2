/*
 * Hosts a map page loaded into a WebView and exchanges JSON with it through named bridge handlers,
 * while a Baidu location client keeps the shared gps field up to date. initData wires the WebView,
 * starts location updates and registers the handlers that the page calls. The observers in
 * initViewObservable react to view-model results in a chain: an authorization result loads the
 * page with its keys, the page's "allIsOk" callback fetches recommended places, and their arrival
 * sends "beginInitZsMap" with the current gps. onResume compares the cached VIP flag with
 * UserManager and, when they differ, authorizes again, which reloads the page through the same
 * observer. canCloseScrollLayout stays false for the first two seconds, so centre changes during
 * that time leave the bottom layout open.
 */
package com.seltalia.street.main.googlemap

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.Observer
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.jaldanix.base.base.BaseFragment
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.seltalia.street.R
import com.seltalia.street.bean.GPS
import com.seltalia.street.bean.HotViewBean
import com.seltalia.street.bean.InitMapBean
import com.seltalia.street.bean.MutualBean
import com.seltalia.street.bean.ViewRecommedBean
import com.seltalia.street.databinding.ActivityGoogleMapBinding
import com.seltalia.street.main.home.HomeViewModel
import com.seltalia.street.main.home.SearchMapActivity
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import com.seltalia.street.webview.MintsWebViewActivity
import com.seltalia.street.widget.dialog.DialogMapStyle
import com.seltalia.street.widget.dialog.DialogUtils
import com.seltalia.street.widget.dialog.HotViewDialog
import com.seltalia.street.widget.dialog.UpgradeVipDialog
import com.seltalia.street.widget.dialog.ViewRecommedDialog
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.CommonDialogUtils
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class GoogleMapFragment : BaseFragment<ActivityGoogleMapBinding, HomeViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.activity_google_map

    override fun initVariableId() = 4

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a VIP change made on another screen (such as the one needPay
        // opens) leads to a new authorization and a page reload.
        authorizeIfVipChanged()
    }

    /**
     * Kept in a field so the instance registered with the LocationClient stays the same object for
     * the fragment's whole life.
     */
    private val myListener = MyLocationListener()

    /**
     * Holds the last known position. The location listener overwrites it and every call that omits
     * coordinates reads it. Its starting coordinates match the listener's fallback for a null fix.
     */
    var gps = GPS(
        39.915121, 116.403947, 0
    )

    var mLocationClient: LocationClient? = null

    var dialogMapStyle: DialogMapStyle? = null

    override fun initData() {
        super.initData()
        // 延时后才允许地图中心变化时收起底部布局
        Handler().postDelayed({
            // Until this runs, "centerChanged" events from the page's first layout do not collapse
            // the bottom layout.
            canCloseScrollLayout = true
        }, 2000)
        binding.webview.setDefaultHandler(DefaultHandler())
        binding.webview.webChromeClient = WebChromeClient()
        // Returning true consumes long presses, so the WebView's default long-press handling never
        // runs.
        binding.webview.setOnLongClickListener { true }
        //设置默认所有的弹窗回调
        binding.webview.setDefaultHandler(object : DefaultHandler() {
            override fun handler(data: String, function: CallBackFunction) {
                CommonDialogUtils.showMessage(
                    AppManager.getAppManager().currentActivity,
                    null,
                    data,
                    null,
                    null,
                    OnConfirmListener { }, null, false
                )
            }
        })


        //获取基础数据
        viewModel.getMapBean()
        //初始化位置
        initPosition()
        //绑定js
        jsToAndroid()


        //回到定位点
        binding.imageLocationIcon.setOnClickListener {
            // With no arguments this re-centres on the current gps with inner 0 and iconType 0.
            loadPosition()
        }
        RxUtils.onMultiClick(binding.stbBgSearch) {
            SearchMapActivity.startSearchMapActivity(this)
        }
        //地图切换
        RxUtils.onMultiClick(binding.imageMapChangeIcon) {
            // The first tap only requests style data. The mapStyleSortBean observer then builds
            // and shows the dialog, and later taps reuse that instance.
            if (dialogMapStyle == null) {
                viewModel.getMapStyle()
            } else {
                fragmentManager?.let {
                    dialogMapStyle?.show(it, "dialogMapStyle")
                }
            }
        }
        //热点
        RxUtils.onMultiClick(binding.lyHotview, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog receives the gps values read at the moment of the tap. Picking an
                // item recentres on that item's coordinates with iconType 1. A null lat or lng
                // falls back to gps inside loadPosition.
                HotViewDialog(
                    requireActivity(),
                    viewModel,
                    gps.lat,
                    gps.lng,
                    this@GoogleMapFragment,
                    object : HotViewDialog.OnHotItemClick {
                        override fun onItemClick(position: Int, itemBean: HotViewBean.Dataslist?) {
                            itemBean?.let {
                                viewModel.authorized(it.bvid, it.name)
                                //热点定位
                                loadPosition(
                                    it.lat?.toDouble(), it.lng?.toDouble(),
                                    0, 1
                                )
                            }
                        }
                    }
                ).init()
                    .show()
            }
        })
    }


    private fun jsToAndroid() {
        // Shows the page's text as a long toast and never answers the callback.
        binding.webview.registerHandler("tips") { data, function -> ToastUtils.showLong(data) }
        binding.webview.registerHandler("toVr") { data, function ->
            KLog.a("js - > android toVr", data)
            // A payload that fails to parse becomes null, so the title and coordinates reach the
            // VR URL builder as null. The keys come from the latest authorization result and are
            // also null if none has arrived yet.
            val mutualBean: MutualBean? = try {
                Gson().fromJson<MutualBean>(data, MutualBean::class.java)
            } catch (e: Exception) {
                KLog.e("实体类转换错误")
                null
            }
            MintsWebViewActivity.startWebView(
                mutualBean?.title, MintsWebViewActivity.toGoogleVR(
                    viewModel.authorizedBean.value?.u, viewModel.authorizedBean.value?.gk,
                    viewModel.authorizedBean.value?.base, mutualBean?.lat, mutualBean?.lng,
                    viewModel.authorizedBean.value?.ut
                )
            )
        }
        // Same parsing as "toVr", but the URL is built only from the payload's d and the
        // authorization's bk.
        binding.webview.registerHandler("toBVr") { data, function ->
            KLog.a("js - > android toVr", data)
            val mutualBean: MutualBean? = try {
                Gson().fromJson<MutualBean>(data, MutualBean::class.java)
            } catch (e: Exception) {
                KLog.e("实体类转换错误")
                null
            }
            MintsWebViewActivity.startWebView(
                mutualBean?.title, MintsWebViewActivity.toBaduVR(
                    mutualBean?.d,
                    viewModel.authorizedBean.value?.bk
                )
            )
        }
        //地图位置中心点发生改变时触发 ，用于底部的收回
        binding.webview.registerHandler("centerChanged") { data, function ->
            KLog.a("js - > android centerChanged", data)
            // Collapses only when the layout is open and the startup delay has passed. post queues
            // the toggle on the layout's UI thread instead of running it inside the bridge
            // callback.
            if (!binding.scrollLayout.isClose && canCloseScrollLayout) {
                binding.scrollLayout.post { binding.scrollLayout.toggle(2) }
            }
        }
        //zsmap 所有图资加载完成后 回调
        binding.webview.registerHandler("allIsOk") { data, function ->
            viewModel.getviewrecommend()
        }
        // Parse failures pass a null bean to the dialog. The dialog also gets the gps object
        // itself, not a copy of its values.
        binding.webview.registerHandler("openScenicsFrame") { data, function ->
            val bean: ViewRecommedBean? = try {
                Gson().fromJson(data, ViewRecommedBean::class.java)
            } catch (e: Exception) {
                KLog.e("实体类转换错误")
                null
            }
            ViewRecommedDialog(
                context, bean, gps, viewModel
            ).init().show()
        }

        // 需要付费
        binding.webview.registerHandler("needPay") { _, _ ->
            if (UserManager.INSTANCE.vipFlag.not()) {
                // Ignored for VIP users. Others are sent to the VIP screen, and returning from it
                // triggers the check in onResume.
                startActivity(OpenvipActivity::class.java)
            }
        }

        // 需要付费，弹窗提示
        binding.webview.registerHandler("needPayPopup") { _, _ ->
            if (UserManager.INSTANCE.vipFlag.not())
                // The popup variant of "needPay" shows the shared upgrade dialog instead of
                // opening a screen.
                showUpgradeVipDialog()
        }

        // 放大
        binding.imageIn.setOnClickListener {
            // The zoom buttons send no data and ignore the page's reply.
            binding.webview.callHandler("addZoom", null, CallBackFunction { })
        }
        // 缩小
        binding.imageOut.setOnClickListener {
            binding.webview.callHandler("reduceZoom", null, CallBackFunction { })
        }

    }

    // vip 提示
    private var upgradeVipDialog: UpgradeVipDialog? = null
    private fun showUpgradeVipDialog() {
        if (upgradeVipDialog == null) {
            // Built once on first use and then only re-shown.
            upgradeVipDialog = DialogUtils.showupgradevipDialog(context)
        }
        upgradeVipDialog?.show()
    }


    /**
     * @param lat        传入设备上显示位置的gps的纬度
     * @param lng        传入设备上显示位置的gps的经度
     * @param inner      是否为中国，请确保传入数字0或1
     * @param iconType  "0":(默认值)蓝点模式
     * "1":当前定位点模式
     */
    private fun loadPosition(
        lat: Double? = null,
        lng: Double? = null,
        inner: Int = 0, iconType: Int = 0
    ) {
        // A null lat or lng falls back to gps independently of the other. For example,
        // loadPosition(null, 120.0) sends gps.lat with 120.0. vip is 1 only when the cached flag
        // is exactly true, so a null flag sends 0.
        val initMap = InitMapBean()
        initMap.lat = lat ?: gps.lat
        initMap.lng = lng ?: gps.lng
        if (viewModel.isLoginAndVipEqualTrue == true) {
            initMap.vip = 1
        } else {
            initMap.vip = 0
        }
        initMap.inner = inner
        initMap.iconType = iconType
        binding.webview.callHandler("initZsMap", Gson().toJson(initMap), CallBackFunction { })
    }

    /**
     * @param lat        传入设备上显示位置的gps的纬度
     * @param lng        传入设备上显示位置的gps的经度
     * @param inner      是否为中国，请确保传入数字0或1
     */
    private fun beginInitZsMap(
        lat: Double? = null,
        lng: Double? = null,
        inner: Int = 0, bean: HotViewBean? = null
    ) {
        val initMap = InitMapBean()
        initMap.lat = lat ?: gps.lat
        initMap.lng = lng ?: gps.lng
        // Reads UserManager directly, unlike loadPosition, which uses the view model's cached
        // flag.
        if (UserManager.INSTANCE.vipFlag) {
            initMap.vip = 1
        } else {
            initMap.vip = 0
        }

        // When several styles in the first group are selected, the last one wins. For example, [a
        // unselected, b selected, c selected] gives "c". If none is selected, or no style data is
        // loaded, "hybrid" is used.
        var mapType: String? = null
        viewModel.mapStyleSortBean.value?.mapStyleSort?.let { groups ->
            groups[0]?.list?.let { styles ->
                styles.forEach {
                    if (it.isSelected == true) mapType = it.key
                }
            }
        }
        // Below, showVrButton is 1 when style data is missing or street view is selected, while
        // showScenics is 1 only when style data says recommended places is on, so missing data
        // gives 1 and 0.
        initMap.inner = inner

        //mapType ": "反馈地图类型的值，备用，hybrid为卫星，caibin为彩斑",
        initMap.mapType = mapType ?: "hybrid"
        //showVrButton": 0,  //是否显示VR按钮，默认显示；请确保传入数字0或1
        initMap.showVrButton =
            if (viewModel.mapStyleSortBean.value == null || viewModel.mapStyleSortBean.value?.isStreetViewMap == true) 1 else 0

        //showScenics": 0, //是否默认显示推荐景点，默认显示；请确保传入数字0或1
        initMap.showScenics = if (viewModel.mapStyleSortBean.value?.isRecommendedPlaces == true) 1 else 0

        //scenics": [], //你们服务器返回的推荐景点列表
        initMap.scenics = bean?.list
        // scenics is null when no bean is passed. In this fragment it is only called from the
        // viewRecommed observer, which always passes one.
        binding.webview.callHandler(
            "beginInitZsMap",
            Gson().toJson(initMap),
            CallBackFunction { }
        )
    }


    /**
     * 隐藏和显示街景按钮
     */
    fun changeVrButton(show: Boolean) {
        val mutualBean = MutualBean()
        // The page expects the number 1 or 0, not a boolean.
        mutualBean.show = if (show) 1 else 0
        binding.webview.callHandler(
            "changeVrButton",
            Gson().toJson(mutualBean),
            CallBackFunction { })
    }

    /**
     * 打开推荐景点
     *
     */
    fun openScenics(bean: HotViewBean) {
        // Sends the whole bean serialized as JSON, not just its list.
        binding.webview.callHandler("showScenics", Gson().toJson(bean), CallBackFunction { })
    }

    /**
     * 关闭推荐景点
     *
     */
    fun closeScenics() {
        binding.webview.callHandler("closeScenics", null, CallBackFunction { })
    }

    /**
     * 改变视图类型
     *
     */
    fun changeMapType(type: String) {
        val mutualBean = MutualBean()
        mutualBean.type = type
        binding.webview.callHandler(
            "changeMapType",
            Gson().toJson(mutualBean),
            CallBackFunction { })
    }


    /**
     * Authorizes when nothing is cached yet or the cache differs from UserManager. For example,
     * cached false and vipFlag true leads to caching true and calling authorized(). Once they
     * match, resumes do nothing.
     */
    private fun authorizeIfVipChanged() {
        if (viewModel.isLoginAndVipEqualTrue != UserManager.INSTANCE.vipFlag ||
            viewModel.isLoginAndVipEqualTrue == null
        ) {
            viewModel.isLoginAndVipEqualTrue = UserManager.INSTANCE.vipFlag
            viewModel.authorized()
        }
    }

    // 初始化定位SDK
    private fun initPosition() {
        // The listener must be registered and the options set before start. With a scan span of
        // 1000 ms the listener fires repeatedly, so gps keeps changing while the fragment lives.
        mLocationClient = LocationClient(context)
        //声明LocationClient类
        mLocationClient?.registerLocationListener(myListener)
        val option = LocationClientOption()

        // 可选的定位模式，LocationMode.Hight_Accuracy 高精度定位模式 同时使用网络定位和GPS定位,优先返回最高精度的定位结果 LocationMode.Battery_Saving 低功耗定位模式 不会使用GPS并且只使用网络定位(Wi-Fi和基站定位)
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        // 默认定位坐标系为gcj02，若需要百度坐标系，请设置为bd09ll
        option.setCoorType("bd09ll")
        // 设置发起定位请求的间隔，int类型，单位ms
        // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        // 如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000)
        // 设置使用GPS
        option.setOpenGps(true)
        // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(false)
        // 设置是否收集crash信息
        option.SetIgnoreCacheException(false)
        // 设置Wi-Fi有效时间(ms)
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        // 设置是否需要过滤GPS仿真结果
        option.setEnableSimulateGps(false)
        // 设置是否需要最新版本Rgc结果
        option.setNeedNewVersionRgc(true)
        // Applied before start so the first request already uses these options.
        mLocationClient?.setLocOption(option)
        mLocationClient?.start()
    }

    /**
     *实现BDLocationListener接口，BDLocationListener为结果监听接口，异步获取定位结果
     */
    inner class MyLocationListener : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation?) {
            // A coordinate equal to Double.MIN_VALUE is treated as an invalid fix and leaves gps
            // unchanged.
            if (location != null && location.latitude == Double.MIN_VALUE) {
                return
            }
            if (location != null && location.longitude == Double.MIN_VALUE) {
                return
            }
            // Only a null location reaches the defaults. For example, a null fix sets gps to
            // 39.915121 and 116.403947.
            gps.lat = location?.latitude ?: 39.915121
            gps.lng = location?.longitude ?: 116.403947
            KLog.e("onReceiveLocation", "${location?.latitude} --- ${location?.longitude}")

        }

    }

    /**
     * Set only by the two-second timer in initData and never cleared.
     */
    private var canCloseScrollLayout = false
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.authorizedBean.observe(this@GoogleMapFragment, Observer {
            it?.let {
                // Every new authorization result reloads the whole page with its five values
                // appended as query parameters.
                binding.webview.loadUrl("file:///android_asset/web/zsmap.html?u=" + it.u + "&gk=" + it.gk + "&bk=" + it.bk + "&base=" + it.base + "&ut=" + it.ut)
            }
        })
        viewModel.pt.observe(this@GoogleMapFragment, Observer {
            // A point chosen elsewhere recentres with iconType 1 and toggles the bottom layout,
            // with no open-state check.
            loadPosition(it.lat, it.lng, it.inner, 1)
            binding.scrollLayout.toggle(2)
        })
        viewModel.mapStyleSortBean.observe(this@GoogleMapFragment, Observer {
            it?.let {
                // Each new style result replaces the dialog and shows it at once, so a fresh
                // result always opens the picker.
                dialogMapStyle = DialogMapStyle(
                    context,
                    it,
                    object : DialogMapStyle.OnMapStyleDataChange {
                        override fun onMapStyleItemChange(type: String) {
                            changeMapType(type)
                        }

                        override fun onRecommendedPlacesChange(isSelected: Boolean) {
                            if (isSelected) {
                                // With nothing cached, this fetches recommendations, and their
                                // observer then calls beginInitZsMap rather than "showScenics".
                                // With a cached value, the page is told to show it directly.
                                if (viewModel.viewRecommed.value == null) {
                                    viewModel.getviewrecommend()
                                } else {
                                    openScenics(viewModel.viewRecommed.value as HotViewBean)
                                }

                            } else {
                                closeScenics()
                            }
                        }

                        override fun onStreetViewMapChange(isSelected: Boolean) {
                            // Turning street view on or off only shows or hides the page's VR
                            // button.
                            changeVrButton(isSelected)
                        }

                    })
                fragmentManager?.let {
                    dialogMapStyle?.show(it, "dialogMapStyle")
                }
            }
        })
        val observer =
            Observer<HotViewBean> { it ->
                it?.let {
                    // Runs for each new recommendation result, including ones fetched from the
                    // style dialog, and restarts the map at the current gps with inner 0.
                    beginInitZsMap(gps.lat, gps.lng, 0, it)
                }
            }

        viewModel.viewRecommed.observe(this@GoogleMapFragment, observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the periodic location updates, which would otherwise keep writing to gps after the
        // fragment is gone.
        mLocationClient?.stop()
        val wv = binding.webview
        wv.destroyDrawingCache()
        (wv.parent as ViewGroup).removeView(wv)
        wv.removeAllViews()
        wv.destroy()
    }
}
