/*
 * Robolectric tests walk the app's start path: the splash screen and its consent dialog, the
 * permissions screen, the guide screen and the main screen. Each test builds an activity with
 * Robolectric, clicks views by id and reads the results from shadows: the next started intent, the
 * latest dialog and the latest toast. Two MMKV flags, loan_permission_flag and
 * first_open_permissions, carry state between screens. The splash skips its dialog once the first
 * is false, and the permissions screen sets the second to true. SplashActivity's private
 * showPowerDialog and goToMainActivity are reached by reflection through the call helper.
 */
package com.seltalia.street

import android.Manifest.permission.*
import android.app.Activity
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.switchbutton.SwitchView
import com.seltalia.street.common.Constant
import com.seltalia.street.main.MainActivity
import com.seltalia.street.main.MainViewModel
import com.seltalia.street.main.my.PermissionsActivity
import com.seltalia.street.splash.GuideActivity
import com.seltalia.street.splash.SplashActivity
import com.seltalia.street.webview.MintsWebViewActivity
import com.seltalia.street.widget.dialog.PowerDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads a boolean stored under one string that serves as both the MMKV instance id and the
     * key, or def when it is absent. Callers pass the opposite of the expected value as def, so
     * flag("loan_permission_flag", true) returning false proves that false was written.
     */
    private fun flag(id: String, def: Boolean) = MMKV.mmkvWithID(id).decodeBool(id, def)
    /**
     * Pops the next started intent from the shadow's queue, so successive calls return successive
     * starts and then null once none is left. peekNextStartedActivity, used inside waitUntil,
     * looks at the queue without removing anything.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * performClick returns true only when a click listener ran, so clicking a view that has none
     * fails the test.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    /**
     * getDeclaredMethod finds only no-argument methods declared on SplashActivity itself; setting
     * isAccessible lets private ones be invoked.
     */
    private fun SplashActivity.call(m: String) =
        SplashActivity::class.java.getDeclaredMethod(m).apply { isAccessible = true }.invoke(this)
    /**
     * When Robolectric has recorded no text for the latest toast, this falls back to the
     * android.R.id.message TextView in the toast's view. The result is null when neither gives any
     * text.
     */
    private fun toast() = (ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()

    @Test
    fun splashEndsUnsignedAndConsentsBehindTheCheck() {
        val a = splash()
        // Setup alone leaves the splash finishing, with no activity started and no dialog; the
        // consent dialog appears only once showPowerDialog is invoked below.
        assertTrue(a.isFinishing)
        assertNull(next(a))
        assertNull(ShadowDialog.getLatestDialog())
        a.call("showPowerDialog")
        val d = ShadowDialog.getLatestDialog() as PowerDialog
        // The dialog's back button does not close it; it only shows the refusal toast.
        d.findViewById<View>(R.id.btn_dialogper_back).performClick()
        assertTrue(d.isShowing)
        assertEquals("请您同意授权,否则将无法使用APP功能", toast())
        // Dialog acts on the back key at key-up, so both a down and an up are sent; the dialog
        // still stays open.
        d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(d.isShowing)
        // Each link starts a web page carrying its url extra. next(a) pops each intent, so the
        // policy check sees only its own start.
        d.findViewById<View>(R.id.tv_dialogper_agreement).performClick()
        assertEquals(Constant.REGISTER_URL, next(a).getStringExtra("url"))
        d.findViewById<View>(R.id.tv_dialogper_policy).performClick()
        next(a).let { assertEquals(MintsWebViewActivity::class.java.name, it.component?.className); assertEquals(Constant.PRIVACY_URL, it.getStringExtra("url")) }
        // Agreeing closes the dialog and stores false in loan_permission_flag; the default of true
        // passed to flag proves the write happened.
        d.findViewById<View>(R.id.btn_dialogper_next).performClick()
        assertFalse(d.isShowing)
        assertFalse(flag("loan_permission_flag", true))
        // PermissionsActivity starts some time after the click, so the test polls with peek, which
        // leaves the intent for next(a) to read.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(PermissionsActivity::class.java.name, next(a).component?.className)
    }

    @Test
    fun splashRouteFollowsFirstRunFlag() {
        val a = splash()
        // Writing false before calling showPowerDialog makes it skip the dialog and go straight to
        // PermissionsActivity.
        MMKV.mmkvWithID("loan_permission_flag").encode("loan_permission_flag", false)
        a.call("showPowerDialog")
        assertNull(ShadowDialog.getLatestDialog())
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(PermissionsActivity::class.java.name, next(a).component?.className)
        // With first_open_permissions set to true, goToMainActivity starts MainActivity.
        MMKV.mmkvWithID("first_open_permissions").encode("first_open_permissions", true)
        a.call("goToMainActivity")
        assertEquals(MainActivity::class.java.name, next(a).component?.className)
    }

    @Test
    fun consentScreenRequestsChosenPermissionsThenOpensMain() {
        val a = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        // Refusing shows the same toast as the splash dialog's back button, and the screen neither
        // finishes nor starts anything.
        a.click(R.id.btnPermissionsDont)
        assertEquals("请您同意授权,否则将无法使用APP功能", toast())
        assertFalse(a.isFinishing)
        assertNull(next(a))
        a.click(R.id.tv_regist)
        assertEquals(Constant.REGISTER_URL, next(a).getStringExtra("url"))
        a.click(R.id.tv_private)
        assertEquals(Constant.PRIVACY_URL, next(a).getStringExtra("url"))
        // A null active network makes the device look offline. The same private-policy click that
        // opened a page above now shows a network-error toast and starts nothing.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        a.click(R.id.tv_private)
        assertEquals("网络异常,请检测网络", toast())
        assertNull(next(a))
        // After svPosition and svReadmsg are clicked, svReadmsg is on, while svStrong, which is
        // never clicked, is off.
        a.findViewById<View>(R.id.svPosition).performClick()
        a.findViewById<View>(R.id.svReadmsg).performClick()
        assertTrue(a.findViewById<SwitchView>(R.id.svReadmsg).isOpened)
        assertFalse(a.findViewById<SwitchView>(R.id.svStrong).isOpened)
        // Two presses of the next button add exactly one toast, the loading text, and set
        // first_open_permissions to true.
        val shown = ShadowToast.shownToastCount()
        a.click(R.id.btnPermissionsNext)
        a.click(R.id.btnPermissionsNext)
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals("努力加载中...", toast())
        assertTrue(flag("first_open_permissions", false))
        // The permission request must include fine location and phone state, but not storage
        // write.
        val req = shadowOf(a).lastRequestedPermission
        assertTrue(req.requestedPermissions.toList().containsAll(listOf(ACCESS_FINE_LOCATION, READ_PHONE_STATE)))
        assertFalse(WRITE_EXTERNAL_STORAGE in req.requestedPermissions)
        // -1 is PackageManager.PERMISSION_DENIED, given here for every permission; even with all
        // of them denied, the screen finishes and opens MainActivity.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { -1 })
        waitUntil { a.isFinishing }
        assertEquals(MainActivity::class.java.name, next(a).component?.className)
    }

    @Test
    fun guideEnterOpensMain() {
        val a = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Enter finishes the guide and starts MainActivity.
        a.click(R.id.bt_enter)
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, next(a).component?.className)
    }

    @Test
    fun mainSwitchesTabsEatsLongClicksAsksLocationChecksUpdateAndReadsMapData() {
        // Backend.server is read before MainActivity is built; its requestedPaths later shows
        // which paths the app called.
        val server = Backend.server
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = a.findViewById<ViewPager2>(R.id.main_viewpager)
        assertEquals(4, pager.adapter!!.itemCount)
        // Each pair is a bottom-menu id and the pager page it must select. Home comes last, so the
        // pager ends on page 0.
        listOf(R.id.menu_square to 1, R.id.menu_my to 2, R.id.menu_home to 0).forEach { (id, page) ->
            a.click(id)
            assertEquals(page, pager.currentItem)
            // performLongClick returning true means the long click was consumed, and a null
            // getTooltipView, read through reflection, shows that no tooltip appeared.
            a.findViewById<View>(id).let { assertTrue(it.performLongClick()); assertNull(ReflectionHelpers.callInstanceMethod<View?>(it, "getTooltipView")) }
        }
        assertTrue(ACCESS_FINE_LOCATION in shadowOf(a).lastRequestedPermission.requestedPermissions)
        // The upgrade check is sent some time after setup, so the test polls for its path.
        waitUntil { server.requestedPaths().contains("common/checkUpgrade.do") }
        assertEquals("故宫", MainViewModel(a.application).getMapBean()!!.homePlaces!!.places!![0].name)
    }

    @Test
    fun doubleBackWithinTwoSecondsExitsOtherKeysPassOn() {
        Backend.server
        // The guide activity is built first so the test can check that exiting also finishes other
        // open activities.
        val other = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only a key-down is sent, and Activity.dispatchKeyEvent routes it to onKeyDown.
        val back = { a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        // A volume key returns false, so it is not consumed.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        // The first back shows the exit-hint toast and keeps the screen open. The second, sent at
        // once, finishes it and the guide activity too.
        back()
        assertEquals("再次点击退出自由世界街景", toast())
        assertFalse(a.isFinishing)
        back()
        assertTrue(a.isFinishing)
        assertTrue(other.isFinishing)
    }
}
