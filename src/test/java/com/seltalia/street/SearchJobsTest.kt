/*
 * Runs one long pass through SearchMapActivity opened from the map tab. It covers domestic
 * suggestions and clearing, abroad mode with VIP gating, and returning a domestic pick to the map.
 * It then checks history and scenic shortcuts on a fresh search screen, and calls BaiduApi
 * directly. asked() lists backend paths starting with "place", so its size and last entry show
 * which suggestion endpoint was hit.
 */
package com.seltalia.street

import com.seltalia.street.ScreenHelpers.all
import com.seltalia.street.ScreenHelpers.of
import com.seltalia.street.ScreenHelpers.row
import com.seltalia.street.ScreenHelpers.sent
import com.seltalia.street.ScreenHelpers.started
import com.seltalia.street.ScreenHelpers.openMapTab
import com.seltalia.street.ScreenHelpers.tap
import com.seltalia.street.ScreenHelpers.text
import android.view.View
import android.widget.EditText
import com.seltalia.street.api.BaiduApi
import com.seltalia.street.main.home.SearchMapActivity
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.webview.MintsWebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    @Test
    fun searchSuggestsKeepsHistoryAndReturnsPointToMap() {
        val server = Backend.server
        fun asked() = server.requestedPaths().filter { it.startsWith("place") }
        val (main, f) = openMapTab()
        started()
        f.tap(R.id.stb_bg_search)
        // The request intent is kept and reused, so the screen's result can later be handed back
        // to the main activity.
        val req = started().single()
        assertEquals(SearchMapActivity::class.java.name, req.component!!.className)
        val s = Robolectric.buildActivity(SearchMapActivity::class.java, req).setup().get()
        val page = s.window.decorView
        val et = s.findViewById<EditText>(R.id.et)
        et.setText("西湖")
        waitUntil { page.text("龙井路1号") != null }
        val n = asked().size
        et.setText("")
        waitUntil { page.text("龙井路1号") == null }
        // Clearing the text removes the suggestions without another place request.
        assertEquals(n, asked().size)

        s.findViewById<View>(R.id.abroad).performClick()
        // Abroad mode lists 埃菲尔铁塔 before any query is typed.
        waitUntil { page.text("埃菲尔铁塔") != null }
        et.setText("Tokyo")
        waitUntil { page.text("Tokyo Tower") != null }
        assertEquals("place_abroad/v1/suggestion", asked().last())
        started()
        page.text("Tokyo Tower")!!.row().performClick()
        // Without a VIP, an abroad pick opens OpenvipActivity and leaves the search screen open.
        waitUntil { started().of(OpenvipActivity::class.java) != null }
        assertFalse(s.isFinishing)

        et.setText("")
        s.findViewById<View>(R.id.territory).performClick()
        et.setText("西湖")
        waitUntil { page.text("龙井路1号") != null }
        assertEquals("place/v2/suggestion", asked().last())
        page.text("龙井路1号")!!.row().performClick()
        assertTrue(s.isFinishing)
        assertEquals(201, shadowOf(s).resultCode)
        // Results are not routed between activities built separately, so the result is passed to
        // main with the original request. The fragment then sends initZsMap with the pick's lat
        // and inner 0.
        shadowOf(main).receiveResult(req, 201, shadowOf(s).resultIntent)
        waitUntil { f.sent().first == "initZsMap" }
        val at = JSONObject(f.sent().second)
        assertEquals(30.242, at.getDouble("lat"), 1e-9)
        assertEquals(0, at.getInt("inner"))

        val again = Robolectric.buildActivity(SearchMapActivity::class.java).setup().get().window.decorView
        // The new screen keeps 西湖 as history but not the picked address.
        assertTrue(again.text("西湖") != null)
        assertNull(again.text("龙井路1号"))
        // The first scenic shortcut is 故宫, which opens m.html with its coordinates.
        val scenes = again.all(R.id.bg)
        assertEquals("故宫", scenes[0].findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        scenes[0].performClick()
        waitUntil { started().of(MintsWebViewActivity::class.java)?.getStringExtra("url") == "file:///android_asset/web/m.html?lat=39.9163&lng=116.3972&bk=bk-anon" }

        // blockingFirst blocks the test thread until BaiduApi's suggestion call returns.
        val generic = BaiduApi.newInstance().suggestionPlace(mapOf("query" to "西湖", "output" to "json", "ak" to "k")).blockingFirst()
        assertTrue(generic.body()!!.resultList.toString().contains("龙井路1号"))
    }
}
