/*
 * Three optional place lists (home, inner and outer), each wrapping a mutable list of places.
 */
package com.seltalia.street.bean

class MapBean {
    var homePlaces: PlaceList? = null
    var innerPlaces: PlaceList? = null
    var outerPlaces: PlaceList? = null

    class PlaceList {
        var places: MutableList<Places>? = null
    }
}
