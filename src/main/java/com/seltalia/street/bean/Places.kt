/*
 * One place: a name, a list of images and coordinates that default to 0.0.
 */
package com.seltalia.street.bean

class Places {
    var name: String? = null
    var images: List<String>? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
