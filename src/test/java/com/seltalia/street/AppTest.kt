package com.seltalia.street

import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonObject
import com.jaldanix.base.global.Constants
import com.seltalia.street.api.BaiduApi
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** One stand-in backend per test JVM; the app's base URLs point at it before any request. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start().also {
            Constants.setBaseUrl(it.url())
            BaiduApi.BAIDU_IP = it.url()
        }
    }
}

/** Sets the VIP flag of the stand-in backend's user with this mobile, as a paid order would; only tests may. */
fun BackendServer.setVip(mobile: String, vip: Boolean) = synchronized(this) {
    ReflectionHelpers.callInstanceMethod<JsonObject>(this, "userByMobile", ClassParameter.from(String::class.java, mobile))
        .addProperty("vip", vip)
}

/** Runs the main looper until [cond] holds (requests finish on OkHttp's and Rx's own threads). */
fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
