/*
 * Serializable wrapper for a read-only list; each Data holds activeNum, area and optional URLs.
 */
package com.seltalia.street.bean

import java.io.Serializable

class VreperienceBean:Serializable {
    var data: List<Data>? = null
        private set

    inner class Data   (
            val activeNum: Double,
            val area: String,
            val url: List<String>? = null
    )
}
