package com.seltalia.street.manager

/**
 * Analytics set-up points; no analytics SDK is bundled.
 */
object UmengManager {
    fun preInit() {}

    fun initUm() {}
}
