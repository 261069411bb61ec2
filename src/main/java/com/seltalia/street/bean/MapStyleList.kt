/*
 * One selectable map style entry with name, image, key, type and a selected flag.
 */
package com.seltalia.street.bean

class MapStyleList {
    var name: String? = null
    var img: String? = null
    var key: String? = null
    var type: String? = null
    var isSelected: Boolean = false
}
