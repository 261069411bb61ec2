/*
 * Application entry point that publishes itself in a static field and starts the third-party SDKs
 * when the process is created. onCreate runs super first, sets mContext, then runs thirdConfig.
 * thirdConfig performs the analytics pre-init, then crash reporting, the ad mediation SDK, the
 * Baidu map SDK with its coordinate type, the panorama engine manager and finally the logger, in
 * that order.
 */
package com.seltalia.street

import android.content.Context
import android.os.StrictMode
import com.baidu.lbsapi.BMapManager
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.jaldanix.base.base.BaseApp
import com.seltalia.street.ad.CsjGroMoreManager
import com.seltalia.street.main.vr.PanoramicActivity
import com.seltalia.street.manager.UmengManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import me.goldze.mvvmhabit.utils.KLog

class AppApplication : BaseApp() {

    companion object{
        /**
         * Held in the companion so initEngineManager creates the manager only once for the
         * process.
         */
        var mBMapManager: BMapManager?= null
        var mContext: AppApplication?= null
        fun getContext(): AppApplication? {
            return mContext
        }
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned before thirdConfig, so getContext returns this instance during and after SDK
        // setup; before onCreate it returns null.
        mContext = this
        thirdConfig()
        val builder=StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    private fun thirdConfig() {
        UmengManager.preInit()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG)
        CsjGroMoreManager.init(this)
        SDKInitializer.initialize(this)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        initEngineManager(this)
        bindLogger()
    }

    /**
     * 初始化百度全景BMapManager
     *
     * @param context
     */
    private fun initEngineManager(context: Context) {
        // The manager is created only when absent, but init with the panorama listener runs on
        // every call; a false result is only logged, and startup continues.
        if (mBMapManager == null) {
            mBMapManager = BMapManager(context)
        }
        mBMapManager?.let {
            if (!it.init(PanoramicActivity.MyGeneralListener())) {
                KLog.e("BMapManager", "BMapManager  初始化错误!")
            }
        }

    }
    /**
     * 初始化Logger日志
     */
    private fun bindLogger() {
        val formatStrategy =
            PrettyFormatStrategy.newBuilder().showThreadInfo(false) // 是否显示线程信息
                .methodCount(0) // 要显示的方法行数
                .methodOffset(7) // 隐藏内部方法调用的偏移量
                .tag("mints---network") // 每个日志的全局标记
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }
}
