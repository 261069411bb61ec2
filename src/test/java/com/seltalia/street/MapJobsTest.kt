/*
 * Holds the view-tree and Robolectric-queue helpers shared by the test classes, plus flows that
 * log in as a VIP and open the map tab with its page marked as loaded. The tests talk to the
 * GoogleMapFragment's BridgeWebView in both directions. dispatchMessage feeds bridge messages as
 * if the page had sent them, and sent() decodes the last evaluated JavaScript to see what the app
 * sent back. @Before pins the location through baidu.location and @After clears it again. Together
 * they cover the page URL and init data, screens opened by page messages, VIP gating and
 * recreation of the map style dialog, and the hot-views sheet.
 */
package com.seltalia.street

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.seltalia.street.ScreenHelpers.all
import com.seltalia.street.ScreenHelpers.of
import com.seltalia.street.ScreenHelpers.row
import com.seltalia.street.ScreenHelpers.sent
import com.seltalia.street.ScreenHelpers.shown
import com.seltalia.street.ScreenHelpers.started
import com.seltalia.street.ScreenHelpers.openMapTab
import com.seltalia.street.ScreenHelpers.loginAsVip
import com.seltalia.street.ScreenHelpers.tap
import com.seltalia.street.ScreenHelpers.text
import com.seltalia.street.ScreenHelpers.web
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.UserBean
import com.seltalia.street.main.MainActivity
import com.seltalia.street.main.googlemap.GoogleMapFragment
import com.seltalia.street.main.home.SearchMapActivity
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.webview.MintsWebViewActivity
import com.seltalia.street.widget.dialog.DialogMapStyle
import com.seltalia.street.widget.dialog.UpgradeVipDialog
import me.goldze.mvvmhabit.base.AppManager
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Stateless helpers. They read Robolectric shadows of the current application, so they only work
 * inside a Robolectric test.
 */
object ScreenHelpers {
    /** Logs in through the app, makes the user VIP on the server, refreshes the user through the app. */
    @Suppress("UNCHECKED_CAST")
    fun loginAsVip(mobile: String) {
        // The order matters. Login stores a non-VIP user, the server flag is then raised, and
        // getuserInfo is fetched again through the app so that UserManager holds the VIP copy.
        loginByPhone(mobile)
        Backend.server.setVip(mobile, true)
        UserManager.INSTANCE.saveUserInfo((awaitResponse(ApiModel.getuserInfo(null)) as BaseResponse<UserBean>).result)
    }

    fun openMapTab(): Pair<MainActivity, GoogleMapFragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var f: GoogleMapFragment? = null
        // The fragment is attached asynchronously, so each poll reassigns f until its view exists.
        waitUntil { f = a.supportFragmentManager.fragments.filterIsInstance<GoogleMapFragment>().firstOrNull(); f?.view != null }
        val w = f!!.web
        // Waits until the app has asked the WebView to load a URL.
        waitUntil { shadowOf(w).lastLoadedUrl != null }
        // Robolectric's WebView loads nothing, so onPageFinished is invoked by hand to run the
        // app's page-loaded handling.
        shadowOf(w).webViewClient.onPageFinished(w, w.url)
        return a to f!!
    }

    val GoogleMapFragment.web: BridgeWebView get() = requireView().findViewById(R.id.webview)
    fun GoogleMapFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The last message the app sent to the map page, and its data. */
    fun GoogleMapFragment.sent(): Pair<String, String> {
        // With nothing evaluated yet it returns ("", ""), which lets waitUntil loops compare
        // .first without null checks.
        val js = shadowOf(web).lastEvaluatedJavascript ?: return "" to ""
        // The script's single argument is a JSON string literal. The text between the first '('
        // and the last ')' is read with JSONTokener, which unquotes it; for example,
        // f("{\"handlerName\":\"addZoom\"}") becomes {"handlerName":"addZoom"}.
        val m = JSONObject(JSONTokener(js.substringAfter('(').substringBeforeLast(')')).nextValue() as String)
        // optString yields "" when the message has no data.
        return m.getString("handlerName") to m.optString("data")
    }

    /**
     * Searches depth-first in pre-order, including the view itself, so results follow layout
     * order.
     */
    fun View.find(p: (View) -> Boolean): List<View> = (if (p(this)) listOf(this) else listOf()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(p) } } ?: listOf())

    fun View.all(id: Int) = find { it.id == id }
    fun View.text(t: String) = find { it is TextView && it.text.toString() == t }.firstOrNull()

    /**
     * Returns the ancestor that is a direct child of a RecyclerView; a view with no such ancestor
     * ends in a failed cast.
     */
    fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /**
     * nextStartedActivity pops the newest intent and returns null when the queue is empty. The
     * sequence therefore drains the queue, and reversed() puts the intents oldest first. Because
     * calling it empties the queue, tests call started() on its own before an action.
     */
    fun started(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().reversed()

    /** The showing dialog that shows text [t] (the update check may open its own dialog at any time). */
    fun shown(t: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.text(t) != null }

    /**
     * Takes the last match, which is the most recently started screen of class c.
     */
    fun List<Intent>.of(c: Class<*>) = lastOrNull { it.component?.className == c.name }
}

