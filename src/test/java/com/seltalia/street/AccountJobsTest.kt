/*
 * Robolectric tests that drive the account screens through clicks and check toasts, launched
 * intents, UserManager state and the request paths recorded by Backend.server. The tests share
 * UserManager.INSTANCE and the server, and each one that logs in uses its own phone number;
 * toast() and opensWeb hold the checks several tests repeat.
 */
package com.seltalia.street

import android.Manifest.permission.READ_PHONE_STATE
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seltalia.street.ListHelpers.started
import com.seltalia.street.ListHelpers.text
import com.seltalia.street.common.Constant
import com.seltalia.street.login.LoginActivity
import com.seltalia.street.main.MainActivity
import com.seltalia.street.main.my.AboutusActivity
import com.seltalia.street.main.my.BindMobileActivity
import com.seltalia.street.main.my.MoresettingsActivity
import com.seltalia.street.main.my.MyFragment
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import com.seltalia.street.webview.MintsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Robolectric runs the app's Android code on the JVM with shadowed framework classes.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A toast posted to the main looper shows only once the looper runs, so it is idled before
     * reading.
     */
    private fun toast(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun opensWeb(a: android.app.Activity, id: Int, name: String, url: String) {
        a.findViewById<View>(id).performClick()
        started(a).let {
            assertEquals(MintsWebViewActivity::class.java.name, it.component!!.className)
            assertEquals(name, it.getStringExtra("name"))
            assertEquals(url, it.getStringExtra("url"))
        }
    }

    /**
     * Logged out, the three entries each launch their screen, the sheet's app-login button asks
     * for consent and then reports the app missing, and the phone row opens LoginActivity and
     * closes the sheet; after login and a refresh, the VIP state shows.
     */
    @Test
    fun myTabShowsStateLoginSheetEntriesAndRefreshesVip() {
        val server = Backend.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menu_my).performClick()
        // Waits for a resumed MyFragment, since requireView throws while the fragment has no view.
        waitUntil { main.supportFragmentManager.fragments.any { it is MyFragment && it.isResumed } }
        val my = main.supportFragmentManager.fragments.first { it is MyFragment }.requireView()
        assertEquals("未登录", my.text(R.id.item_title_id))
        for ((id, c) in listOf(R.id.bt_try to OpenvipActivity::class.java, R.id.aboutus to AboutusActivity::class.java,
                R.id.moresettings to MoresettingsActivity::class.java)) {
            my.findViewById<View>(id).performClick()
            assertEquals(c.name, started(main).component!!.className)
        }
        my.findViewById<View>(R.id.ll_my_login).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.iv_weixin).performClick()
        assertEquals("请先同意用户协议与隐私政策", toast())
        sheet.findViewById<View>(R.id.cb_checked).performClick()
        sheet.findViewById<View>(R.id.iv_weixin).performClick()
        assertEquals("请先安装微信", toast())
        sheet.findViewById<View>(R.id.ly_phone).performClick()
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        assertFalse(sheet.isShowing)
        // Neither app-login click reached the server: no api/wechatlogin path was recorded.
        assertFalse(server.requestedPaths().contains("api/wechatlogin"))

        loginByPhone("13900000014")
        server.setVip("13900000014", true)
        // VIP is switched on only after login, so the tab must refresh; the listener is read from
        // SwipeRefreshLayout's private mListener and called directly because setRefreshing does
        // not notify it, and getDeclaredField throws if that field is missing.
        val srl = my.findViewById<SwipeRefreshLayout>(R.id.srl_my)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The view found before login is reused; the refresh updates the tips, the title and
        // bt_try.
        waitUntil { my.text(R.id.tv_tips) == "恭喜您，成为全球会员啦~" }
        assertEquals("", my.text(R.id.item_title_id))
        assertEquals(View.INVISIBLE, my.findViewById<View>(R.id.bt_try).visibility)
    }

    /**
     * A 7-digit number is refused and send stays enabled; a valid one starts a 60 s countdown, and
     * the code the server issued logs in, finishes the screen and is followed by a terminal-info
     * request.
     */
    @Test
    fun phoneLoginChecksSendsCodeCountsDownLogsInAndCloses() {
        val server = Backend.server
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = a.findViewById<EditText>(R.id.et_phone)
        val send = a.findViewById<TextView>(R.id.tv_send_sms)
        phone.setText("1390000")
        send.performClick()
        assertEquals("请输入手机号", toast())
        assertTrue(send.isEnabled)
        phone.setText("13900000015")
        send.performClick()
        assertFalse(send.isEnabled)
        assertEquals("（60）重新获取", send.text)
        // Idling the main looper one second moves the countdown from 60 to 59 without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("（59）重新获取", send.text)
        waitUntil { server.lastSmsCode("13900000015") != null }
        a.findViewById<EditText>(R.id.et_sms).setText(server.lastSmsCode("13900000015"))
        // READ_PHONE_STATE is granted before the login click so the login path holds it.
        shadowOf(a.application).grantPermissions(READ_PHONE_STATE)
        a.findViewById<View>(R.id.button).performClick()
        waitUntil { a.isFinishing }
        assertEquals("登录成功", toast())
        assertEquals("13900000015", UserManager.INSTANCE.mobile)
        assertTrue(UserManager.INSTANCE.userIsLogin())
        waitUntil { server.requestedPaths().contains("api/saveTerminalInfo") }
    }

    /**
     * Logs in first, then binds a second number with the code the server issued; the next click
     * opens MainActivity, finishes this screen and replaces UserManager's mobile.
     */
    @Test
    fun bindPhoneSendsCodeBindsAndOpensMain() {
        val server = Backend.server
        loginByPhone("13900000016")
        val a = Robolectric.buildActivity(BindMobileActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.etLoginMobile).setText("13900001616")
        a.findViewById<View>(R.id.tvLoginSendcode).performClick()
        waitUntil { server.lastSmsCode("13900001616") != null }
        a.findViewById<EditText>(R.id.etLoginCode).setText(server.lastSmsCode("13900001616"))
        shadowOf(a.application).grantPermissions(READ_PHONE_STATE)
        a.findViewById<View>(R.id.tvLoginNext).performClick()
        assertEquals(MainActivity::class.java.name, started(a).component!!.className)
        assertTrue(a.isFinishing)
        assertEquals("手机号绑定成功", toast())
        assertEquals("13900001616", UserManager.INSTANCE.mobile)
    }

    /**
     * The version label is a fixed prefix plus BuildConfig.VERSION_NAME; both links open the web
     * screen with Constant's URLs.
     */
    @Test
    fun aboutShowsVersionAndOpensAgreementAndPrivacy() {
        val a = Robolectric.buildActivity(AboutusActivity::class.java).setup().get()
        assertEquals("自由世界街景 v" + BuildConfig.VERSION_NAME, a.findViewById<TextView>(R.id.tvAboutasVersion).text)
        opensWeb(a, R.id.tvAboutasService, "用户协议", Constant.REGISTER_URL)
        opensWeb(a, R.id.tvAboutasPolicy, "隐私协议", Constant.PRIVACY_URL)
    }

    /**
     * Logged out, the phone row reads as unbound and refuses with a log-in-first toast while
     * logout is hidden; logged in, a new activity shows the number and an invite code, and logout
     * ends the session.
     */
    @Test
    fun settingsBindRowAgreementsUserIdAndLogout() {
        // Evaluated only for its side effect; the value is not used.
        Backend.server
        var a = Robolectric.buildActivity(MoresettingsActivity::class.java).setup().get()
        val row = a.findViewById<View>(R.id.item_phone)
        assertEquals("去绑定", row.text(R.id.tv_right))
        row.performClick()
        assertEquals("请先使用微信登录", toast())
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_switch).visibility)
        opensWeb(a, R.id.item_userAgree, "用户协议", Constant.REGISTER_URL)
        opensWeb(a, R.id.item_privacyAgree, "隐私协议", Constant.PRIVACY_URL)
        loginByPhone("13900000018")
        a = Robolectric.buildActivity(MoresettingsActivity::class.java).setup().get()
        assertEquals("13900000018", a.findViewById<View>(R.id.item_phone).text(R.id.tv_right))
        assertTrue(a.findViewById<View>(R.id.item_invitedCode).text(R.id.tv_right).matches(Regex("街景-\\d+")))
        a.findViewById<View>(R.id.btn_switch).performClick()
        assertFalse(UserManager.INSTANCE.userIsLogin())
        assertTrue(a.isFinishing)
    }

    /**
     * Both phone forms give the 3-4-4 result BackInputUtil.phoneNumAddSpace builds, and refuse a
     * short code or a short phone before any request.
     */
    @Test
    fun phoneFieldsSpace344AndNeedElevenDigitsAndFourCodeDigits() {
        val server = Backend.server
        // Counts login and bind requests; the last assert proves no refused click reached the
        // server.
        val sent = { server.requestedPaths().count { it == "api/mobilelogin" || it == "api/bindingMobile" } }
        val before = sent()
        for ((cls, ids) in listOf(LoginActivity::class.java to listOf(R.id.et_phone, R.id.et_sms, R.id.button),
                BindMobileActivity::class.java to listOf(R.id.etLoginMobile, R.id.etLoginCode, R.id.tvLoginNext))) {
            val a = Robolectric.buildActivity(cls).setup().get()
            shadowOf(a.application).grantPermissions(READ_PHONE_STATE)
            val phone = a.findViewById<EditText>(ids[0])
            val code = a.findViewById<EditText>(ids[1])
            "13800138000".forEach { phone.append(it.toString()) }
            assertEquals("138 0013 8000", phone.text.toString())
            // Dashes and the two extra digits are dropped, leaving the same 11 digits.
            phone.setText("138-0013-8000-99")
            assertEquals("138 0013 8000", phone.text.toString())
            code.setText("123")
            a.findViewById<View>(ids[2]).performClick()
            assertEquals("请输入验证码", toast())
            // Ten digits show as 3-4-3 and fail the phone check despite a 6-digit code.
            phone.setText("1380013800")
            assertEquals("138 0013 800", phone.text.toString())
            code.setText("123456")
            a.findViewById<View>(ids[2]).performClick()
            assertEquals("请输入手机号", toast())
        }
        assertEquals(before, sent())
    }
}
