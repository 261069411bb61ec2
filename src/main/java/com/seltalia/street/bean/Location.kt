/*
 * Immutable latitude and longitude pair with value-based equality and copy.
 */
package com.seltalia.street.bean

data class Location(
    val lat: Double,
    val lng: Double
)
