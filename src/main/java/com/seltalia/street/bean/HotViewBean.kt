/*
 * Serializable list of places, each with id, name, two coordinate pairs, image, distance and
 * description, all readable but only settable inside their classes.
 */
package com.seltalia.street.bean

import java.io.Serializable

class HotViewBean : Serializable {

    var list: List<Dataslist>? = null
        private set

    inner class Dataslist : Serializable {
        var bvid: String? = null
            private set
        var name: String? = null
            private set
        /**
         * Coordinates are strings here while distance is a nullable Double, so callers must parse
         * lat and lng before doing math.
         */
        var lat: String? = null
            private set
        var lng: String? = null
            private set
        var blat: String? = null
            private set
        var blng: String? = null
            private set
        var img: String? = null
            private set
        var distance: Double? = null
            private set
        var desc: String? = null
            private set
    }

}
