/*
 * Record with a title, coordinates kept as strings, a nullable show value and a type.
 */
package com.seltalia.street.bean

class MutualBean {
    var title: String? = null
    var lat: String? = null
    var lng: String? = null
    var d: String? = null
    var show: Int? = null
    var type: String? = null
}
