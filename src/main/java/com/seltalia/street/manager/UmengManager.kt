package com.seltalia.street.manager

import android.util.Log

/**
 * Analytics set-up points; no analytics SDK is bundled, so each only writes a log line.
 */
object UmengManager {
    fun preInit() {
        Log.i("UmengManager", "preInit")
    }

    fun initUm() {
        Log.i("UmengManager", "init")
    }
}
