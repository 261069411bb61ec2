/*
 * A named group of map style entries, with both fields nullable.
 */
package com.seltalia.street.bean

class MapStyleSort {
    var name: String? = null
    var list: List<MapStyleList>? = null
}
