/*
 * Immutable place record with non-null text fields and coordinates held as a Location.
 */
package com.seltalia.street.bean

data class PositionBean(
    val address: String,
    val business: String,
    val city: String,
    val cityid: String,
    val district: String,
    val location: Location,
    val name: String,
    val tag: String,
    val uid: String
)
