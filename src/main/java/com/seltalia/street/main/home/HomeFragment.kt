/*
 * Shows a satellite map that follows the device's location and compass heading, and limits how far
 * the user can zoom before an upgrade dialog appears. Location fixes arrive in MyLocationListener,
 * which saves a PositioningBean as JSON, stores the latest coordinates and moves the location
 * marker; only the first fix moves the camera. Orientation readings in onSensorChanged redraw the
 * marker with a new heading, reusing the stored coordinates. Each finished camera move records the
 * map center and zoom and starts a reverse geocode, whose listener from geoCoder may animate the
 * camera back to zoom 13 and show the dialog. onDestroy releases the sensor listener, location
 * client, geocoder and map view.
 */
package com.seltalia.street.main.home

import android.content.Context
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.jaldanix.base.base.BaseFragment
import com.google.gson.Gson
import com.seltalia.street.R
import com.seltalia.street.bean.PositioningBean
import com.seltalia.street.databinding.FragmentHomeBinding
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UmengManager
import com.seltalia.street.manager.UserManager
import com.seltalia.street.widget.dialog.DialogMapStyle
import com.seltalia.street.widget.dialog.DialogUtils
import com.seltalia.street.widget.dialog.HotViewDialog

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.SPUtils

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(), SensorEventListener {

    companion object {
        val IS_FIRST_OPEN: String = "isFirstOpen"
    }

    // UI相关
    private var myLocationData: MyLocationData? = null
    /**
     * Heading in whole degrees, taken from the sensor's X value; both MyLocationData builders read
     * it, so a new fix keeps the last heading.
     */
    private var mCurrentDirection: Int = 0
    private var mUiSettings: com.baidu.mapapi.map.UiSettings?=null
    /**
     * Last GPS fix, 0.0 until the first fix arrives; the my-location button and the non-CN geocode
     * branch move the camera here.
     */
    private var mCurrentLat: Double = 0.0
    private var mCurrentLon: Double = 0.0
    /**
     * Radius of the last fix, reused as accuracy when a sensor event rebuilds the marker.
     */
    private var mCurrentAccracy = 0f
    private var mBaiduMap: BaiduMap? = null
    var sp: SPUtils? = null
     /**
      * Map center after the last finished camera move, separate from the GPS fix; the click
      * handlers send it on to the view model and HotViewDialog.
      */
     var currentLat = 0.0
     var currentLon = 0.0
    /**
     * Zoom of the last finished move, read by the reverse-geocode listener to decide whether to
     * zoom back out.
     */
    var currentMapZoom = 0f
    private var dialogMapStyle: DialogMapStyle? = null

    /**
     * Cleared on the first accepted fix, so later fixes update the marker without moving the
     * camera.
     */
    private var isFirstLoc = true // 是否首次定位

    /**
     * 方向传感器
     */
    private var mSensorManager: SensorManager? = null
    private var mCurrentMode: MyLocationConfiguration.LocationMode? = null

    var canCloseScrollLayout = false
    var positioningBean: PositioningBean? = null
    //反向地理编码
    val mSearch=GeoCoder.newInstance()
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home
    }

    override fun initVariableId(): Int {
        // 数据绑定中 ViewModel 的变量 ID
        return 4
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMap()
        // Sends terminal information through the view model each time the activity is created.
        uploadDeviceInfo()
    }

    /**
     * 友盟统计
     * 提交终端信息
     */
    private fun uploadDeviceInfo() {
        UmengManager.initUm()
        viewModel.comSaveTerminalInfo()
    }

    override fun initData() {
        super.initData()
        // Registers the reverse-geocode listener before any camera move can finish and send a
        // request.
        geoCoder()
        Handler().postDelayed({
            canCloseScrollLayout = true
        }, 2000)
        RxUtils.onMultiClick(binding.stbBgSearch) {
            SearchMapActivity.startSearchMapActivity(this@HomeFragment)
        }
        RxUtils.onMultiClick(binding.ivClick) {
            // Sends the current map center, not the GPS fix, with an empty first argument and
            // false.
            viewModel.authorized("",currentLat.toString(),currentLon.toString(),false)
        }

        RxUtils.onMultiClick(binding.imageMapChangeIcon) {

            // Opens the VIP screen only when the user is both logged out and without the VIP flag;
            // in every other case the click does nothing.
            if (!UserManager.INSTANCE.userIsLogin()&&!UserManager.INSTANCE.getVipFlag()){
                startActivity(OpenvipActivity::class.java)
            }

        }
        RxUtils.onMultiClick(binding.lyHotview) {

            HotViewDialog(requireActivity(),viewModel,currentLat,currentLon,this).init().show()
        }


        viewModel.getMapBean()
    }

    override fun initViewObservable() {
        // A null point is ignored; otherwise the camera moves to the point at zoom 18.5 and the
        // scroll layout toggles to state 2.
        viewModel.pt.observe(this, androidx.lifecycle.Observer {

            if (it == null)
                return@Observer
            val center = LatLng(it.lat, it.lng)
            setNewMapStatus(center)
            binding.scrollLayout.toggle(2)
        })


        // Fires after the getMapBean call at the end of initData and passes the places list, which
        // may be null, to the dialog.
        viewModel.mapbeanData.observe(this@HomeFragment,  {

            DialogUtils.showbennfitsDialog(
                context!!,
                viewModel,
                it.innerPlaces?.places
            )

        })


    }


    private fun initMap() {
        mBaiduMap = binding.bmapView.getMap()
        mUiSettings = mBaiduMap?.getUiSettings()
        // Disables every gesture, then turns scrolling back on, so the user can only pan until
        // updateGesture enables zooming.
        mUiSettings?.setAllGesturesEnabled(false)
        mUiSettings?.setScrollGesturesEnabled(true)
        //设置类型
        mBaiduMap?.setMapType(BaiduMap.MAP_TYPE_SATELLITE)
        binding.bmapView.showZoomControls(false)
        //定义地图状态
        val builder = MapStatus.Builder()
        // Starting camera at zoom 14, shown before the first fix replaces it.
        val center = LatLng(
            39.915071,116.403907
        )
        val zoom = 14f
        builder.target(center).zoom(zoom)
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        // 初始化地图
        mBaiduMap?.setMapStatus(mapStatusUpdate)

        mBaiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener{
            override fun onMapStatusChangeStart(status: MapStatus?) {
                KLog.a("百度map","移动开始")
            }

            override fun onMapStatusChange(status: MapStatus?) {
                KLog.a("百度map","移动改变")
                // canCloseScrollLayout turns true 2 s after initData, so camera moves in that
                // window (initial status, first fix) leave the panel open. The toggle is posted so
                // it runs outside the map callback.
                if (!binding.scrollLayout.isClose && canCloseScrollLayout){
                    binding.scrollLayout.post{binding.scrollLayout.toggle(2)}
                }
            }

            override fun onMapStatusChangeFinish(status: MapStatus?) {
                KLog.a("百度map","移动结束")
                // A null status records 0.0 for both coordinates and 0 for the zoom.
                currentLat = status?.target?.latitude ?: 0.0
                currentLon = status?.target?.longitude ?: 0.0

                KLog.e("trace__","=======移动结束======="+currentLat+"================"+currentLon+"====================")
                currentMapZoom= if (status!=null) status.zoom else 0f
                // Each finished move, including ones the code animates itself, starts a reverse
                // geocode of the new center.
                mSearch.reverseGeoCode(ReverseGeoCodeOption().location(status?.target))

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
                KLog.a("百度map","移动开始，两个参数")
            }
        })

        //放大
        binding.imageIn.setOnClickListener {
            mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomIn(), 300)
        }
        //缩小
        binding.imageOut.setOnClickListener {
            mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomOut(), 300)
        }
        //切换历史图
        binding.imageMapHistory.setOnClickListener {
            startActivity(HistoricalimageActivity::class.java)
        }
        //定位到我的位置
        RxUtils.onMultiClick(binding.imageLocationIcon) {
            val center = LatLng(
                mCurrentLat,
                mCurrentLon
            )
            val zoom = 14f
            builder.target(center).zoom(zoom)
            val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
            mBaiduMap?.animateMapStatus(mapStatusUpdate, 300)
        }

        initLocation()
        // Scale and logo positions are applied 500 ms after setup instead of at once.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                //设置比例尺位置
                binding.bmapView.setScaleControlPosition(Point(20, 60))
                //设置logo位置
                binding.bmapView.setLogoPosition(LogoPosition.logoPostionCenterBottom)
            }
        }, 500)

    }

    /**
     * Orientation value from the previous sensor event, compared against in onSensorChanged.
     */
    private var lastX = 0.0

    /**
     * 初始化定位相关代码
     */
    private fun initLocation() {


        // 获取传感器管理服务
        mSensorManager = AppManager.getAppManager().getCurrentActivity()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
        // Registers for orientation updates at UI rate; onDestroy unregisters this listener.
        mSensorManager?.registerListener(this,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI)
        // 开启定位图层
        mBaiduMap?.isMyLocationEnabled = true

        // 定位初始化
        mLocClient = LocationClient(context)

        // 注册LocationListener监听器
        mLocClient?.registerLocationListener(MyLocationListener())

        // 通过LocationClientOption设置LocationClient相关参数
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps

        option.setCoorType("bd09ll") // 设置坐标类型
        // Interval between fixes in milliseconds, so a new fix is requested about every 100 s.
        option.setScanSpan(100000)
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)

        // 设置locationClientOption
        mLocClient?.locOption = option

        // 开始定位
        mLocClient?.start()

    }
    //百度反向搜索
    private fun geoCoder() {
        val listener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult) {

            }

            // Null results and results with any error code are dropped.
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result==null ||result.error!=SearchResult.ERRORNO.NO_ERROR){
                return
                }
                // Inside CN only zoom of 15 or more is limited: a move ending at zoom 16 animates
                // back to zoom 13 at the same center. Outside CN any finished move jumps back to
                // the GPS fix at zoom 13. Both cases show the upgrade dialog, and the animation
                // they start ends in another geocode request.
                if ("CN".equals(result.getAddressDetail().countryCodeIso2)) {

                        if (currentMapZoom >=15) {
                            val zoom = 13.0f
                            val center = LatLng(
                                currentLat,
                                currentLon
                            )
                            val builder = MapStatus.Builder()

                            builder.target(center).zoom(zoom)
                            val mapStatusUpdate =
                                MapStatusUpdateFactory.newMapStatus(builder.build())
                            // The dialog is shown before the animation starts, so it opens while
                            // the camera is still moving.
                            DialogUtils.showupgradevipDialog(requireContext()).show()
                            mBaiduMap?.animateMapStatus(mapStatusUpdate, 200)
                        }

                } else {
                    //定位到我的位置
                    val zoom = 13.0f
                    val center = LatLng(
                        mCurrentLat,
                        mCurrentLon
                    )
                    val builder = MapStatus.Builder()
                    builder.target(center).zoom(zoom)
                    val mapStatusUpdate =
                        MapStatusUpdateFactory.newMapStatus(builder.build())
                    DialogUtils.showupgradevipDialog(requireContext()).show()
                    mBaiduMap?.animateMapStatus(mapStatusUpdate, 500)
                }
            }
        }
        mSearch.setOnGetGeoCodeResultListener(listener)

    }

    private var mLocClient: LocationClient? = null


    override fun onPause() {
        super.onPause()
        // The map view follows the fragment's pause and resume so it can stop and restart its
        // drawing.
        binding.bmapView.onPause()

    }

    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()

    }

    /**
     * Stops the sensor, location and geocode sources first, then turns off the location layer and
     * destroys the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消监听 SensorManager
        mSensorManager?.unregisterListener(this)

        mLocClient?.stop()


        mSearch.destroy()


        mBaiduMap?.isMyLocationEnabled = false
        binding.bmapView.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event counts as 0.0. Values are read from index DATA_X of the orientation event.
        val x = event?.values?.get(SensorManager.DATA_X)?.toDouble()?:0.0
        // Redraws only when the heading moves by more than 1 degree since the last event. Because
        // lastX is updated on every event, a reading of 90.0 followed by 90.8 is skipped, and a
        // slow drift of 0.5 per event never redraws.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = x.toInt()
            myLocationData = MyLocationData.Builder().accuracy(mCurrentAccracy)
                .direction(mCurrentDirection).latitude(mCurrentLat)
                .longitude(mCurrentLon).build()
            mBaiduMap?.setMyLocationData(myLocationData)
        }
        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    /**
     * Inner class, so it writes directly to the fragment's coordinate, bean and map fields.
     */
    inner class MyLocationListener : BDLocationListener {


        override fun onReceiveLocation(location: BDLocation?) {

            // Fixes whose latitude or longitude equals Double.MIN_VALUE are dropped before
            // anything is stored.
            if (location != null && location.getLatitude() == Double.MIN_VALUE || location != null && location.getLongitude() == Double.MIN_VALUE) {
                return
            }

            // The store and the bean are created on the first fix and reused; each fix overwrites
            // every address field.
            if (sp==null) sp= SPUtils.getInstance("positioningMap")
            if (positioningBean==null){
                positioningBean= PositioningBean()
            }
            positioningBean?.latitude= location?.latitude
            positioningBean?.longitude= location?.longitude
            positioningBean?.countryCode= location?.countryCode
            positioningBean?.country= location?.country
            positioningBean?.province= location?.province
            positioningBean?.city= location?.city
            positioningBean?.district= location?.district
            positioningBean?.town= location?.town
            positioningBean?.street=location?.street
            positioningBean?.addrStr= location?.addrStr
            // Saved as JSON under positioningMap on every fix, before the map check, so the saved
            // position stays current even when mBaiduMap is null.
            sp?.encode("positioningMap", Gson().toJson(positioningBean))
            if (mBaiduMap == null) return
            mCurrentLat = location?.getLatitude() ?: 0.0
            mCurrentLon = location?.getLongitude() ?: 0.0
            mCurrentAccracy = location?.getRadius() ?: 0f
            // 设置定位数据
            myLocationData = MyLocationData.Builder().accuracy(location?.getRadius() ?: 0f)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mCurrentDirection).latitude(location?.getLatitude() ?: 0.0)
                .longitude(location?.getLongitude() ?: 0.0).build()
            mBaiduMap?.setMyLocationData(myLocationData)
            // Only the first fix after setup moves the camera, to the fix at zoom 14.
            if (isFirstLoc) {
                isFirstLoc = false
                val ll = LatLng(
                    location?.getLatitude() ?: 0.0,
                    location?.getLongitude() ?: 0.0
                )
                val builder = MapStatus.Builder()
                builder.target(ll).zoom(14.0f)
                mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }
        }
    }


    /**
     * True turns off pinch zoom; false turns it back on only when it is currently off, so repeated
     * false calls change nothing.
     */
    fun updateGesture(isMove: Boolean) {
        if (isMove) {
            mUiSettings?.setZoomGesturesEnabled(false)
        } else {
            if (mUiSettings!=null&&!mUiSettings!!.isZoomGesturesEnabled()) mUiSettings?.setZoomGesturesEnabled(
                true
            )
        }
    }

    //定位到景点
    private fun setNewMapStatus(latLng: LatLng) {
        // Zoom 18.5 is above the limit of 15, so inside CN the geocode after this move animates
        // back to zoom 13 and shows the upgrade dialog.
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(18.5f)
            .overlook(-21.0f)
            .rotate(0f)

        mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()),300)
    }
}
