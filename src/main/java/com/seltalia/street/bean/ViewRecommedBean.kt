/*
 * Same fields as HotViewBean.Dataslist but top-level and not Serializable; coordinates are
 * strings, distance a nullable Double, setters private.
 */
package com.seltalia.street.bean

class ViewRecommedBean {
    var bvid: String? = null
        private set
    var name: String? = null
        private set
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
