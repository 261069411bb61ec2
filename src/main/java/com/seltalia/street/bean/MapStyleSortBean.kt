/*
 * Two map flags, false by default, plus an optional style list.
 */
package com.seltalia.street.bean

class MapStyleSortBean {
    var isStreetViewMap: Boolean = false
    var isRecommendedPlaces: Boolean = false
    var mapStyleSort: List<MapStyleSort>? = null

}
