/*
 * Mutable coordinate holder with lat, lng and an inner integer.
 */
package com.seltalia.street.bean

class GPS(var lat: Double, var lng: Double, var inner: Int)
