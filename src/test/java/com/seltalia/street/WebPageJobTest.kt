/*
 * Tests MintsWebViewActivity and its static url builders. Built with no intent, the activity loads
 * no url; started through startWebView, it shows the given title and loads the given url. Its web
 * client reloads links in the same view and declines a null url, and a bridge message's data field
 * appears in an alert dialog. The second test checks both builders' query layouts and that each
 * built url names an asset file that exists.
 */
package com.seltalia.street

import android.app.AlertDialog
import android.widget.TextView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.jaldanix.base.ui.widget.CommonTitleBar
import com.seltalia.street.webview.MintsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {
    @Test
    fun pageOpensWithTitleUrlLinksAndBridgeMessages() {
        val host = Robolectric.buildActivity(MintsWebViewActivity::class.java).setup().get()
        assertNull(shadowOf(host.findViewById<BridgeWebView>(R.id.webview)).lastLoadedUrl)
        // The three-argument toBaduVR builds m.html with lat, lng and bk; the two-argument form
        // below builds mr.html with d and bk.
        val url = MintsWebViewActivity.toBaduVR("39.9163", "116.3972", "bk-anon")
        assertEquals("file:///android_asset/web/m.html?lat=39.9163&lng=116.3972&bk=bk-anon", url)
        MintsWebViewActivity.startWebView("故宫", url)
        // The intent queued by startWebView is taken from the started-activity queue and used to
        // build a second activity.
        val a = Robolectric.buildActivity(MintsWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Child 1 of the title bar is the TextView that holds the title.
        assertEquals("故宫", (a.findViewById<CommonTitleBar>(R.id.ctb_title).getChildAt(1) as TextView).text)
        val web = a.findViewById<BridgeWebView>(R.id.webview)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // A return of true means the client handled the link by loading it in the same view.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://vr.example.com/next.html"))
        assertEquals("https://vr.example.com/next.html", shadowOf(web).lastLoadedUrl)
        assertFalse(client.shouldOverrideUrlLoading(web, null as String?))
        // The alert shows the JSON's data field.
        web.dispatchMessage("""{"data":"来自页面"}""")
        assertEquals("来自页面", shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).message)
    }

    @Test
    fun vrUrlBuildersPointAtBundledPages() {
        val g = MintsWebViewActivity.toGoogleVR("7", "gk-vip", "https://tiles.example.com/", "48.85", "2.29", "1")
        assertEquals("file:///android_asset/web/streets.html?u=7&gk=gk-vip&base=https://tiles.example.com/&lat=48.85&lng=2.29&ut=1", g)
        assertEquals("file:///android_asset/web/mr.html?d=12&bk=bk-vip", MintsWebViewActivity.toBaduVR("12", "bk-vip"))
        val assets = org.robolectric.RuntimeEnvironment.getApplication().assets
        for (u in listOf(g!!, MintsWebViewActivity.toBaduVR("1", "2", "3")!!, MintsWebViewActivity.toBaduVR("12", "bk-vip")!!))
            assets.open(u.substringAfter("android_asset/").substringBefore('?')).close()
    }
}
