/*
 * Tests the update path from the version offer to the install step: a dialog offers the new
 * version, its download button starts UpdateServices, and the service ends by starting an
 * ACTION_VIEW intent for the downloaded APK. One test gets the offer from MainActivity's upgrade
 * check against Backend.server. The other feeds hand-built Version objects to
 * UpdateHelper.processUpdate to cover an empty upgrade list, an empty url and a forced update.
 * Before each test, the app gets storage permissions and may request package installs.
 */
package com.seltalia.street

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.seltalia.street.bean.Version
import com.seltalia.street.main.MainActivity
import com.seltalia.street.services.UpdateServices
import com.seltalia.street.splash.GuideActivity
import com.seltalia.street.utils.UpdateHelper
import com.seltalia.street.widget.dialog.DownloadDialog
import me.goldze.mvvmhabit.base.AppManager
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = Backend.server
    private val apkUrl = server.url() + "download/app.apk"

    @Before
    fun allowInstall() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    }

    private fun Dialog.view(id: Int) = findViewById<View>(id)
    private fun Dialog.back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    /** Runs the started UpdateServices and returns the install intent it offers. */
    private fun download(service: Intent): Intent {
        // startCommand(0, 1) passes no flags and start id 1 after create.
        Robolectric.buildService(UpdateServices::class.java, service).create().startCommand(0, 1)
        var install: Intent? = null
        // Started activities are drained in order until one has ACTION_VIEW. Intents before it are
        // consumed and dropped, and the sequence ends when the queue returns null.
        waitUntil { install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; install != null }
        assertTrue(server.requestedPaths().contains("download/app.apk"))
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The file the install intent points to must hold exactly 22 + 8192, that is 8214, bytes.
        assertEquals(22L + 8192, File(install!!.data!!.path!!).length())
        return install!!
    }

    @Test
    fun mainOffersUpdateThatDownloadsAndOffersInstall() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Picks the latest dialog that is still showing and has the download-now button, so other
        // shown dialogs are ignored.
        fun offered() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.view(R.id.stv_download_now) != null }
        waitUntil { offered() != null }
        val d = offered()!!
        // The title carries the offered version, and the download-next button is visible because
        // this offer is not forced.
        assertEquals("V9.9.0诚邀更新", (d.view(R.id.tv_title) as TextView).text.toString())
        assertEquals(View.VISIBLE, d.view(R.id.stv_download_next).visibility)
        // Downloading closes the dialog and starts UpdateServices with the APK url and
        // isForcedUpdate set to false.
        d.view(R.id.stv_download_now).performClick()
        assertFalse(d.isShowing)
        val service = shadowOf(app).nextStartedService
        assertEquals(apkUrl, service.getStringExtra("url"))
        assertFalse(service.getBooleanExtra("isForcedUpdate", false))
        download(service)
    }

    @Test
    fun updateChoiceFollowsForceFlagAndUrl() {
        val a = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Builds a Version with either one upgrade entry for 9.9.0 and the given url or an empty
        // list, and shows it on AppManager's current activity. It returns the latest dialog only
        // if that dialog differs by identity from the one before; otherwise it returns null.
        fun offer(force: Boolean, url: String?, list: Boolean = true): Dialog? {
            val before = ShadowDialog.getLatestDialog()
            val v = Version()
            v.isForceUpgrade = force
            v.upgrades = if (list) LinkedList(listOf(v.UpgradesBean().apply { version = "9.9.0"; this.url = url })) else LinkedList()
            UpdateHelper.processUpdate(AppManager.getAppManager().currentActivity as AppCompatActivity, v)
            return ShadowDialog.getLatestDialog().takeIf { it !== before }
        }
        // An empty upgrade list and a default Version both show no dialog.
        assertNull(offer(false, apkUrl, list = false))
        UpdateHelper.processUpdate(a, Version())
        assertNull(ShadowDialog.getLatestDialog())

        // With an empty url the offer still shows, but download-now neither closes it nor starts a
        // service; back closes it.
        val plain = offer(false, "")!!
        assertEquals(View.VISIBLE, plain.view(R.id.stv_download_next).visibility)
        plain.view(R.id.stv_download_now).performClick()
        assertTrue(plain.isShowing)
        assertNull(shadowOf(app).nextStartedService)
        plain.back()
        assertFalse(plain.isShowing)

        // A forced offer hides download-next and ignores back. Its download-now starts the service
        // with isForcedUpdate set to true.
        val forced = offer(true, apkUrl)!!
        assertEquals(View.GONE, forced.view(R.id.stv_download_next).visibility)
        forced.back()
        assertTrue(forced.isShowing)
        forced.view(R.id.stv_download_now).performClick()
        val service = shadowOf(app).nextStartedService
        assertTrue(service.getBooleanExtra("isForcedUpdate", false))
        download(service)
        // The forced download adds exactly one DownloadDialog to the guide activity; it reaches
        // the 100% text and cannot be cancelled.
        val progress = a.supportFragmentManager.fragments.filterIsInstance<DownloadDialog>().single()
        waitUntil { ((progress.view as ViewGroup).getChildAt(0) as TextView).text == "正在下载 100%" }
        assertFalse(progress.isCancelable)
    }
}
