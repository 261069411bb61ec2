/*
 * One history entry; data class equality lets repeated entries be found and removed.
 */
package com.seltalia.street.bean

data class HistoryBean(
    val name: String?,
    val latitude: Double?,
    val longitude: Double?
)
