/*
 * Tests the VR section: the VR tab in MainActivity with its areas list and free-places list, and
 * DetailedActivity, which lists an area's places. Clicking an area opens DetailedActivity for it,
 * and a free place opens MintsWebViewActivity directly. A detail place opens OpenvipActivity until
 * the server grants VIP and the user info is refreshed. After that, it opens a street page whose
 * url has the layout toGoogleVR builds. ListHelpers waits for list items and started intents
 * instead of reading them at once.
 */
package com.seltalia.street

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.seltalia.street.main.MainActivity
import com.seltalia.street.main.my.MyViewModel
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.main.vr.DetailedActivity
import com.seltalia.street.main.vr.FeaturedExperienceFragment
import com.seltalia.street.main.vr.FreeZoneFragment
import com.seltalia.street.main.vr.VRFragment
import com.seltalia.street.manager.UserManager
import com.seltalia.street.webview.MintsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.seltalia.street.ListHelpers.item
import com.seltalia.street.ListHelpers.started
import com.seltalia.street.ListHelpers.text

object ListHelpers {
    fun started(a: android.app.Activity): Intent {
        // Polls with peek, which leaves the intent queued, and then takes it with
        // nextStartedActivity.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    fun RecyclerView.item(i: Int): View {
        // getChildAt counts attached child views, so i matches the adapter position only while the
        // list is scrolled to its top.
        waitUntil { childCount > i }
        return getChildAt(i)
    }

    /**
     * A missing id leads to a NullPointerException when text is read.
     */
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}

@RunWith(RobolectricTestRunner::class)
class VrJobsTest {
    @Test
    fun vrTabListsAreasAndFreePlaces() {
        Backend.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menu_square).performClick()
        // The VR fragment must be resumed before its child fragments are searched.
        waitUntil { main.supportFragmentManager.fragments.any { it is VRFragment && it.isResumed } }
        val vr = main.supportFragmentManager.fragments.filterIsInstance<VRFragment>().single()
        // Waits for the child fragment of class c to be resumed, then returns the list_view inside
        // that fragment's view.
        fun list(c: Class<*>): RecyclerView {
            waitUntil { vr.childFragmentManager.fragments.any { c.isInstance(it) && it.isResumed } }
            return vr.childFragmentManager.fragments.first { c.isInstance(it) }.requireView().findViewById(R.id.list_view)
        }
        val areas = list(FeaturedExperienceFragment::class.java)
        assertEquals("欧洲", areas.item(0).text(R.id.tv_name))
        assertEquals("1280.0W人去过", areas.item(0).text(R.id.tv_number_people))
        // There are three areas; clicking the second starts DetailedActivity with that area's name
        // in the area extra.
        assertEquals(3, areas.adapter!!.itemCount)
        areas.item(1).performClick()
        started(main).let {
            assertEquals(DetailedActivity::class.java.name, it.component!!.className)
            assertEquals("美洲", it.getStringExtra("area"))
        }
        // Clicking tab 1's view switches the VR tab to the free-places fragment.
        vr.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val places = list(FreeZoneFragment::class.java)
        assertEquals("桂林山水", places.item(1).text(R.id.tv_name))
        assertEquals(3, places.adapter!!.itemCount)
        // A free place starts MintsWebViewActivity with the place's name and page url as extras.
        places.item(1).performClick()
        started(main).let {
            assertEquals(MintsWebViewActivity::class.java.name, it.component!!.className)
            assertEquals("桂林山水", it.getStringExtra("name"))
            assertEquals("https://vr.example.com/guilin.html", it.getStringExtra("url"))
        }
    }

    @Test
    fun detailPlacesNeedVipUntilServerGrantsIt() {
        val server = Backend.server
        loginByPhone("13900000013")
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(DetailedActivity::class.java,
            Intent(app, DetailedActivity::class.java).putExtra("area", "欧洲")).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.listview)
        // The detail screen shows the area taken from the intent extra, along with its places.
        assertEquals("巴黎圣母院", list.item(1).text(R.id.tv_name))
        assertEquals("欧洲", a.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("漫步欧洲街头", a.findViewById<TextView>(R.id.tv_introduce).text)
        // Before the user is VIP, tapping a place starts OpenvipActivity.
        list.item(1).findViewById<View>(R.id.bg).performClick()
        assertEquals(OpenvipActivity::class.java.name, started(a).component!!.className)
        // The server marks the user VIP, and getmyInfo refreshes UserManager; the test waits for
        // vipFlag to turn true.
        server.setVip("13900000013", true)
        MyViewModel(app).getmyInfo()
        waitUntil { UserManager.INSTANCE.vipFlag }
        // Now a place opens the bundled streets page. Its query holds the user's codeID, the gk
        // value, the tile base and the place's coordinates.
        list.item(0).findViewById<View>(R.id.bg).performClick()
        started(a).let {
            assertEquals(MintsWebViewActivity::class.java.name, it.component!!.className)
            assertEquals("罗马斗兽场", it.getStringExtra("name"))
            assertEquals("file:///android_asset/web/streets.html?u=" + UserManager.INSTANCE.codeID +
                "&gk=gk-vip&base=https://tiles.example.com/&lat=41.8902&lng=12.4922&ut=1", it.getStringExtra("url"))
        }
    }
}
