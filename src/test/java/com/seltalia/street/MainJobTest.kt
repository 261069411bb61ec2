package com.seltalia.street

import com.seltalia.street.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainJobTest {
    @Test
    fun mainChecksForUpdateOnOpen() {
        val server = Backend.server
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { server.requestedPaths().contains("common/checkUpgrade.do") }
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }
}