@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    @Before
    fun at() {
        System.setProperty("baidu.location", "39.9163,116.3972")
    }

    @After
    fun off() {
        System.clearProperty("baidu.location")
    }

    /**
     * Robolectric's most recently created dialog.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun mapTabLoadsPageAndAnswersPageMessages() {
        val server = Backend.server
        val (_, f) = openMapTab()
        // With the location pinned, the first loaded page URL must match this exactly.
        assertEquals("file:///android_asset/web/zsmap.html?u=0&gk=gk-anon&bk=bk-anon&base=https://tiles.example.com/&ut=0",
            shadowOf(f.web).lastLoadedUrl)
        assertTrue(server.requestedPaths().contains("na/mpgah"))
        // Sent as if the page were ready; the app is expected to reply with beginInitZsMap,
        // carrying the pinned position and the scenics list.
        f.web.dispatchMessage("""{"handlerName":"allIsOk","data":"","callbackId":"x"}""")
        waitUntil { f.sent().first == "beginInitZsMap" }
        val init = JSONObject(f.sent().second)
        assertEquals(39.9163, init.getDouble("lat"), 1e-9)
        assertEquals("rv01", init.getJSONArray("scenics").getJSONObject(0).getString("bvid"))
        // Map buttons become page messages: zoom in sends addZoom, zoom out sends reduceZoom, and
        // location resends initZsMap with the pinned lng.
        f.tap(R.id.image_in)
        assertEquals("addZoom", f.sent().first)
        f.tap(R.id.image_out)
        assertEquals("reduceZoom", f.sent().first)
        f.tap(R.id.image_location_icon)
        assertEquals("initZsMap", f.sent().first)
        assertEquals(116.3972, JSONObject(f.sent().second).getDouble("lng"), 1e-9)

        started()
        // Three page messages start three screens in order: toVr opens streets.html with lat/lng
        // and the title as name, toBVr opens mr.html with d, and needPay opens OpenvipActivity.
        f.web.dispatchMessage("""{"handlerName":"toVr","data":{"title":"T","lat":"1.5","lng":"2.5"},"callbackId":"x"}""")
        f.web.dispatchMessage("""{"handlerName":"toBVr","data":{"title":"B","d":"pano1"},"callbackId":"y"}""")
        f.web.dispatchMessage("""{"handlerName":"needPay","data":"","callbackId":"z"}""")
        val s = started()
        assertEquals("file:///android_asset/web/streets.html?u=0&gk=gk-anon&base=https://tiles.example.com/&lat=1.5&lng=2.5&ut=0",
            s[0].getStringExtra("url"))
        assertEquals("T", s[0].getStringExtra("name"))
        assertEquals("file:///android_asset/web/mr.html?d=pano1&bk=bk-anon", s[1].getStringExtra("url"))
        assertEquals(OpenvipActivity::class.java.name, s[2].component!!.className)

        // Shows a dialog with the scenic name and a distance written as 距离, a number with exactly
        // two decimals, and km.
        f.web.dispatchMessage("""{"handlerName":"openScenicsFrame","data":{"name":"长城","blat":"40.4381","blng":"116.5769","bvid":"rv01"}}""")
        assertTrue(dialog().isShowing)
        assertEquals("长城", dialog().findViewById<TextView>(R.id.viewname).text.toString())
        assertTrue(Regex("距离\\d+\\.\\d\\dkm").matches(dialog().findViewById<TextView>(R.id.tv_distance).text))
        f.web.dispatchMessage("""{"handlerName":"needPayPopup","data":""}""")
        assertTrue(dialog() is UpgradeVipDialog && dialog().isShowing)
        f.web.dispatchMessage("""{"handlerName":"tips","data":"请先登录"}""")
        // The toast may be posted asynchronously, so the test waits for it instead of asserting at
        // once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }

    private fun styles(a: MainActivity, f: GoogleMapFragment): View {
        f.tap(R.id.image_map_change_icon)
        var d: DialogMapStyle? = null
        // The dialog fragment is found by its tag and is ready once its grid holds three image
        // cells.
        waitUntil { d = a.supportFragmentManager.findFragmentByTag("dialogMapStyle") as DialogMapStyle?; d?.view?.all(R.id.image)?.size == 3 }
        return d!!.requireView()
    }

    /**
     * Gives one flag per style cell, in layout order, telling whether its selection mark is
     * visible.
     */
    private fun View.selected() = all(R.id.iv_selected).map { it.visibility == View.VISIBLE }
    private fun View.pick(i: Int) = all(R.id.image)[i].performClick()

    @Test
    fun mapStylesOneSelectedVipOnlyStylesSendToVipScreenAndSurviveRecreation() {
        Backend.server
        val (a, f) = openMapTab()
        val d = styles(a, f)
        assertEquals(listOf("卫星", "彩斑", "地形"), d.all(R.id.tv_name).map { (it as TextView).text.toString() })
        assertEquals(listOf(true, false, false), d.selected())
        started()
        val before = f.sent()
        // With no VIP user, picking the already-selected first style starts nothing, while picking
        // 彩斑 opens OpenvipActivity; single() proves exactly one screen started.
        d.pick(0)
        d.pick(1)
        assertEquals(OpenvipActivity::class.java.name, started().single().component!!.className)
        assertEquals(listOf(true, false, false), d.selected())
        // No new message reached the page, so the map style is unchanged.
        assertEquals(before, f.sent())

        // The old fragment's location client is kept so it can be inspected after recreation.
        val gps = f.mLocationClient!!
        a.recreate()
        // Waits for a new MainActivity whose restored style dialog has a view again, which shows
        // the dialog survives recreation.
        waitUntil { AppManager.getAppManager().currentActivity.let { it !== a && (it as MainActivity).supportFragmentManager.findFragmentByTag("dialogMapStyle")?.view != null } }
        // The old client's private started flag must be false once its activity has been replaced.
        assertFalse(ReflectionHelpers.getField<Boolean>(gps, "started"))
    }

    @Test
    fun vipGatesOpenStylesHotViewsAndAbroadSearch() {
        loginAsVip("13800000101")
        val (a, f) = openMapTab()
        // The VIP login changes the gk value in the page URL.
        assertTrue(shadowOf(f.web).lastLoadedUrl!!.contains("gk-vip"))
        f.web.dispatchMessage("""{"handlerName":"allIsOk","data":""}""")
        waitUntil { f.sent().first == "beginInitZsMap" }

        val d = styles(a, f)
        started()
        d.pick(1)
        waitUntil { d.selected() == listOf(false, true, false) }
        // For a VIP the same pick selects 彩斑 and tells the page changeMapType caibin.
        assertEquals("changeMapType" to """{"type":"caibin"}""", f.sent())
        // The dialog's root view also holds the switches outside the style grid.
        val tail = d.rootView
        tail.findViewById<View>(R.id.sv_street_view).performClick()
        assertEquals("changeVrButton" to """{"show":0}""", f.sent())
        // The recommend switch toggles, sending showScenics on the first tap and closeScenics on
        // the second.
        tail.findViewById<View>(R.id.sv_recommend).performClick()
        assertEquals("showScenics", f.sent().first)
        tail.findViewById<View>(R.id.sv_recommend).performClick()
        assertEquals("closeScenics", f.sent().first)
        assertTrue(started().isEmpty())

        f.tap(R.id.ly_hotview)
        waitUntil { shown("西湖") != null }
        val names = shown("西湖")!!.window!!.decorView.all(R.id.viewname)
        assertEquals(listOf("故宫", "西湖", "埃菲尔铁塔"), names.map { (it as TextView).text.toString() })
        // For a VIP, tapping 西湖 opens its mr.html page and also recentres the map on it with
        // iconType 1.
        names[1].row().performClick()
        waitUntil { started().of(MintsWebViewActivity::class.java)?.getStringExtra("url") == "file:///android_asset/web/mr.html?d=hv02&bk=bk-vip" }
        assertEquals("initZsMap", f.sent().first)
        val at = JSONObject(f.sent().second)
        assertEquals(30.2420, at.getDouble("lat"), 1e-9)
        assertEquals(1, at.getInt("iconType"))

        // A VIP's abroad pick closes the search screen with result 201 and inner 1.
        val s = Robolectric.buildActivity(SearchMapActivity::class.java).setup().get()
        s.findViewById<View>(R.id.abroad).performClick()
        s.findViewById<EditText>(R.id.et).setText("Tower")
        waitUntil { s.window.decorView.text("Eiffel Tower") != null }
        s.window.decorView.text("Eiffel Tower")!!.row().performClick()
        assertTrue(s.isFinishing)
        assertEquals(201, shadowOf(s).resultCode)
        assertEquals(1, shadowOf(s).resultIntent.getIntExtra("inner", 0))
    }

    @Test
    fun hotViewsShowKmDistancesAndSendOthersToVipScreen() {
        Backend.server
        val (_, f) = openMapTab()
        f.tap(R.id.ly_hotview)
        waitUntil { shown("西湖") != null }
        val sheet = shown("西湖")!!
        val km = sheet.window!!.decorView.all(R.id.tv_distance)
            .map { (it as TextView).text.toString().removePrefix("距离").removeSuffix("km").toDouble() }
        // The first hot view sits at the pinned location, so its distance is 0.
        assertEquals(0.0, km[0], 0.0)
        assertTrue("$km", km[1] in 1000.0..1300.0 && km[2] in 7000.0..9000.0)
        started()
        sheet.window!!.decorView.all(R.id.viewname)[0].row().performClick()
        // Without a VIP, tapping a hot view only opens OpenvipActivity and closes the sheet.
        assertEquals(OpenvipActivity::class.java.name, started().single().component!!.className)
        assertTrue(!sheet.isShowing)
    }
}
