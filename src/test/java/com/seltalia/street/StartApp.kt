/*
 * Starts BackendServer with its state kept in target/backend-state and points Constants and
 * BaiduApi at it. It then builds the launcher, or the activity named by the screen property, and
 * idles the main looper 100 times with 30 ms sleeps. Afterwards it prints the visible texts, any
 * showing dialog, the latest toast, the next started screen and the requested paths. Finally it
 * shuts the server down.
 */
package com.seltalia.street

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.jaldanix.base.global.Constants
import com.seltalia.street.api.BaiduApi
import com.seltalia.street.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The README's start (not part of `mvn test`): `mvn -q test -Dtest=StartApp [-Dscreen=<activity class>]` starts the
 * backend stand-in, points the app at it, opens the launcher (or the given screen) as Android would and prints it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = BackendServer.start(File("target/backend-state"))
        Constants.setBaseUrl(server.url())
        BaiduApi.BAIDU_IP = server.url()
        val name = System.getProperty("screen").orEmpty()
        @Suppress("UNCHECKED_CAST")
        val screen = (if (name.isEmpty()) SplashActivity::class.java else Class.forName(name)) as Class<Activity>
        val activity = Robolectric.buildActivity(screen).setup().get()
        // A fixed drain of about three seconds is used, since there is no condition to wait for.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        println("== ${screen.simpleName}${if (activity.isFinishing) " (finished)" else ""} against ${server.url()}")
        print(activity.window.decorView, "")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("dialog:"); print(it.window!!.decorView, "  ") }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        shadowOf(activity).nextStartedActivity?.let { println("next screen: ${it.component?.className}") }
        println("requests: ${server.requestedPaths()}")
        server.shutdown()
    }

    private fun print(v: View, indent: String) {
        // An invisible view is skipped together with its whole subtree.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println("$indent${v.javaClass.simpleName}: ${v.text}")
        // Children keep the same indent, so the output is a flat list in layout order.
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), indent)
    }
}
