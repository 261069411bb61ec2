/*
 * Starts the ad mediation SDK at most once per process. Its configuration is built from the app
 * id, the app name, the device IMEI and the build's debug flag.
 */
package com.seltalia.street.ad

import android.content.Context
import com.bytedance.msdk.api.TTAdConfig
import com.bytedance.msdk.api.TTMediationAdSdk
import com.bytedance.msdk.api.UserInfoForSegment
import com.seltalia.street.BuildConfig
import com.seltalia.street.common.Constant
import com.seltalia.street.common.DeviceInfo
import java.util.HashMap

object CsjGroMoreManager {
    /**
     * Set only after initialize returns, so a second init call does nothing; if initialize throws,
     * the flag stays false.
     */
    private var sInit = false
    const val TT_AD_APPID = "YOUR_TT_AD_APP_ID"
    var AD_CSJ_SPLASH_ID = "YOUR_CSJ_SPLASH_AD_UNIT_ID"
    var AD_UNIT_SPLASH_ID = "YOUR_SPLASH_AD_UNIT_ID"

    fun init(context: Context) {
        if (!sInit) {
            TTMediationAdSdk.initialize(context, buildConfig())
            sInit = true
        }
    }

    private fun buildConfig(): TTAdConfig {
        val userInfo = UserInfoForSegment()
        // The segment info carries an empty custom map, so no custom keys are attached.
        val customInfos: MutableMap<String, String> = HashMap()
        userInfo.setCustomInfos(customInfos)
        return TTAdConfig.Builder()
                .appId(TT_AD_APPID)
                .appName(Constant.MINTS_APP_NAME)
                .openAdnTest(false)
                .isPanglePaid(false)
                .setPublisherDid(DeviceInfo.getInstance().imei)
                .openDebugLog(BuildConfig.DEBUG)
                .usePangleTextureView(true)
                .setPangleTitleBarTheme(1)
                .allowPangleShowNotify(true)
                .allowPangleShowPageWhenScreenLock(true)
                .setPangleDirectDownloadNetworkType(4, 3)
                .needPangleClearTaskReset()
                .setUserInfoForSegment(userInfo)
                .build()
    }
}
