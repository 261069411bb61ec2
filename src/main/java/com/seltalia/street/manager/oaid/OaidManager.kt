package com.seltalia.street.manager.oaid

/**
 * No OAID provider service is present here, so there is nothing to start and the id stays empty.
 */
object OaidManager {
    fun init() {}

    fun getOaid(): String = ""
}
