/*
 * Drives HomeFragment inside a plain AppCompatActivity, and HistoricalimageActivity, under
 * Robolectric, and checks what a user would see. The first test fixes the device position through
 * the baidu.location system property. It then waits for the terminal-info request and walks
 * through the benefits dialog, the zoom buttons, reverse-geocode answers, relocation and the tool
 * buttons. The order of these steps matters, because each expected map status starts from the one
 * before it. The second test checks that the historical list centres its items after settling.
 */
package com.seltalia.street

import com.seltalia.street.ScreenHelpers.of
import com.seltalia.street.ScreenHelpers.row
import com.seltalia.street.ScreenHelpers.started
import com.seltalia.street.ScreenHelpers.text
import com.seltalia.street.ScreenHelpers.shown
import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.seltalia.street.main.home.HistoricalimageActivity
import com.seltalia.street.main.home.HomeFragment
import com.seltalia.street.main.home.SearchMapActivity
import com.seltalia.street.webview.MintsWebViewActivity
import com.seltalia.street.widget.dialog.ShowBenfitDialog
import com.seltalia.street.widget.dialog.UpgradeVipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun off() {
        // The property is process-wide, so leaving it set would pin the location for later tests
        // in the same JVM.
        System.clearProperty("baidu.location")
    }

    @Test
    fun homeShowsBenefitsLocatesZoomsAndOpensTools() {
        // This must be set before the fragment exists, so that its first location fix lands at
        // 31.24, 121.49.
        System.setProperty("baidu.location", "31.24,121.49")
        val server = Backend.server
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val h = HomeFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, h).commitNow()
        // Once the app has reported na/saveTerminalInfo, the benefits dialog is expected to be the
        // newest dialog.
        waitUntil { server.requestedPaths().contains("na/saveTerminalInfo") }
        val benefits = ShadowDialog.getLatestDialog()
        assertTrue(benefits is ShowBenfitDialog && benefits.isShowing)
        // Draining the started-activity queue here means the lookup below only sees intents
        // started by the tap.
        started()
        // text() finds the label, and row() climbs to the RecyclerView item, so the click reaches
        // the item's own listener.
        benefits.window!!.decorView.text("西湖")!!.row().performClick()
        // The URL should carry the tapped item's lat/lng and the bk value.
        waitUntil { started().of(MintsWebViewActivity::class.java)?.getStringExtra("url") == "file:///android_asset/web/m.html?lat=30.246&lng=120.15&bk=bk-anon" }

        val v = h.requireView()
        val map = v.findViewById<MapView>(R.id.bmapView).map
        // Snapshots the target and zoom together, so each assertion checks all three.
        fun at() = Triple(map.mapStatus.target.latitude, map.mapStatus.target.longitude, map.mapStatus.zoom)
        // The map recentres asynchronously after the location arrives, so waiting on the latitude
        // avoids reading the initial status.
        waitUntil { map.mapStatus.target?.latitude == 31.24 }
        assertEquals(Triple(31.24, 121.49, 14f), at())
        // Each zoom button moves one level: 14 goes to 13 on zoom out, then two zoom-ins take it
        // to 15.
        v.findViewById<android.view.View>(R.id.image_out).performClick()
        assertEquals(13f, at().third)
        v.findViewById<android.view.View>(R.id.image_in).performClick()
        v.findViewById<android.view.View>(R.id.image_in).performClick()
        assertEquals(15f, at().third)
        // The listener is read from GeoCoder's private field on the fragment's mSearch, so the
        // test can deliver reverse-geocode results itself.
        val geo = GeoCoder::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(h.mSearch) as OnGetGeoCoderResultListener
        // Builds a successful result whose only detail is the ISO country code.
        fun answer(country: String) = geo.onGetReverseGeoCodeResult(object : ReverseGeoCodeResult() {
            init { error = SearchResult.ERRORNO.NO_ERROR }
            override fun getAddressDetail() = AddressComponent().also { it.countryCodeIso2 = country }
        })
        // For "CN", the map goes back to the fixed position at zoom 13 and an UpgradeVipDialog
        // opens.
        answer("CN")
        assertEquals(Triple(31.24, 121.49, 13f), at())
        // Dismissing it means the check after the "FR" answer can only pass if a fresh dialog is
        // shown.
        ShadowDialog.getLatestDialog().let { assertTrue(it is UpgradeVipDialog && it.isShowing); it.dismiss() }
        // Moves the map away, to 48.85, 2.29 at zoom 10, so the "FR" answer has something to pull
        // back from.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(48.85, 2.29)).zoom(10f).build()))
        answer("FR")
        assertEquals(Triple(31.24, 121.49, 13f), at())
        assertTrue(ShadowDialog.getLatestDialog().let { it is UpgradeVipDialog && it.isShowing })
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(1.0, 2.0)).zoom(6f).build()))
        // From 1.0, 2.0 at zoom 6, the location button returns to the fixed position at zoom 14.
        v.findViewById<android.view.View>(R.id.image_location_icon).performClick()
        assertEquals(Triple(31.24, 121.49, 14f), at())

        started()
        v.findViewById<android.view.View>(R.id.image_map_history).performClick()
        v.findViewById<android.view.View>(R.id.stb_bg_search).performClick()
        // started() returns intents oldest first, so the two screens must appear in click order.
        assertEquals(listOf(HistoricalimageActivity::class.java.name, SearchMapActivity::class.java.name),
            started().map { it.component!!.className })
        v.findViewById<android.view.View>(R.id.ly_hotview).performClick()
        // shown() searches all showing dialogs, because the hot-view sheet need not be the latest
        // one.
        waitUntil { shown("埃菲尔铁塔") != null }
    }

    @Test
    fun historicalListCentresFirstItemAndSnapsToLastRealItem() {
        val a = Robolectric.buildActivity(HistoricalimageActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        // Idles three seconds of main-looper time, so smooth scrolling and snapping can finish.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Gives the horizontal offset between the item's centre and the list's centre; 0 means
        // centred and null means the text is not laid out.
        fun centre(t: String) = rv.text(t)?.let { it.left + it.width / 2 - rv.width / 2 }
        settle()
        assertEquals(0, centre("条目0"))
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The target is the adapter's last position, yet the item expected centred afterwards is
        // 条目9.
        rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
        settle()
        assertEquals(0, centre("条目9"))
    }
}
