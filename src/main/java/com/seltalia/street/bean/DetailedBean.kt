/*
 * Serializable holder of a description and a list of places, each with image, coordinates and
 * name; private setters leave both levels read-only to outside code.
 */
package com.seltalia.street.bean

import java.io.Serializable

class DetailedBean : Serializable{
    var desc: String? = null
        private set
    var list: List<DetailedItemBean>? = null
        private set

    inner class DetailedItemBean : Serializable {
        var img: String? = null
            private set
        var lat = 0.0
            private set
        var lng = 0.0
            private set
        var name: String? = null
            private set
    }
}
