package com.seltalia.street.bean

import java.io.Serializable

class MapBean : Serializable {
    var homePlaces: PlaceList? = null
    var innerPlaces: PlaceList? = null
    var outerPlaces: PlaceList? = null

    class PlaceList : Serializable {
        var places: MutableList<Places>? = null
    }
}
